/*
 * Converts smoking values both ways between the core model and the API DTO by same-named
 * counterpart.
 */
package com.selbevan.core.domain.filter

import com.selbevan.api.account.filter.SmokingDTO
import com.selbevan.core.model.filter.Smoking

val Smoking.dto get() = when (this) {
    Smoking.No -> SmokingDTO.No
    Smoking.Yes -> SmokingDTO.Yes
    Smoking.Sometimes -> SmokingDTO.Sometimes
}

val SmokingDTO.model get() = when (this) {
    SmokingDTO.No -> Smoking.No
    SmokingDTO.Yes -> Smoking.Yes
    SmokingDTO.Sometimes -> Smoking.Sometimes
}

/*
 * Maps a string resource id through a supplied function, read with index syntax as mapper[id].
 */
package com.selvevan.zoe.model

import androidx.annotation.StringRes

class ResourceMapper<out T>(private val mapRes: (Int) -> T) {

    operator fun get(@StringRes stringRes: Int): T = mapRes(stringRes)
}

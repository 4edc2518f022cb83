/*
 * Builds the ChatUser for a chat participant from the repository's profile of that user. The
 * caller supplies the admin flag and the status, which are passed through unchanged.
 */
package com.selvevan.zoe.domain.chat

import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.UserId
import com.selbevan.core.model.mainProfilePhoto
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.UserStatus

class GetChatUserUseCase (
    private val profileRepository: ProfileRepository
){

    suspend operator fun invoke(
        userId: Long,
        admin: Boolean,
        status: UserStatus
    ): ChatUser {
        // Chat is passed as the analytics origin of this profile open.
        val profile = profileRepository.getProfile(UserId(userId), AnalyticsEvent.ProfileDetailOpen.Origin.Chat)
        // A missing name becomes an empty string, and a missing main photo leaves the small photo
        // URL null.
        return ChatUser(
            profile.id.value,
            profile.personalInfo.name?.value.orEmpty(),
            profile.mainProfilePhoto?.small,
            admin,
            status
        )
    }
}

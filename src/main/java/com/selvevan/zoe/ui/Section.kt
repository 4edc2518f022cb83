/*
 * Maps each dashboard section to its DashboardSectionName, the tab that hosts it and a lambda that
 * builds its Fragment. Nested sealed classes group sections by tab: LikesSection puts Likes and
 * History on HISTORY, and ChatSection puts Chat on CHAT, so a when expression can match a whole
 * group as one case.
 */
package com.selvevan.zoe.ui

import androidx.fragment.app.Fragment
import co.telsaren.feature.profile.myprofile.MyProfileFragment
import co.telsaren.feature.swiping.SwipingFragment
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.ui.likes.WhoLikesMeFragment
import com.selvevan.zoe.ui.chat.conversations.ConversationsFragment
import com.selvevan.zoe.ui.feed.FeedsFragment
import com.selvevan.zoe.ui.likes.MySwipesFragment

/**
 * The factory runs only when invoked, and each call constructs a new fragment, so no instance is
 * shared between callers.
 */
sealed class Section(val name: DashboardSectionName, val tab: Tabs, val fragmentFactory: () -> Fragment) {
    /**
     * The swiping cards: the first section after sign-in.
     */
    object Swiping : Section(DashboardSectionName.Swiping, Tabs.CARDS, { SwipingFragment() })

    /**
     * The tab is fixed here, so both Likes and History resolve to Tabs.HISTORY.
     */
    sealed class LikesSection(name: DashboardSectionName, fragmentFactory: () -> Fragment) :
        Section(name, Tabs.HISTORY, fragmentFactory) {
        object Likes : LikesSection(DashboardSectionName.Likes, { WhoLikesMeFragment() })
        object History : LikesSection(DashboardSectionName.History, { MySwipesFragment() })
    }

    object Feed : Section(DashboardSectionName.Feed, Tabs.FEED, { FeedsFragment() })

    sealed class ChatSection(name: DashboardSectionName, fragmentFactory: () -> Fragment) :
        Section(name, Tabs.CHAT, fragmentFactory) {
        object Chat : ChatSection(DashboardSectionName.Chat, { ConversationsFragment() })
    }

    object Profile : Section(DashboardSectionName.Profile, Tabs.PROFILE, { MyProfileFragment() })
}

/**
 * Every dashboard section, one for each DashboardSectionName.
 */
val sections: List<Section> = listOf(
    Section.Swiping, Section.LikesSection.Likes, Section.LikesSection.History, Section.Feed,
    Section.ChatSection.Chat, Section.Profile
)

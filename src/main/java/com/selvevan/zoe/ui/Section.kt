package com.selvevan.zoe.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOfferData
import com.selvevan.zoe.ui.cards.CardsFragment
import com.selvevan.zoe.ui.cards.LocationDisabledFragment
import com.selvevan.zoe.ui.cards.ProfilePhotoErrorFragment
import com.selvevan.zoe.ui.chat.ConversationsFragment
import com.selvevan.zoe.ui.feed.FeedsFragment
import com.selvevan.zoe.ui.likes.LikesFragment
import com.selvevan.zoe.ui.likes.MySwipesFragment
import com.selvevan.zoe.ui.profile.MyProfileFragment

/**
 * Each section fixes its tab; fragmentFactory builds a new fragment on every call.
 */
sealed class Section(val name: String, val tab: Tabs, val fragmentFactory: () -> Fragment) {
    /**
     * All three dashboard sections share Tabs.CARDS, so the tab alone does not tell which fragment
     * is shown.
     */
    sealed class DashboardSection(name: String, fragmentFactory: () -> Fragment) :
        Section(name, Tabs.CARDS, fragmentFactory) {
        object Cards : DashboardSection(CardsFragment::class.java.simpleName, { CardsFragment() })
        object LocationError : DashboardSection(LocationDisabledFragment::class.java.simpleName, { LocationDisabledFragment() })
        object ProfilePhotoError : DashboardSection(ProfilePhotoErrorFragment::class.java.simpleName, { ProfilePhotoErrorFragment() })
    }

    sealed class LikesSection(name: String, fragmentFactory: () -> Fragment) :
        Section(name, Tabs.HISTORY, fragmentFactory) {
        object Likes : LikesSection(LikesFragment::class.java.simpleName, { LikesFragment() })
        object MySwipes : LikesSection(MySwipesFragment::class.java.simpleName, { MySwipesFragment() })
    }

    object Feed : Section(FeedsFragment::class.java.simpleName, Tabs.FEED, { FeedsFragment() })

    object Chat : Section(ConversationsFragment::class.java.simpleName, Tabs.CHAT, { ConversationsFragment() })

    /**
     * A class rather than an object because each instance captures its own offer data; two Profile
     * instances are never equal.
     */
    class Profile(specialOfferData: SpecialOfferData?) : Section(MyProfileFragment::class.java.simpleName, Tabs.PROFILE, {
        MyProfileFragment().apply {
            // Arguments are always set; with a null offer the key is simply absent.
            arguments = Bundle().apply {
                specialOfferData?.let {
                    putParcelable("argument_special_offer_data", it)
                }
            }
        }
    })
}

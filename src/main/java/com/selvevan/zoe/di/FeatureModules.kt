/*
 * Gathers the Koin modules of the feature areas into one list so they can be loaded together. Most
 * come from the feature libraries; chatModule and googleLoginModule are defined in this app's own
 * di.modules package.
 */
package com.selvevan.zoe.di

import co.telsaren.feature.auth.di.authModule
import co.telsaren.feature.feed.di.feedsModule
import co.telsaren.feature.filter.di.filterModule
import co.telsaren.feature.interests.di.interestsModule
import co.telsaren.feature.paywall.di.paywallModule
import co.telsaren.feature.profile.edit.di.profileEditModule
import co.telsaren.feature.profile.edit.ui.completeness.di.profileCompletenessModule
import co.telsaren.feature.profile.myprofile.di.myProfileModule
import co.telsaren.feature.settings.di.settingsModule
import co.telsaren.feature.swiping.di.swipingModule
import co.telsaren.verification.di.verificationModule
import com.selvevan.ui.likes.di.whoLikesMeModule
import com.selvevan.ui.powermessages.di.powerMessagesModule
import com.selvevan.zoe.di.modules.chatModule
import com.selvevan.zoe.di.modules.googleLoginModule

/**
 * The order here is the order Koin receives the modules in. If two modules declare the same type,
 * that order and Koin's override setting decide which definition is used.
 */
val featureModules = listOf(
        authModule,
        chatModule,
        filterModule,
        interestsModule,
        myProfileModule,
        powerMessagesModule,
        profileCompletenessModule
        ,
        profileEditModule,
        settingsModule,
        swipingModule,
        verificationModule,
        whoLikesMeModule,
        feedsModule,
        paywallModule,
        googleLoginModule,
    )

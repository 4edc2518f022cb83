/*
 * Declares the Koin module that builds the app's repositories and database wrappers. Each one is
 * registered with single, so one instance is created on first request and then shared by every
 * consumer in the container. Each definition is bound to its interface type, so callers must ask
 * for the interface, because asking for an Impl class would not resolve here. Constructor
 * arguments come from get(), which looks up a definition by the parameter's type in the other
 * loaded modules, so those modules must be started together with this one.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.business.firebase.db.ConversationsFirebaseImpl
import com.selvevan.zoe.business.firebase.db.FeedsFirebaseImpl
import com.selvevan.zoe.business.firebase.db.PrivatePhotoAccessFirebaseImpl
import com.selvevan.zoe.business.repository.FirebaseRepositoryImpl
import com.selvevan.zoe.business.repository.GiphyRepositoryImpl
import com.selvevan.zoe.business.repository.InstagramRepositoryImpl
import com.selvevan.zoe.business.repository.MatchRepositoryImpl
import com.selvevan.zoe.business.repository.PhotoRepositoryImpl
import com.selvevan.zoe.business.repository.PremiumRepositoryImpl
import com.selvevan.zoe.business.repository.ReportsRepositoryImpl
import com.selvevan.zoe.business.repository.SpecialOfferRepositoryImpl
import com.selvevan.zoe.business.repository.StatsRepositoryImpl
import com.selvevan.zoe.business.repository.SwipesRepositoryIml
import com.selvevan.zoe.business.repository.UserRepositoryImpl
import com.selvevan.zoe.business.repository.VideoRepositoryImpl
import com.selvevan.zoe.business.repository.VoiceRepositoryImpl
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.firebase.db.ConversationsFirebase
import com.selvevan.zoe.business.firebase.db.FeedsFirebase
import com.selvevan.zoe.business.firebase.db.PrivatePhotoAccessFirebase
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.GiphyRepository
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.business.repository.PremiumRepository
import com.selvevan.zoe.business.repository.ReportsRepository
import com.selvevan.zoe.business.repository.SpecialOfferRepository
import com.selvevan.zoe.business.repository.StatsRepository
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.business.repository.VideoRepository
import com.selvevan.zoe.business.repository.VoiceRepository
import org.koin.dsl.module

/**
 * The order of definitions inside this block does not matter, because the get() calls run inside
 * each lambda only when that instance is first built, not when the module is declared.
 */
val repositoryModule = module {
    // If any of the ten get() arguments has no definition, Koin raises a resolution error only
    // when a UserRepository is first requested, not at app start.
    single<UserRepository> {
        UserRepositoryImpl(
            signInApi = get(),
            signUpApi = get(),
            accountApi = get(),
            passwordApi = get(),
            verificationApi = get(),
            preferences = get(),
            facebookManager = get(),
            firebaseAuth = get(),
            profileApi = get(),
            myProfileDao = get()
        )
    }

    // PhotoRepository, VideoRepository and VoiceRepository are separate singletons built from the
    // same chat and media API definitions.
    single<PhotoRepository> {
        PhotoRepositoryImpl(
            accountApi = get(),
            chatApi = get(),
            mediaApi = get(),
        )
    }

    single<VideoRepository> {
        VideoRepositoryImpl(
            chatApi = get(),
            mediaApi = get(),
        )
    }

    single<FirebaseRepository> {
        FirebaseRepositoryImpl(firebaseApi = get())
    }


    // The implementation class name is used as spelled, and the binding still exposes it only as
    // SwipesRepository.
    single<SwipesRepository> {
        SwipesRepositoryIml(
            swipesApi = get(),
            moshi = get()
        )
    }

    // ConversationsFirebase, FeedsFirebase and PrivatePhotoAccessFirebase each resolve the same
    // firebaseDatabase and preferences definitions. If those are singles, all three wrappers share
    // one database handle and one preferences store.
    single<ConversationsFirebase> {
        ConversationsFirebaseImpl(
            firebaseDatabase = get(),
            preferences = get()
        )
    }

    single<FeedsFirebase> {
        FeedsFirebaseImpl(
            firebaseDatabase = get(),
            preferences = get()
        )
    }

    single<ChatFirebase> {
        ChatFirebaseImpl(firebaseDatabase = get())
    }

    single<GiphyRepository> {
        GiphyRepositoryImpl(
            giphyApi = get(),
            moshi = get()
        )
    }

    single<VoiceRepository> {
        VoiceRepositoryImpl(
            chatApi = get(),
            mediaApi = get()
        )
    }

    single<MatchRepository> {
        MatchRepositoryImpl(
            matchApi = get()
        )
    }

    single<PremiumRepository> {
        PremiumRepositoryImpl(
            premiumApi = get()
        )
    }

    // Unlike the API-backed repositories around it, this one depends on a remote config object
    // plus moshi rather than a network API.
    single<SpecialOfferRepository> {
        SpecialOfferRepositoryImpl(
            remoteConfig = get(),
            moshi = get()
        )
    }

    single<ReportsRepository> {
        ReportsRepositoryImpl(
            reportsApi = get()
        )
    }

    single<PrivatePhotoAccessFirebase> {
        PrivatePhotoAccessFirebaseImpl(
            firebaseDatabase = get(),
            preferences = get()
        )
    }

    single<StatsRepository> {
        StatsRepositoryImpl(
            statsApi = get()
        )
    }

    // Named arguments tie this wiring to the constructor parameter names, so renaming
    // instagramApi, accountApi or properties in InstagramRepositoryImpl needs a matching edit
    // here.
    single<InstagramRepository> {
        InstagramRepositoryImpl(
            instagramApi = get(),
            accountApi = get(),
            properties = get()
        )
    }
}

package com.selvevan.zoe.di

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import unnamed.AppModules
import stubs.host.Host

/** Every definition of AppModules.ALL, as ZoeApplication loads them, can be created. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After fun tearDown() = stopKoin()

    /** Started before any definition reads the server address setting (BuildConfig.REST_URL is read once per sandbox). */
    private val backend = StubBackend.start()

    /** Definitions whose callers hand in their own parameters (an activity and its launcher): their own tests cover them. */
    private val injectedWithCallerParameters = setOf(com.selbevan.updater.InAppUpdater::class, com.selvevan.core.Navigator::class, co.telsaren.core.shortcuts.ShortcutHandler::class,
        com.selbevan.ads.rewarded.ApplovinRewardedAdProvider::class, co.telsaren.verification.age.AgeVerificationViewModel::class, com.selvevan.ui.powermessages.send.SendPowerMessageViewModel::class, com.selvevan.ui.powermessages.show.ShowPowerMessageViewModel::class, co.telsaren.core.ads.InterstitialAdProvider::class,
        com.selvevan.zoe.ui.profile.requiredfields.RequiredProfileFieldsViewModel::class, com.selvevan.core.media.image.ImagePicker::class, com.selvevan.core.media.video.VideoPicker::class, com.selvevan.core.media.gallery.GalleryPicker::class, unnamed.ApiErrorHandler::class, com.selvevan.zoe.model.ErrorDelegate::class,
        // the love key dialog: its arguments (the user it is sent to) come in through its SavedStateHandle
        com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel::class,
        // screens whose arguments (the user shown or reported, the photo, the freeze reason, the profile detail) come in through their SavedStateHandle
        com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel::class, com.selvevan.zoe.ui.freeze.FreezeViewModel::class, com.selvevan.zoe.ui.photos.CropPhotoViewModel::class,
        com.selvevan.zoe.ui.profile.ReportViewModel::class, com.selvevan.zoe.ui.profile.UserDetailViewModel::class,
        com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleViewModel::class, com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleViewModel::class,
        com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsViewModel::class, com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputViewModel::class,
        // the chat: its other user comes in through its SavedStateHandle (ChatActivity's intent extras)
        unnamed.EventViewModel::class, com.selvevan.zoe.ui.chat.input.gif.ChatInputGifViewModel::class, com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerViewModel::class,
        // the chat's photo preview: the photo and its users come in through its SavedStateHandle (the chat's extras)
        com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel::class, com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel::class,
        // the user's own presence: the dashboard hands in itself as the lifecycle it follows
        com.selvevan.core.presence.PresenceUpdater::class,
        // the chat's voice recorder: the chat hands in its voice file
        com.selvevan.zoe.business.media.VoiceRecorder::class,
        // workers: WorkManager hands in their WorkerParameters
        com.selvevan.zoe.business.worker.UpdateConsentWorker::class, com.selvevan.zoe.business.worker.ChatUploadPhotoWorker::class, com.selvevan.zoe.business.worker.ChatUploadVideoWorker::class,
        com.selvevan.zoe.business.worker.ChatUploadAudioWorker::class, com.selvevan.zoe.business.worker.NotifyLikesLimitExpirationWorker::class,
        com.selvevan.zoe.business.worker.NotifyPremiumBenefitsWorker::class, com.selvevan.zoe.business.worker.UpdateProfileWorker::class)

    /** Definitions whose dependencies are not bound yet, by the missing dependency (the comment above each group). */
    private val waitingForDefinitions = setOf(
        // mounted storage for its photo files (the host reports none; the photo tests mount it)
        com.selvevan.core.media.image.ImageManager::class, com.selvevan.core.media.video.VideoManager::class, com.selvevan.core.media.voice.VoiceManager::class, com.selvevan.core.media.gallery.GalleryManager::class,
    )

    @OptIn(KoinInternalApi::class)
    @Test fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        Host.install()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        assertTrue(AppModules.ALL.isEmpty() || definitions.isNotEmpty())
        val failures = definitions.filter { it.primaryType !in injectedWithCallerParameters && it.primaryType !in waitingForDefinitions }.mapNotNull { definition ->
            runCatching {
                koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) }
            }.exceptionOrNull()?.let { error ->
                val cause = generateSequence(error) { it.cause }.last()
                "${definition.primaryType.qualifiedName} ${definition.qualifier ?: ""}: $cause"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

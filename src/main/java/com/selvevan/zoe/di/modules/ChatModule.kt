package com.selvevan.zoe.di.modules

import android.app.Application
import android.content.Context
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.MediaDirectory
import com.selvevan.core.media.voice.VoiceManager
import com.selvevan.zoe.business.media.VoicePlayer
import com.selvevan.zoe.business.media.VoiceRecorder
import com.selvevan.zoe.domain.chat.GetChatUserUseCase
import com.selvevan.zoe.model.entity.VoiceDetail
import com.selvevan.zoe.ui.chat.conversations.ConversationsViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import unnamed.EventViewModel
import unnamed.UserPreferences

val chatModule = module {
    // Constructor arguments come from Koin; instances live as long as their ViewModelStoreOwner.
    viewModelOf(::ConversationsViewModel)
    // ChatActivity's view model; its SavedStateHandle holds the activity's intent extras.
    viewModelOf(::EventViewModel)
    factoryOf(::GetChatUserUseCase)
    single { UserPreferences(get()) }
    single {
        val application = get<Context>() as Application
        // Voice messages are recorded into the app's cache, in a folder named after the app's label.
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        VoiceManager(application, DefaultFilesHandler(application, MediaDirectory(name)))
    }
    // One per chat screen: the recorder writes into the chat's voice file (the view model's voiceFile).
    factory { (voice: VoiceDetail) -> VoiceRecorder(voice) }
    factory { VoicePlayer() }
}

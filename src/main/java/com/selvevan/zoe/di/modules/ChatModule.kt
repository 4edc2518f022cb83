package com.selvevan.zoe.di.modules

import com.google.android.gms.common.GoogleApiAvailability
import com.selvevan.zoe.business.media.VoicePlayer
import com.selvevan.zoe.business.media.VoiceRecorder
import com.selvevan.zoe.domain.chat.GetChatUserUseCase
import com.selvevan.zoe.model.entity.VoiceDetail
import com.selvevan.zoe.ui.chat.conversations.ConversationsViewModel
import com.selvevan.zoe.ui.chat.input.gif.ChatInputGifViewModel
import com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import unnamed.EventViewModel
import unnamed.UserPreferences

val chatModule = module {
    // Constructor arguments come from Koin; instances live as long as their ViewModelStoreOwner.
    viewModelOf(::ConversationsViewModel)
    // ChatActivity's view models; their SavedStateHandle holds the activity's intent extras.
    viewModelOf(::EventViewModel)
    viewModelOf(::ChatInputGifViewModel)
    viewModelOf(::ChatInputStickerViewModel)
    factoryOf(::GetChatUserUseCase)
    single { UserPreferences(get()) }
    // One per chat screen: the recorder writes into the chat's voice file (the view model's voiceFile).
    factory { (voice: VoiceDetail) -> VoiceRecorder(voice) }
    factory { VoicePlayer() }
    // The chat checks Play services before it opens the location picker (and its map).
    single { GoogleApiAvailability.getInstance() }
    viewModel(definition = locationViewModelDefinition)
    viewModel(definition = previewPhotoViewModelDefinition)
    viewModel(definition = previewVideoViewModelDefinition)
}

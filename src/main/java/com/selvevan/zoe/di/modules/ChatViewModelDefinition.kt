/*
 * Builds a ChatViewModel for Koin, resolving all fourteen constructor dependencies by type from
 * the current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.chat.ChatViewModel

import org.koin.core.definition.Definition

/**
 * If any of these types has no registered definition, Koin fails when it builds the view model.
 */
val chatViewModelDefinition: Definition<ChatViewModel> = {
    ChatViewModel(
        savedStateHandle = get(),
        preferences = get(),
        resources = get(),
        chatFirebase = get(),
        conversationsFirebase = get(),
        privatePhotoAccessFirebase = get(),
        eventTracker = get(),
        matchRepository = get(),
        photoRepository = get(),
        props = get(),
        mediaManager = get(),
        photoManager = get(),
        giphyRepository = get(),
        log = get()
    )
}

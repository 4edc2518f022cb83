package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.chat.ChatViewModel
import com.selvevan.zoe.ui.chat.conversations.ConversationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val chatModule = module {
    // Constructor arguments come from Koin; instances live as long as their ViewModelStoreOwner.
    viewModelOf(::ConversationsViewModel)
    viewModelOf(::ChatViewModel)
}

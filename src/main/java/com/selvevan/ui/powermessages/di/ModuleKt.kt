/*
 * Registers the three power-message view models with Koin; each viewModelOf builds its view model
 * from the referenced constructor, resolving the constructor's parameters from the Koin graph.
 */
package com.selvevan.ui.powermessages.di

import com.selvevan.ui.powermessages.outof.OutOfPowerMessagesViewModel
import com.selvevan.ui.powermessages.send.SendPowerMessageViewModel
import com.selvevan.ui.powermessages.show.ShowPowerMessageViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val powerMessagesModule = module {
    viewModelOf(::SendPowerMessageViewModel)
    viewModelOf(::ShowPowerMessageViewModel)
    viewModelOf(::OutOfPowerMessagesViewModel)
}

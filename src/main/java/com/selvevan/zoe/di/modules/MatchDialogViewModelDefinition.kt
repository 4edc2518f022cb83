/*
 * Builds a MatchDialogViewModel for Koin, passing only a SavedStateHandle resolved from the
 * current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.MatchDialogViewModel

import org.koin.core.definition.Definition

val matchDialogViewModelDefinition: Definition<MatchDialogViewModel> = {
    MatchDialogViewModel(
        savedStateHandle = get()
    )
}

package co.telsaren.di

import co.telsaren.ui.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    // Koin resolves all three constructor arguments by their parameter types.
    viewModel { MainViewModel(get(), get(), get()) }
}

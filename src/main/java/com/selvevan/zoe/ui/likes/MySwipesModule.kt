package com.selvevan.zoe.ui.likes

import com.selbevan.network.di.createApiService
import com.selvevan.zoe.business.api.service.SwipesApi
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.business.repository.SwipesRepositoryIml
import com.selvevan.zoe.di.modules.SendLoveKeyDialogViewModelDefinition
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import com.selvevan.zoe.di.modules.MySwipesViewModelCreator

/**
 * The swipe history of the Likes tab and its love key dialog. The legacy SwipesRepository (SwipesApi on the app's Retrofit) stands
 * here until repositoryModule (RepositoryKt.kt) and the legacy apiModule are in the build.
 */
val mySwipesModule = module {
    single<SwipesRepository> { SwipesRepositoryIml(createApiService<SwipesApi>(retrofit = get()), get()) }
    viewModel { parameters -> MySwipesViewModelCreator(this, parameters) }
    viewModel<SendLoveKeyDialogViewModel>(definition = SendLoveKeyDialogViewModelDefinition)
}

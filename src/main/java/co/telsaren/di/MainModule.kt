package co.telsaren.di

import androidx.activity.result.contract.ActivityResultContract
import co.telsaren.ui.MainViewModel
import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult
import com.selvevan.zoe.ui.photos.crop.CropPhoto
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    // Koin resolves all three constructor arguments by their parameter types.
    viewModel { MainViewModel(get(), get(), get()) }
    // The onboarding photo steps crop through the photos part's crop screen.
    factory<ActivityResultContract<CropOptions, CropResult>> { CropPhoto() }
}

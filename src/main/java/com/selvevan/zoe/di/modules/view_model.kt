/*
 * Registers how each screen's ViewModel is built, so Koin can construct it when a screen asks for
 * one. The module body only records factory lambdas; no ViewModel is created while the module
 * loads. A lambda runs when a fragment or activity requests that ViewModel type. The Android
 * ViewModelStore then keeps the instance, so it survives configuration changes, and the lambda
 * runs again only for a new store owner. Every constructor argument is supplied through get(),
 * which looks the dependency up by type.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.DashboardViewModel
import com.selvevan.zoe.ui.auth.ForgotPasswordViewModel
import com.selvevan.zoe.ui.auth.WelcomeViewModel
import com.selvevan.zoe.ui.auth.email.LogInEmailViewModel
import com.selvevan.zoe.ui.auth.email.SignUpEmailViewModel
import com.selvevan.zoe.ui.auth.social.error.UnderageViewModel
import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoViewModel
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginViewModel
import com.selvevan.zoe.ui.cards.CardsViewModel
import com.selvevan.zoe.ui.cards.LocationDisabledViewModel
import com.selvevan.zoe.ui.cards.ProfilePhotoErrorViewModel
import com.selvevan.zoe.ui.chat.ChatViewModel
import com.selvevan.zoe.ui.chat.ConversationsViewModel
import com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel
import com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel
import com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel
import com.selvevan.zoe.ui.dialog.MatchDialogViewModel
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel
import com.selvevan.zoe.ui.dialog.ThemeDialogViewModel
import com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel
import com.selvevan.zoe.ui.feed.FeedsViewModel
import com.selvevan.zoe.ui.freeze.FreezeViewModel
import com.selvevan.zoe.ui.likes.LikesViewModel
import com.selvevan.zoe.ui.likes.MySwipesViewModel
import com.selvevan.zoe.ui.location.LocationViewModel
import com.selvevan.zoe.ui.location.TravelLocationViewModel
import com.selvevan.zoe.ui.photos.CaptionPhotoViewModel
import com.selvevan.zoe.ui.photos.CropPhotoViewModel
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumChooserViewModel
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoChooserViewModel
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosViewModel
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotoViewModel
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoViewModel
import com.selvevan.zoe.ui.preferences.AccountViewModel
import com.selvevan.zoe.ui.preferences.AlbumPhotoViewModel
import com.selvevan.zoe.ui.preferences.AlbumPhotosViewModel
import com.selvevan.zoe.ui.preferences.FilterViewModel
import com.selvevan.zoe.ui.preferences.InstagramViewModel
import com.selvevan.zoe.ui.preferences.NotificationsScheduleViewModel
import com.selvevan.zoe.ui.preferences.NotificationsSettingsViewModel
import com.selvevan.zoe.ui.preferences.PasswordViewModel
import com.selvevan.zoe.ui.preferences.PersonalInfoViewModel
import com.selvevan.zoe.ui.preferences.PreferencesViewModel
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel
import com.selvevan.zoe.ui.preferences.ProfileCompletenessViewModel
import com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel
import com.selvevan.zoe.ui.preferences.ProfileVerificationViewModel
import com.selvevan.zoe.ui.preferences.VerificationSuccessViewModel
import com.selvevan.zoe.ui.premium.PremiumViewModel
import com.selvevan.zoe.ui.premium.SpecialOfferViewModel
import com.selvevan.zoe.ui.profile.MyProfileViewModel
import com.selvevan.zoe.ui.profile.ReportViewModel
import com.selvevan.zoe.ui.profile.UserDetailViewModel
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsViewModel
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleViewModel
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputViewModel
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleViewModel
import com.selvevan.zoe.ui.view.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Entries may appear in any order, because get() runs only inside a lambda at creation time, not
 * while the module is declared. For each get(), Koin infers the required type from the constructor
 * parameter in that position. A definition for that type must exist in a module loaded together
 * with this one, otherwise Koin throws when the ViewModel is first requested, not at startup.
 */
val viewModelModule = module {
    // One get() means a single constructor dependency, resolved by its parameter type.
    viewModel { LogInEmailViewModel(get()) }
    // The eight get() calls fill eight constructor parameters in declaration order, each resolved
    // by its own parameter type. If two of those parameters have the same type, both receive
    // whatever that one definition yields, because no qualifier is used to tell them apart.
    viewModel { WelcomeViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SignUpEmailViewModel(get(), get()) }
    viewModel { ProfileDetailSingleViewModel(get()) }
    viewModel { ProfileDetailMultipleViewModel(get()) }
    viewModel { ProfileDetailChipsViewModel(get()) }
    viewModel { ProfileDetailSingleInputViewModel(get(), get()) }
    viewModel { MyProfileViewModel(get()) }
    viewModel { InstagramAdditionalInfoViewModel(get(), get(), get(), get(), get()) }
    viewModel { FacebookPhotoChooserViewModel(get()) }
    // A definition without get() builds its ViewModel with no injected dependencies, so adding a
    // constructor parameter later also requires adding a get() here.
    viewModel { WebViewViewModel() }
    viewModel { UnderageViewModel(get()) }
    viewModel { InstagramLoginViewModel() }
    viewModel { UploadProfilePhotoViewModel(get(), get(), get(), get(), get()) }
    viewModel { UploadAnotherPhotoViewModel(get(), get(), get(), get(), get()) }
    viewModel { CropPhotoViewModel(get()) }
    viewModel { FacebookAlbumChooserViewModel(get()) }
    viewModel { InstagramPhotoPickerViewModel(get()) }
    viewModel { ProfileCompletenessViewModel(get(), get()) }
    viewModel { ProfilePhotosViewModel(get(), get(), get()) }
    viewModel { AlbumPhotosViewModel(get(), get()) }
    viewModel { PreferencesViewModel(get(), get()) }
    viewModel { PersonalInfoViewModel(get()) }
    viewModel { DashboardViewModel(get(), get(), get(), get()) }
    viewModel { LikesViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { MySwipesViewModel(get(), get(), get(), get(), get()) }
    // The number of get() calls must match the constructor's arity. If a parameter is added to or
    // removed from CardsViewModel without updating this line, compilation fails rather than a
    // runtime lookup.
    viewModel { CardsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ConversationsViewModel(get(), get()) }
    viewModel { FeedsViewModel(get(), get()) }
    // Nine dependencies are resolved every time a new ChatViewModel is created. A singleton among
    // them is shared with other ViewModels, while a factory definition gives this ViewModel its
    // own instance.
    viewModel { ChatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { LocationViewModel(get(), get(), get(), get()) }
    viewModel { PreviewPhotoViewModel(get()) }
    viewModel { PreviewPhotosViewModel(get()) }
    viewModel { PreviewVideoViewModel(get()) }
    viewModel { InstagramViewModel(get()) }
    viewModel { AccountViewModel(get()) }
    viewModel { LocationDisabledViewModel(get()) }
    viewModel { PasswordViewModel(get()) }
    viewModel { NotificationsSettingsViewModel(get(), get()) }
    viewModel { NotificationsScheduleViewModel(get()) }
    viewModel { MatchDialogViewModel(get()) }
    viewModel { FilterViewModel(get(), get()) }
    viewModel { TravelLocationViewModel(get(), get()) }
    viewModel { PremiumViewModel(get(), get()) }
    viewModel { SpecialOfferViewModel(get(), get(), get()) }
    viewModel { CaptionPhotoViewModel(get()) }
    viewModel { AlbumPhotoViewModel(get()) }
    viewModel { ProfilePhotoErrorViewModel(get()) }
    viewModel { VerificationRequiredDialogViewModel(get()) }
    viewModel { SendLoveKeyDialogViewModel(get(), get()) }
    viewModel { LoveKeyDialogViewModel(get(), get()) }
    // Like ChatViewModel, this takes nine resolved dependencies. Lookup failures surface only when
    // the user-detail screen first requests its ViewModel.
    viewModel { UserDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PrivatePhotosAccessViewModel(get()) }
    viewModel { ProfileVerificationViewModel(get(), get()) }
    viewModel { ForgotPasswordViewModel(get(), get()) }
    viewModel { ReportViewModel(get()) }
    viewModel { FreezeViewModel(get()) }
    viewModel { ThemeDialogViewModel(get(), get()) }
    // The last entry, like WebViewViewModel and InstagramLoginViewModel, uses a no-argument
    // constructor. A new screen's ViewModel is exposed by adding a viewModel { } entry here.
    viewModel { VerificationSuccessViewModel() }
}

package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.api.service.AccountApiLegacy
import android.content.Context
import co.telsaren.feature.swiping.domain.NotifyLikesLimitExpirationUseCase
import com.selvevan.zoe.business.worker.ChatUploadAudioWorker
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker
import com.selvevan.zoe.business.worker.DeleteLocalFileHelper
import com.selvevan.zoe.business.worker.NotifyLikesLimitExpirationWorker
import com.selvevan.zoe.business.worker.UpdateConsentWorker
import com.selvevan.zoe.business.worker.NotifyPremiumBenefitsHelper
import com.selvevan.zoe.business.worker.NotifyPremiumBenefitsWorker
import com.selvevan.zoe.business.worker.UpdateProfileWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import retrofit2.Retrofit

val workerModule = module {
    // One shared DeleteLocalFileHelper instance serves the whole Koin container.
    singleOf(::DeleteLocalFileHelper)
    // One helper enqueues the premium check (PremiumCheckWorker) for the whole app.
    single { PremiumCheckHelper(get(), androidApplication()) }
    // Built by ZoeApplication's worker factory; it sends the consent through the account service.
    workerOf(::UpdateConsentWorker)
    single { get<Retrofit>().create(AccountApiLegacy::class.java) }
    // The swiping screen's reminder for when the likes limit ends: one pending worker, delay in milliseconds.
    workerOf(::NotifyLikesLimitExpirationWorker)
    factory<NotifyLikesLimitExpirationUseCase> {
        object : NotifyLikesLimitExpirationUseCase {
            override fun invoke(delay: Long, context: Context) = NotifyLikesLimitExpirationWorker.setReminder(delay, context)
        }
    }
    // The reminder of what premium gives, scheduled by the helper while the app is stopped (ZoeApplication observes the process with it).
    single { NotifyPremiumBenefitsHelper(androidApplication(), get(), get(), get(), get()) }
    workerOf(::NotifyPremiumBenefitsWorker)
    // Refreshes the signed-in user's profile from the backend.
    workerOf(::UpdateProfileWorker)
    // Chat photo, video and voice uploads that the chat enqueues (tag "media_upload_work").
    workerOf(::ChatUploadPhotoWorker)
    workerOf(::ChatUploadVideoWorker)
    workerOf(::ChatUploadAudioWorker)
}

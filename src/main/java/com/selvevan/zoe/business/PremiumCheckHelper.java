/*
 * Schedules a background premium check through WorkManager each time the observed lifecycle
 * resumes, as long as the stored preferences hold an access token. The request is one-time, runs
 * PremiumCheckWorker and waits for a connected network. The class is also a coroutine scope: its
 * context is a parentless Job on the main dispatcher, built once in the constructor. onPause
 * cancels that Job, and the other lifecycle callbacks only check their argument or do nothing.
 */
package com.selvevan.zoe.business;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.selvevan.zoe.business.worker.PremiumCheckWorker;
import com.selvevan.zoe.model.Preferences;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class PremiumCheckHelper implements CoroutineScope, DefaultLifecycleObserver {

    public final long checkIntervalMillis = TimeUnit.MINUTES.toMillis(1);

    public final Application application;

    public final CoroutineContext scope;

    public PremiumCheckHelper(Preferences premiumStore, Application application) {
        this.premiumStore = premiumStore;
        this.application = application;
        // Built once from a new Job with no parent plus the main dispatcher. getCoroutineContext
        // returns this same object, so the Job.Key lookup in onPause finds the Job created here.
        this.scope = JobKt.Job(null).plus(Dispatchers.getMain());
    }

    public final Preferences premiumStore;

    /**
     * Returns early without scheduling anything when there is no access token. Each call that gets
     * past that check enqueues a new, separate request, because plain enqueue is used and no
     * unique work name is given.
     */
    public final void enqueuePremiumCheck() {
        if (premiumStore.getAccessToken() == null) {
            return;
        }

        // The worker stays pending until the device reports a connected network of any type.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PremiumCheckWorker.class);
        // The request is marked expedited, so WorkManager tries to run it promptly; past the
        // expedited quota it runs as ordinary work.
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        builder.setConstraints(constraints);
        // WorkManager is taken from the application context, so the request does not depend on any
        // screen.
        WorkManager.getInstance(application).enqueue(builder.build());
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        // The scope's context always contains a Job, so the null check only guards the lookup and
        // does not change the outcome.
        Job job = this.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Runs on every resume, so moving to the foreground repeatedly queues one check per
        // resume.
        enqueuePremiumCheck();
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}

package com.selvevan.zoe.business;

import android.app.Application;
import android.os.Build;

import com.selvevan.zoe.business.worker.PremiumCheckWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AccountScreens;
import unnamed.CollectionsKt;
import unnamed.Constraints;
import unnamed.ContextKey;
import unnamed.CoroutineContext;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineScope;
import unnamed.DefaultLifecycleObserver;
import unnamed.Dispatchers;
import unnamed.EmptySet;
import unnamed.FeatureMarker;
import unnamed.Job;
import unnamed.LifecycleOwner;
import unnamed.MainDispatcherLoader;
import unnamed.OneTimeWorkRequestBuilder;
import unnamed.ParentJob;
import unnamed.ScopeFactory;
import unnamed.UserPreferences;
import unnamed.WorkManager;
import unnamed.WorkRequestBuilder;

/**
 * Lifecycle observer that enqueues a premium check each time its owner resumes, and cancels its
 * coroutine job on pause.
 */
public final class PremiumCheckHelper implements CoroutineScope, DefaultLifecycleObserver {

    public final long checkIntervalMillis = TimeUnit.MINUTES.toMillis(1);

    public final Application application;

    public final CoroutineContext scope;

    public PremiumCheckHelper(UserPreferences premiumStore, Application application) {
        this.premiumStore = premiumStore;
        this.application = application;
        ParentJob parentJob = ScopeFactory.newParentJob();
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        this.scope = parentJob.plus(MainDispatcherLoader.dispatcher);
    }

    public final UserPreferences premiumStore;

    public final void enqueuePremiumCheck() {
        FeatureMarker property = UserPreferences.delegates[0];
        // No work is enqueued while the stored access token is null.
        if (premiumStore.accessToken.getValue(premiumStore, property) == null) {
            return;
        }

        Set contentUris = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(new LinkedHashSet<>()) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentUris);
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(PremiumCheckWorker.class);
        // The request is marked expedited, so WorkManager tries to run it promptly; the
        // out-of-quota policy decides what happens once the expedited quota is used up.
        builder.workSpec.expedited = true;
        builder.workSpec.outOfQuotaPolicy = 1;
        builder.workSpec.constraints = constraints;
        // No unique work name is used, so each resume adds another one-time request, and several
        // checks can queue up.
        WorkManager.getInstance(application).enqueue(builder.build());
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Cancels the job in this scope's context, if it has one. Nothing here creates a new job,
        // so the scope stays cancelled after a later resume.
        Job job = (Job) this.getCoroutineContext().get(ContextKey.INSTANCE);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
        // Runs on every resume, not only the first.
        enqueuePremiumCheck();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }
}

/*
 * Gathers the app's twelve Koin modules into a single static list, in the order written, so they
 * can be handed over as one set.
 */
package com.selvevan.zoe.di;

import com.selvevan.zoe.di.modules.AnalyticsKt;
import com.selvevan.zoe.di.modules.ApiKt;
import com.selvevan.zoe.di.modules.AppKt;
import com.selvevan.zoe.di.modules.CoordinatorKt;
import com.selvevan.zoe.di.modules.FacebookKt;
import com.selvevan.zoe.di.modules.FirebaseKt;
import com.selvevan.zoe.di.modules.HttpKt;
import com.selvevan.zoe.di.modules.LogsKt;
import com.selvevan.zoe.di.modules.MlkitKt;
import com.selvevan.zoe.di.modules.RepositoryKt;
import com.selvevan.zoe.di.modules.SpotifyKt;
import com.selvevan.zoe.di.modules.View_modelKt;

import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ModulesKt {
   /**
    * Initialising this field reads each module holder's static field, so the first access to
    * ModulesKt also loads every listed holder class. A new module only takes part once it is added
    * to this array.
    */
   @NotNull
   public static final List<Module> applicationModules = ArraysKt___ArraysKt.listOf(new Module[]{AppKt.appModule, SpotifyKt.spotifyModule, HttpKt.httpModule, ApiKt.apiModule, RepositoryKt.repositoryModule, View_modelKt.viewModelModule, FacebookKt.facebookModule, AnalyticsKt.analytics, FirebaseKt.firebaseModule, CoordinatorKt.coordinatorModule, MlkitKt.mlkitModule, LogsKt.logs});
}

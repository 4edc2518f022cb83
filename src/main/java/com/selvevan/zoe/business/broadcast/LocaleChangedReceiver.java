/*
 * When the device locale changes, asks Play's split install manager to install language resources
 * for the new locales. Any other action, and a null intent, are ignored. On API 24 and later it
 * walks every locale in the configuration's LocaleList and requests only those whose language is
 * not already installed. Below API 24 it requests the single configuration locale with no
 * installed check. Koin is resolved from the global context.
 */
package com.selvevan.zoe.business.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class LocaleChangedReceiver extends BroadcastReceiver implements KoinComponent {

   @Override
   public final Koin getKoin() {
      // Returns the process-wide Koin instance rather than one scoped to the receiver.
      return GlobalContext.INSTANCE.get();
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null intent gives a null action here, so it falls through and nothing happens.
      if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.LOCALE_CHANGED")) {
         if (context == null) {
            // This is reached only for a matching action, so a null context fails only for real
            // locale broadcasts.
            throw new IllegalArgumentException("Context is required.");
         }
         // The language splits are managed by Play's split install manager of the application.
         SplitInstallManager localeManager = SplitInstallManagerFactory.create(context);
         // API 24 is the first level where Configuration.getLocales and LocaleList exist.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = context.getResources();
            Configuration configuration;
            LocaleList localeList;
            int size;
            if (resources != null && (configuration = resources.getConfiguration()) != null
                  && (localeList = configuration.getLocales()) != null) {
               size = localeList.size();
            } else {
               // When any link in the resources chain is null, the size is 0 and the loop below
               // does nothing.
               size = 0;
            }

            for (int i = 0; i < size; ++i) {
               // Resources are looked up again for each index, and a null anywhere in the chain
               // skips that index instead of failing.
               Resources currentResources = context.getResources();
               Configuration currentConfiguration;
               LocaleList currentLocales;
               Locale current;
               String locale;
               if (currentResources != null && (currentConfiguration = currentResources.getConfiguration()) != null
                     && (currentLocales = currentConfiguration.getLocales()) != null
                     && (current = currentLocales.get(i)) != null) {
                  locale = current.toLanguageTag();
               } else {
                  locale = null;
               }

               // Only the language subtag is compared: de-DE gives de. If de is already installed,
               // de-AT is not requested again, even though its full tag differs.
               if (locale != null && !localeManager.getInstalledLanguages().contains(Locale.forLanguageTag(locale).getLanguage())) {
                  // Each missing tag gets its own single-locale setLocales call. For example, with
                  // device locales [en-US, de-DE] and the manager listing en, one call is made
                  // with de-DE.
                  SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
                  requestBuilder.addLanguage(Locale.forLanguageTag(locale));
                  localeManager.startInstall(requestBuilder.build());
               }
            }
         } else {
            Resources resources = context.getResources();
            if (resources != null) {
               Configuration configuration = resources.getConfiguration();
               if (configuration != null) {
                  // Before API 24 only this one primary locale is available.
                  Locale locale = configuration.locale;
                  if (locale != null) {
                     SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
                     // The locale goes through its language tag and back before it is added. No
                     // installed-language check is made on this path, so every broadcast starts an
                     // install request.
                     requestBuilder.addLanguage(Locale.forLanguageTag(locale.toLanguageTag()));
                     localeManager.startInstall(requestBuilder.build());
                  }
               }
            }
         }
      }
   }
}

package com.selvevan.zoe.business.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;

import unnamed.AccountScreens;
import unnamed.ComponentHolder;
import unnamed.ComponentScope;
import unnamed.ContentRendererB;
import unnamed.ContextFactory;
import unnamed.ContextProvider;
import unnamed.Coroutines;
import unnamed.Lazies;
import unnamed.LocaleConfig;
import unnamed.LocaleManager;
import unnamed.ManagerProvider;
import unnamed.ReceiverFactory;
import unnamed.RendererHolder;
import unnamed.TaggedHolder;

/**
 * Handles system locale changes. Device locales that the locale manager does not already list are
 * pushed into it.
 */
public final class LocaleChangedReceiver extends BroadcastReceiver implements ComponentHolder {

   public LocaleChangedReceiver() {
      Lazies.lazyDelegate(1, new ReceiverFactory(this, 5));
   }

   @Override
   public final ComponentScope getComponent() {
      return Coroutines.globalScope();
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null intent or any other action is ignored.
      if (AccountScreens.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.LOCALE_CHANGED")) {
         // A context is required only once the action matches.
         if (context == null) {
            throw new IllegalArgumentException("Context is required.");
         }
         RendererHolder provider;
         // Lazily creates the shared holder once, guarded by its class lock
         synchronized (ContentRendererB.class) {
            // The holder is built on the first broadcast only. Later broadcasts reuse it, so the
            // context from that first call is the one kept.
            if (ContentRendererB.instance == null) {
               ContextFactory factory = new ContextFactory(17, null);
               Context applicationContext = context.getApplicationContext();
               // Prefers the application context so the cached holder does not keep a short-lived
               // receiver context. Falls back to the given context when that is null.
               ContextProvider contextProvider = new ContextProvider(applicationContext == null ? context : applicationContext, 4);
               factory.contextProvider = contextProvider;
               ContentRendererB.instance = new RendererHolder(contextProvider);
            }
            provider = ContentRendererB.instance;
         }
         LocaleManager localeManager = (LocaleManager) ((ManagerProvider) provider.provider).create();
         AccountScreens.checkNotNullExpressionValue(localeManager, "create(requireNotNull(co…\"Context is required.\" })");
         // API 24+ walks the whole LocaleList. Older versions read the single
         // configuration.locale.
         if (Build.VERSION.SDK_INT >= 24) {
            Resources resources = context.getResources();
            Configuration configuration;
            LocaleList localeList;
            int size;
            // Any null along the chain gives size 0, so the loop is skipped.
            if (resources != null && (configuration = resources.getConfiguration()) != null
                  && (localeList = configuration.getLocales()) != null) {
               size = localeList.size();
            } else {
               size = 0;
            }

            for (int i = 0; i < size; ++i) {
               // Re-read on every pass. A null at any step leaves locale null and skips that
               // index.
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

               if (locale != null && !localeManager.getLanguages().contains(locale)) {
                  // Each missing tag gets its own single-locale setLocales call. For example, with
                  // device locales [en-US, de-DE] and the manager listing en-US, one call is made
                  // with de-DE.
                  TaggedHolder requestBuilder = new TaggedHolder();
                  ((List) requestBuilder.locales).add(Locale.forLanguageTag(locale));
                  localeManager.setLocales(new LocaleConfig(requestBuilder));
               }
            }
         } else {
            // This path sets the locale without checking the manager's current languages.
            Resources resources = context.getResources();
            if (resources != null) {
               Configuration configuration = resources.getConfiguration();
               if (configuration != null) {
                  Locale locale = configuration.locale;
                  if (locale != null) {
                     TaggedHolder requestBuilder = new TaggedHolder();
                     ((List) requestBuilder.locales).add(Locale.forLanguageTag(locale.toLanguageTag()));
                     localeManager.setLocales(new LocaleConfig(requestBuilder));
                  }
               }
            }
         }
      }
   }
}

package com.selvevan.zoe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point of the app's generated Glide API: {@code GlideApp.with(context)} gives the
 * {@link GlideRequests} that {@link TelsaRenGlideModule} installs.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}

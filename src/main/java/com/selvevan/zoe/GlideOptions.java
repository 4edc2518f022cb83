package com.selvevan.zoe;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link com.bumptech.glide.request.RequestOptions} implementation of {@link
 * com.bumptech.glide.request.BaseRequestOptions} used by the app's Glide requests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Each override only narrows the runtime type by casting; a super call that returns anything but
   * a GlideOptions fails here with ClassCastException.
   */
  @Override
  public BaseRequestOptions autoClone() {
    // Later changes go to a copy rather than to this instance, and that copy is still a
    // GlideOptions.
    return (GlideOptions) super.autoClone();
  }

  @Override
  public BaseRequestOptions clone() {
    // Cloning keeps the subclass, so the copy is still a GlideOptions.
    return (GlideOptions) super.clone();
  }

  @Override
  public BaseRequestOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public BaseRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public BaseRequestOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public BaseRequestOptions lock() {
    // After lock, further changes throw unless autoClone is enabled, in which case they apply to a
    // copy.
    return (GlideOptions) super.lock();
  }

  @Override
  public BaseRequestOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public BaseRequestOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public BaseRequestOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public BaseRequestOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public BaseRequestOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public BaseRequestOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public BaseRequestOptions set(Option option, Object value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public BaseRequestOptions signature(Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  public BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public BaseRequestOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public BaseRequestOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  public GlideOptions apply(BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  @Override
  public BaseRequestOptions error(int resId) {
    return (GlideOptions) super.error(resId);
  }

  @Override
  public BaseRequestOptions placeholder(int resId) {
    return (GlideOptions) super.placeholder(resId);
  }
}

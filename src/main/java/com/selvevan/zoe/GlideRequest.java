/*
 * RequestBuilder subclass handed out by GlideRequests.as, which creates one per resource type.
 * Most overrides call the superclass and cast its result to GlideRequest. addListener, both load
 * overloads typed for Uri, Object and String, and transition work differently: they call super,
 * ignore its return value, and return this. Because addListener and load(Uri) declare
 * RequestBuilder as their return type, any call chained after them is typed as the base builder.
 * dontAnimate does not delegate to the superclass's dontAnimate.
 */
package com.selvevan.zoe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A {@link com.bumptech.glide.RequestBuilder} for use with {@link GlideRequests}, with
 * convenience methods returning this type.
 *
 * @param <TranscodeType> The type of resource that will be delivered to the {@link
 *     com.bumptech.glide.request.target.Target} for this request.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * transcodeClass fixes the TranscodeType that this builder delivers to its target.
   */
  public GlideRequest(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    // The superclass result is dropped and this same builder is returned. As a result, the
    // listener and all later chained options apply to this one request object.
    super.addListener(requestListener);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Only GifOptions.DISABLE_ANIMATION is set here, through this class's set, which in turn goes
    // to super.set. Nothing else that the superclass's dontAnimate might change is touched.
    return (GlideRequest<TranscodeType>) set(GifOptions.DISABLE_ANIMATION, true);
  }

  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  public GlideRequest<TranscodeType> error(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  public RequestBuilder<TranscodeType> load(Uri uri) {
    // Returns this in the same way as addListener, with the return type left as RequestBuilder.
    super.load(uri);
    return this;
  }

  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> set(
      Option<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  public GlideRequest<TranscodeType> signature(Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * The raw Transformation parameter means the compiler does not check which resource type the
   * transformation handles.
   */
  public GlideRequest<TranscodeType> transform(Transformation transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Returning this keeps the GlideRequest type. It also keeps any options already set on this
    // builder.
    super.transition(transitionOptions);
    return this;
  }

  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  public GlideRequest<TranscodeType> error(int resId) {
    return (GlideRequest<TranscodeType>) super.error(resId);
  }

  /**
   * The Object and String overloads return this typed as GlideRequest. Chaining after them
   * therefore stays in this class, unlike load(Uri).
   */
  public GlideRequest<TranscodeType> load(Object model) {
    super.load(model);
    return this;
  }

  public GlideRequest<TranscodeType> load(String string) {
    super.load(string);
    return this;
  }

  public GlideRequest<TranscodeType> placeholder(int resId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resId);
  }
}

/*
 * Maps an animation progress value onto a list of keyframes and produces the current animated
 * value. setProgress clamps progress between the start delay and end progress reported by the
 * keyframe wrapper, and notifies listeners when the wrapper says the value changed. getValue turns
 * progress into a fraction within the current keyframe, eases it with the keyframe's
 * interpolators, hands it to a subclass's getValue and caches the result. An installed value
 * callback bypasses the cache and is linked back to this animation.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
   /**
    * -1 marks endProgress and startDelayProgress as not yet read from the wrapper; both are filled
    * lazily on first use.
    */
   public float endProgress;
   public float progress;
   public float startDelayProgress;
   public KeyframeValueCallback valueCallback;
   public final ArrayList listeners;
   public final KeyframesWrapper keyframes;
   public boolean isDiscrete;
   public Object cachedValue;

   public BaseKeyframeAnimation(List keyframeList) {
      super();
      this.listeners = new ArrayList(1);
      this.isDiscrete = false;
      this.progress = 0.0F;
      this.cachedValue = null;
      this.startDelayProgress = -1.0F;
      this.endProgress = -1.0F;
      KeyframesWrapper wrapper;
      // The wrapper type depends on list size: no keyframes, exactly one, or several.
      if(keyframeList.isEmpty()) {
         wrapper = new EmptyKeyframesWrapper(0);
      } else if(keyframeList.size() == 1) {
         wrapper = new SingleKeyframeWrapper(keyframeList);
      } else {
         wrapper = new KeyframesWrapperImpl(keyframeList);
      }

      this.keyframes = wrapper;
   }

   public final Keyframe getCurrentKeyframe() {
      Keyframe keyframe = this.keyframes.getCurrentKeyframe();
      CoroutineUtils.trace();
      return keyframe;
   }

   public final float getInterpolatedCurrentKeyframeProgress() {
      Keyframe keyframe = this.getCurrentKeyframe();
      float interpolated;
      // A missing or static keyframe has no easing to apply, so its eased progress counts as 0.
      if(keyframe != null && !keyframe.isStatic()) {
         interpolated = keyframe.interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress());
      } else {
         interpolated = 0.0F;
      }

      return interpolated;
   }

   public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

   public final float getLinearCurrentKeyframeProgress() {
      float linear;
      if(this.isDiscrete) {
         linear = 0.0F;
      } else {
         Keyframe keyframe = this.getCurrentKeyframe();
         if(keyframe.isStatic()) {
            linear = 0.0F;
         } else {
            // Local fraction within the keyframe: with progress 0.5 and a keyframe from 0.4 to
            // 0.6, (0.5 - 0.4) / 0.2 gives 0.5.
            linear = (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
         }
      }

      return linear;
   }

   public final void addUpdateListener(AnimationListener listener) {
      this.listeners.add(listener);
   }

   public float getEndProgress() {
      if(this.endProgress == -1.0F) {
         this.endProgress = this.keyframes.getEndProgress();
      }

      return this.endProgress;
   }

   public Object getValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
      throw new UnsupportedOperationException("This animation does not support split dimensions!");
   }

   public Object getValue() {
      float linearProgress = this.getLinearCurrentKeyframeProgress();
      // The cached value is reused only when no callback is installed and the wrapper allows
      // caching at this fraction.
      if(this.valueCallback == null && this.keyframes.isCachedValueEnabled(linearProgress)) {
         return this.cachedValue;
      } else {
         Keyframe keyframe = this.getCurrentKeyframe();
         TimeInterpolator xInterpolator = keyframe.xInterpolator;
         TimeInterpolator yInterpolator;
         Object value;
         // With both x and y interpolators present, each axis is eased separately from the same
         // linear fraction and the four-argument getValue is used.
         if(xInterpolator != null && (yInterpolator = keyframe.yInterpolator) != null) {
            value = this.getValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
         } else {
            value = this.getValue(keyframe, this.getInterpolatedCurrentKeyframeProgress());
         }

         this.cachedValue = value;
         return value;
      }
   }

   public void notifyListeners() {
      for(int index = 0; index < this.listeners.size(); ++index) {
         ((AnimationListener)this.listeners.get(index)).onValueChanged();
      }

   }

   public void setProgress(float newProgress) {
      KeyframesWrapper wrapper = this.keyframes;
      // An empty wrapper leaves progress untouched and notifies nobody.
      if(!wrapper.isEmpty()) {
         if(this.startDelayProgress == -1.0F) {
            this.startDelayProgress = wrapper.getStartDelayProgress();
         }

         float startDelay = this.startDelayProgress;
         // Clamping example: with start delay 0.1 and end 0.9, a progress of 0.05 becomes 0.1 and
         // 1.2 becomes 0.9.
         if(newProgress < startDelay) {
            if(startDelay == -1.0F) {
               this.startDelayProgress = wrapper.getStartDelayProgress();
            }

            newProgress = this.startDelayProgress;
         } else if(newProgress > this.getEndProgress()) {
            newProgress = this.getEndProgress();
         }

         // An unchanged progress does nothing, and even a new one notifies listeners only when the
         // wrapper reports a value change there.
         if(newProgress != this.progress) {
            this.progress = newProgress;
            if(wrapper.isValueChanged(newProgress)) {
               this.notifyListeners();
            }

         }
      }
   }

   public final void setValueCallback(KeyframeValueCallback callback) {
      KeyframeValueCallback previous = this.valueCallback;
      // The previous callback loses its back-reference before the new one is attached, so a
      // replaced callback no longer points at this animation.
      if(previous != null) {
         previous.animation = null;
      }

      this.valueCallback = callback;
      if(callback != null) {
         callback.animation = this;
      }

   }
}

// Stand-in for androidx's SeekableAnimatedVectorDrawable (androidx.vectordrawable:vectordrawable-seekable
// is not served): an animated vector drawable whose animation can be started, paused and sought.
// It reads the <animated-vector> XML itself, inflates its vector with androidx's VectorDrawableCompat
// and plays the targets' animators together in one AnimatorSet (path trims and alphas are animated).
package androidx.vectordrawable.graphics.drawable;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.DrawableWrapper;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Offers only start, pause and seeking of the play time, whereas androidx's class also offers
 * stop, resume and queries for running and paused state.
 */
public class SeekableAnimatedVectorDrawable extends DrawableWrapper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final AnimatedVectorState mAnimatedVectorState;
    private final List<AnimationCallback> callbacks = new ArrayList<>();

    private SeekableAnimatedVectorDrawable(VectorDrawableCompat vector, List<Animator> animators) {
        super(vector);
        AnimatorSet targets = new AnimatorSet();
        targets.playTogether(animators);
        // One ticker as long as the targets' animation redraws and reports every frame.
        ValueAnimator ticker = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(0L, targets.getTotalDuration()));
        ticker.addUpdateListener(animation -> {
            invalidateSelf();
            for (AnimationCallback callback : new ArrayList<>(callbacks)) callback.onAnimationUpdate(this);
        });
        animators.add(ticker);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (AnimationCallback callback : new ArrayList<>(callbacks)) callback.onAnimationEnd(SeekableAnimatedVectorDrawable.this);
            }
        });
        mAnimatedVectorState = new AnimatedVectorState(set);
    }

    /** Null when the resource is no <animated-vector> or cannot be read. */
    public static SeekableAnimatedVectorDrawable create(Context context, int resId) {
        int drawableId = 0;
        List<String> names = new ArrayList<>();
        List<Integer> animations = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("animated-vector".equals(parser.getName())) {
                    drawableId = parser.getAttributeResourceValue(ANDROID, "drawable", 0);
                } else if ("target".equals(parser.getName())) {
                    names.add(parser.getAttributeValue(ANDROID, "name"));
                    animations.add(parser.getAttributeResourceValue(ANDROID, "animation", 0));
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (drawableId == 0) return null;
        VectorDrawableCompat vector = VectorDrawableCompat.createWithoutDelegate(context.getResources(), drawableId, context.getTheme());
        if (vector == null) return null;
        vector.setAllowCaching(false);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Object target = vector.getTargetByName(names.get(i));
            if (target == null || animations.get(i) == 0) continue;
            Animator animator = AnimatorInflater.loadAnimator(context, animations.get(i));
            // Path animators here can drive only trimPathStart, trimPathEnd, trimPathOffset,
            // fillAlpha and strokeAlpha through PathTarget, while androidx's class also animates
            // path properties such as pathData, fillColor, strokeColor and strokeWidth.
            animator.setTarget(target.getClass().getName().equals(VectorDrawableCompat.class.getName() + "$VFullPath")
                    ? new PathTarget(target) : target);
            animators.add(animator);
        }
        return new SeekableAnimatedVectorDrawable(vector, animators);
    }

    public void start() {
        mAnimatedVectorState.mAnimatorSet.start();
    }

    public void pause() {
        mAnimatedVectorState.mAnimatorSet.pause();
    }

    public long getCurrentPlayTime() {
        return mAnimatedVectorState.mAnimatorSet.getCurrentPlayTime();
    }

    public void setCurrentPlayTime(long playTime) {
        mAnimatedVectorState.mAnimatorSet.setCurrentPlayTime(playTime);
        invalidateSelf();
    }

    public void registerAnimationCallback(AnimationCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    public static final class AnimatedVectorState {
        public final AnimatorSet mAnimatorSet;

        AnimatedVectorState(AnimatorSet animatorSet) {
            this.mAnimatorSet = animatorSet;
        }
    }

    /**
     * Only update and end are ever reported in this stub, while androidx's callback also reports
     * start, pause and resume.
     */
    public abstract static class AnimationCallback {
        public void onAnimationUpdate(SeekableAnimatedVectorDrawable drawable) {
        }

        public void onAnimationEnd(SeekableAnimatedVectorDrawable drawable) {
        }
    }

    /**
     * The animatable properties of one path, as public getters and setters for property animators.
     * The path class is private to VectorDrawableCompat, so they are reached by reflection.
     */
    public static final class PathTarget {
        private final Object path;

        PathTarget(Object path) {
            this.path = path;
        }

        private float get(String name) {
            try {
                Method method = path.getClass().getDeclaredMethod(name);
                method.setAccessible(true);
                return (Float) method.invoke(path);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private void set(String name, float value) {
            try {
                Method method = path.getClass().getDeclaredMethod(name, float.class);
                method.setAccessible(true);
                method.invoke(path, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public float getTrimPathStart() {
            return get("getTrimPathStart");
        }

        public void setTrimPathStart(float value) {
            set("setTrimPathStart", value);
        }

        public float getTrimPathEnd() {
            return get("getTrimPathEnd");
        }

        public void setTrimPathEnd(float value) {
            set("setTrimPathEnd", value);
        }

        public float getTrimPathOffset() {
            return get("getTrimPathOffset");
        }

        public void setTrimPathOffset(float value) {
            set("setTrimPathOffset", value);
        }

        public float getFillAlpha() {
            return get("getFillAlpha");
        }

        public void setFillAlpha(float value) {
            set("setFillAlpha", value);
        }

        public float getStrokeAlpha() {
            return get("getStrokeAlpha");
        }

        public void setStrokeAlpha(float value) {
            set("setStrokeAlpha", value);
        }
    }
}

/*
 * One click listener whose behavior is picked by the id fixed at construction, with target and
 * extra cast per case: id 0 toggles an ad video's mute state and swaps the volume icon, 1 runs a
 * wrapped listener then notifies a row, 2 reports two picker values to a callback, and any other
 * id tracks a button click before delegating.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selvevan.zoe.R;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int $id;
    /**
     * Meaning and type depend on $id; a wrong type for the chosen case fails with
     * ClassCastException at click time.
     */
    public final Object target;
    public final Object extra;

    public SwitchingClickListener(int i, Object obj, Object obj2) {
        this.$id = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.$id;
        boolean z = true;
        Object extra = this.extra;
        Object target = this.target;
        switch (id) {
            case 0:
                NativeAd nativeAd = (NativeAd) target;
                TemplateView templateView = (TemplateView) extra;
                int templateState = TemplateView.p;
                KotlinSupport.checkNotNullParameter(nativeAd, "$nativeAd");
                KotlinSupport.checkNotNullParameter(templateView, "this$0");
                MediaContent mediaContent = nativeAd.getMediaContent();
                VideoController videoController;
                // False when the ad has no media content or no video controller, so such ads get
                // the volume-off icon and no mute call.
                boolean muted = mediaContent != null && (videoController = mediaContent.getVideoController()) != null
                        && videoController.isMuted();
                // The icon reflects the state after the toggle: a muted video is about to be
                // unmuted, so it shows volume on.
                if (muted) {
                    ImageView imageView = templateView.n;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.gnt_ic_volume_on);
                    }
                } else {
                    ImageView imageView2 = templateView.n;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.gnt_ic_volume_off);
                    }
                }
                // Toggle the mute state of the ad's video
                MediaContent mediaContent2 = nativeAd.getMediaContent();
                if (mediaContent2 != null) {
                    VideoController videoController2 = mediaContent2.getVideoController();
                    if (videoController2 != null) {
                        MediaContent mediaContent3 = nativeAd.getMediaContent();
                        VideoController videoController3;
                        // z ends up as the inverse of the current mute flag; e.g. a muted video
                        // gets mute(false).
                        if (mediaContent3 == null || (videoController3 = mediaContent3.getVideoController()) == null
                                || videoController3.isMuted()) {
                            z = false;
                        }
                        videoController2.mute(z);
                    }
                }
                return;
            case 1:
                ClickableRow p = (ClickableRow) target;
                View.OnClickListener onClickListener = (View.OnClickListener) extra;
                int[] states = ClickableRow.STATE_SET;
                // This call throws NullPointerException for a null row before the wrapped listener
                // runs.
                p.getClass();
                onClickListener.onClick(view);
                // The row is notified only after the wrapped listener returns, and not at all if
                // it throws.
                p.notifyState(1);
                return;
            case 2:
                TwoArgCallback callback = (TwoArgCallback) target;
                com.google.android.material.timepicker.d picker = (com.google.android.material.timepicker.d) extra;
                KotlinSupport.checkNotNullParameter(callback, "$timeChanged");
                KotlinSupport.checkNotNullParameter(picker, "$this_apply");
                // The first value is reduced modulo 24, e.g. 25 becomes 1; the second is passed
                // unchanged.
                callback.invoke(Integer.valueOf(picker.y.d % 24), Integer.valueOf(picker.y.e));
                return;
            default:
                final View view2 = (View) target;
                final View.OnClickListener onClickListener2 = (View.OnClickListener) extra;
                int trackerFlags = ClickTracker.flags;
                KotlinSupport.checkNotNullParameter(view2, "$view");
                // The captured view must be a Button, since its label text is what gets tracked.
                String text = ((Button) view2).getText().toString();
                KotlinSupport.checkNotNullExpressionValue(view, "it");
                // The clicked view is tracked here, while the wrapped listener below receives the
                // captured view.
                ClickTracker.track("onClick", text, view);
                // A null listener means the click is only tracked.
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view2);
                    return;
                }
                return;
        }
    }
}

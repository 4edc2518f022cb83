// Stand-in for the AdMob native-templates TemplateView (a sample module, not a published artifact):
// a FrameLayout that holds the native ad it shows and the button that mutes its video.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;
    public ImageView muteButton;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

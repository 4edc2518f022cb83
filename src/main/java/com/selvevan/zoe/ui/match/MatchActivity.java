/*
 * Shows a match screen. newIntent packs the matched user's id, name, photo and blur hash into
 * extras. onCreate lets the window draw edge to edge, then hands the activity and the resolved
 * event tracker to setMatchContent.
 */
package com.selvevan.zoe.ui.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import com.selvevan.analytics.EventTracker;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import unnamed.ScreenLockActivity;

public final class MatchActivity extends ScreenLockActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both fields are lazy. eventTracker is fetched from Koin on its first getValue, which
     * onCreate triggers when it sets the content.
     */
    public final Lazy<EventTracker> eventTracker = KoinJavaComponent.inject(EventTracker.class);
    public final Lazy<MatchViewModel> viewModel = MatchActivityKt.matchViewModel(this);

    /**
     * The match travels as the extras MatchViewModel reads from its saved state.
     */
    public static Intent newIntent(Context context, long userId, String name, String photo, String blurHash) {
        // All four values go in under the keys declared in MatchActivityKt. A null name, photo or
        // blur hash is still stored under its key, as a null value.
        return new Intent(context, MatchActivity.class).putExtra(MatchActivityKt.EXTRA_MATCH_USER_ID, userId)
                .putExtra(MatchActivityKt.EXTRA_MATCH_NAME, name).putExtra(MatchActivityKt.EXTRA_MATCH_PHOTO, photo)
                .putExtra(MatchActivityKt.EXTRA_MATCH_BLUR_HASH, blurHash);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        MatchActivityKt.setMatchContent(this, eventTracker.getValue());
    }
}

/*
 * Hosts a user's profile inside a UserDetailFragment. newIntent packs the profile id, the origin
 * as its enum ordinal and the relation flag into the intent. On first creation, onCreate turns
 * those extras back into a fragment arguments bundle, with defaults, and adds the fragment. On
 * every creation it tints the toolbar's navigation icon white and clears the title. The view model
 * is resolved through Koin against this activity's ViewModelStore.
 */
package com.selvevan.zoe.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityUserDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;

public final class UserDetailActivity extends BaseActivity {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this delegate assumes single-thread access.
     * Resolving through the activity's ViewModelStore keeps the same view model across
     * configuration changes.
     */
    public final Lazy<UserDetailActivityViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (UserDetailActivityViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UserDetailActivityViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    @Override
    public final UserDetailActivityViewModel createViewModel() {
        return this.viewModel.getValue();
    }

    /** The profile to show, the screen it is opened from (as its ordinal) and whether it is a relation to the signed-in user. */
    public static Intent newIntent(Context context, long userId, ProfileDetailOpen.Origin origin, boolean relationToMe) {
        // The origin travels as an int ordinal and is turned back into the enum in onCreate.
        return new Intent(context, UserDetailActivity.class).putExtra("extra_profile_id", userId)
                .putExtra(UserDetailActivityKt.EXTRA_PROFILE_ORIGIN, origin.ordinal()).putExtra(UserDetailActivityKt.EXTRA_RELATION_TO_ME, relationToMe);
    }

    public UserDetailActivity() {
        super(R.layout.activity_user_detail, 2);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation, the FragmentManager
        // restores the existing fragment with its arguments, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            Pair[] pairs = new Pair[3];
            // A missing profile id arrives in the arguments as -1.
            pairs[0] = new Pair("extra_profile_id", Long.valueOf(getIntent().getLongExtra("extra_profile_id", -1)));
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            ProfileDetailOpen.Origin defaultOrigin = ProfileDetailOpen.Origin.Swiping;
            // The default -1 marks a missing origin, which leaves Swiping in place. A stored
            // ordinal of 2 gives values()[2], the same origin that was passed to newIntent.
            int originOrdinal = intent.getIntExtra(UserDetailActivityKt.EXTRA_PROFILE_ORIGIN, -1);
            if (originOrdinal >= 0) {
                defaultOrigin = ProfileDetailOpen.Origin.values()[originOrdinal];
            }
            pairs[1] = new Pair(UserDetailActivityKt.EXTRA_PROFILE_ORIGIN, Integer.valueOf(defaultOrigin.ordinal()));
            pairs[2] = new Pair(UserDetailActivityKt.EXTRA_RELATION_TO_ME, Boolean.valueOf(getIntent().getBooleanExtra(UserDetailActivityKt.EXTRA_RELATION_TO_ME, false)));
            Bundle arguments = BundleKt.bundleOf(pairs);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Adds the profile fragment in a transaction that allows reordering
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.add(R.id.profile_container, UserDetailFragment.class, arguments, null);
            transaction.commit();
        }
        // The icon is tinted white and then set back on the toolbar; when the toolbar has no
        // navigation icon, null is set back unchanged.
        Drawable navigationIcon = ((ActivityUserDetailBinding) getBinding()).toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(this, R.color.white));
        }
        ((ActivityUserDetailBinding) getBinding()).toolbar.setTitle("");
        ((ActivityUserDetailBinding) getBinding()).toolbar.setNavigationIcon(navigationIcon);
    }
}

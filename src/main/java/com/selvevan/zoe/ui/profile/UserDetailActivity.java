package com.selvevan.zoe.ui.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import com.selvevan.zoe.R;

import unnamed.AccountScreens;
import unnamed.ProfileOrigin;
import unnamed.Helpers;
import unnamed.ViewModelInitializerFactory;
import unnamed.AvatarComponentsKt;
import unnamed.UserDetailBinding;
import unnamed.Colors;
import unnamed.LazyDelegate;
import unnamed.BaseViewModel;
import unnamed.UserDetailFragment;
import unnamed.AndroidExtensions;
import unnamed.BaseActivity;
import unnamed.KeyValue;
import unnamed.UserDetailViewModel;

/**
 * Hosts UserDetailFragment and hands the intent extras on as fragment arguments.
 */
public final class UserDetailActivity extends BaseActivity {
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 15));

    @Override
    public final BaseViewModel createViewModel() {
        return (UserDetailViewModel) this.viewModel.getValue();
    }

    public UserDetailActivity() {
        super(R.layout.activity_user_detail, 2);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Drawable navigationIcon;
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores its fragments, and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            KeyValue[] pairs = new KeyValue[3];
            // A missing profile id reaches the fragment as -1.
            pairs[0] = new KeyValue("extra_profile_id", Long.valueOf(getIntent().getLongExtra("extra_profile_id", -1)));
            Intent intent = getIntent();
            AccountScreens.throwNpeMustNotBeNull(intent, "intent");
            ProfileOrigin defaultOrigin = ProfileOrigin.Swiping;
            // The origin travels as an enum ordinal. A missing or negative value keeps Swiping,
            // and one at or past values().length throws.
            int intExtra = intent.getIntExtra("extra_profile_origin", -1);
            if (intExtra >= 0) {
                defaultOrigin = ProfileOrigin.values()[intExtra];
            }
            // The origin is written back as an ordinal, so a missing extra becomes Swiping's
            // ordinal.
            pairs[1] = new KeyValue("extra_profile_origin", Integer.valueOf(defaultOrigin.ordinal()));
            // If the extra is absent, this defaults to false.
            pairs[2] = new KeyValue("extra_relation_to_me", Boolean.valueOf(getIntent().getBooleanExtra("extra_relation_to_me", false)));
            Bundle arguments = AndroidExtensions.bundleOf(pairs);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AccountScreens.throwNpeMustNotBeNull(supportFragmentManager, "supportFragmentManager");
            // Adds the profile fragment in a transaction that allows reordering
            a transaction = new a(supportFragmentManager);
            transaction.q = true;
            transaction.b(R.id.profile_container, UserDetailFragment.class, arguments, null);
            transaction.f(false);
        }
        // If the toolbar has no navigation icon, the tint is skipped and null is set back below.
        Drawable navigationIcon2 = ((UserDetailBinding) getBinding()).toolbar.getNavigationIcon();
        if (navigationIcon2 != null) {
            Helpers.setTint(navigationIcon2, Colors.getColor(this, R.color.white));
            navigationIcon = navigationIcon2;
        } else {
            navigationIcon = null;
        }
        ((UserDetailBinding) getBinding()).toolbar.setTitle("");
        ((UserDetailBinding) getBinding()).toolbar.setNavigationIcon(navigationIcon);
    }
}

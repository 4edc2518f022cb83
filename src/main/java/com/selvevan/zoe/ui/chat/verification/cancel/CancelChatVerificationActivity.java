package com.selvevan.zoe.ui.chat.verification.cancel;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import unnamed.AvatarComponentsKt;
import unnamed.CancelChatVerificationContent;
import unnamed.ComposeHost;
import unnamed.Coroutines;
import unnamed.LazyDelegate;
import unnamed.LazyInitializer;
import unnamed.ScreenLockActivity;
import unnamed.ViewModelFactory;
import unnamed.WindowUtils;

/**
 * Cancel-verification screen drawn entirely by a composable that receives two optional intent
 * extras.
 */
public final class CancelChatVerificationActivity extends ScreenLockActivity {
    public static final int NO_RESULT;
    public final LazyDelegate viewModel;

    static {
        NO_RESULT = 0;
    }

    public CancelChatVerificationActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, 0);
        // The view model is built lazily through a factory bound to this activity.
        this.viewModel = AvatarComponentsKt.lazy(1, new LazyInitializer(this, viewModelFactory, 11));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String gesture;
        super.onCreate(bundle);
        Intent intent = getIntent();
        BaseBundle gestureExtras;
        // A missing intent, missing extras or missing key leaves the value null. The content must
        // accept null for both the gesture and the photo.
        if (intent == null || (gestureExtras = intent.getExtras()) == null) {
            gesture = null;
        } else {
            gesture = gestureExtras.getString("cancel_verification_gesture");
        }
        Intent photoIntent = getIntent();
        Bundle extras = photoIntent != null ? photoIntent.getExtras() : null;
        String takenPhoto = extras != null ? extras.getString("cancel_verification_user_taken_photo") : null;
        WindowUtils.setEdgeToEdge(getWindow(), false);
        ComposeHost.setContent(this, Coroutines.composableLambda(new CancelChatVerificationContent(this, gesture, takenPhoto, 2), true, -622505443));
    }
}

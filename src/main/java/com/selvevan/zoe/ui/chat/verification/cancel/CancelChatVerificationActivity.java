/*
 * Reads the gesture and the photo the user took as string extras, each left null when the intent
 * or its extras are absent. It then sets edge-to-edge Compose content inside ZoeTheme, which hands
 * both strings and two callbacks to CancelChatVerificationContent.
 */
package com.selvevan.zoe.ui.chat.verification.cancel;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowCompat;

import com.selvevan.common.ui.style.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ScreenLockActivity;

/**
 * Cancel-verification screen drawn entirely by a composable that receives two optional intent
 * extras. Cancelling closes it with RESULT_OK; closing or going back leaves it with no result.
 */
public final class CancelChatVerificationActivity extends ScreenLockActivity {
    /**
     * Value 0, the same as Activity.RESULT_CANCELED, which a caller receives when this screen
     * finishes without setResult.
     */
    public static final int NO_RESULT;

    static {
        NO_RESULT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String gesture;
        super.onCreate(bundle);
        Intent intent = getIntent();
        BaseBundle gestureExtras;
        // Checking both the intent and its extras keeps a launch without extras from throwing.
        if (intent == null || (gestureExtras = intent.getExtras()) == null) {
            gesture = null;
        } else {
            gesture = gestureExtras.getString("cancel_verification_gesture");
        }
        Intent photoIntent = getIntent();
        // Both strings are read once here and captured by the composable below, so a recomposition
        // reuses them.
        Bundle extras = photoIntent != null ? photoIntent.getExtras() : null;
        String takenPhoto = extras != null ? extras.getString("cancel_verification_user_taken_photo") : null;
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-622505443, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 2129711620, true, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> {
                CancelChatVerificationContentKt.CancelChatVerificationContent(gesture, takenPhoto, Modifier.Companion,
                        () -> {
                            // Finishing without setResult leaves the caller with no result.
                            finish();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // The result is set before finish so that it is the one delivered to
                            // the caller.
                            setResult(RESULT_OK);
                            finish();
                            return Unit.INSTANCE;
                        }, content, 0, 0);
                return Unit.INSTANCE;
            }), composer, 48, 1);
            return Unit.INSTANCE;
        }));
    }
}

/*
 * Base activity that creates one LayoutBuilder per instance on first request and recreates itself
 * on configuration changes whose night-mode bits read yes or no.
 */
package com.jalvibex.library.ui;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.jalvibex.library.LayoutBuilder;

public class JalvibexBaseActivity extends Activity
{
    private LayoutBuilder mLayoutBuilder;

    public LayoutBuilder getLayoutBuilder()
    {
        if (mLayoutBuilder == null)
        {
            mLayoutBuilder = LayoutBuilder.create(this);
        }

        return mLayoutBuilder;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Any change that reaches this method with the night bits set to yes or no triggers
        // recreation, not only a switch between those two values.
        boolean needsToRecreate = false;
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO)
        {
            // Theme changed
            needsToRecreate = true;
        }

        if (needsToRecreate)
        {
            recreate();
        }
    }
}

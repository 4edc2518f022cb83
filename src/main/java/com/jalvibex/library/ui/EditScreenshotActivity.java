/*
 * Lets the user draw colored marks over a stored screenshot and returns the marks to the caller.
 * The static getIntent packs the starting paths, screenshot UUID and optional encryption session
 * id, and the static getResult reads the saved paths back out of the result intent. onCreate
 * builds the views in a fixed order: state, action bar, views, colors, style, and then Save
 * visibility. Later steps rely on fields set by earlier ones. mHasChanges is shared by the clear,
 * drawing and back handlers, and it decides both whether Save is shown and whether Back asks for
 * confirmation.
 */
package com.jalvibex.library.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvibex.library.JalvibexInternalAdapter;
import com.jalvibex.library.ConfirmActionListener;
import com.jalvibex.library.ConfirmDialog;
import com.jalvibex.library.JalvibexManager;
import com.jalvibex.library.Logger;
import com.jalvibex.library.ColoredPath;
import com.jalvibex.library.ResourceIds;
import com.jalvibex.library.LayoutBuilder;
import com.jalvibex.library.data.JalvibexAppearance;
import com.jalvibex.library.util.StringUtils;
import com.jalvibex.library.util.gui.ViewUtils;
import com.sherlock.aspectratio.AspectRatioImageView;

import java.util.ArrayList;

public class EditScreenshotActivity extends JalvibexBaseActivity
{
    private static final String sLogTag = EditScreenshotActivity.class.getSimpleName();

    /**
     * Keys starting with EXTRA_ travel in the launch intent, keys starting with STATE_ live only
     * in the saved-instance bundle, and ACTIVITY_RESULT labels the paths in the intent passed to
     * setResult.
     */
    private static final String EXTRA_COLORED_PATHS = "jalvibex:coloredPaths";
    private static final String STATE_INTERNAL_COLORED_PATHS = "jalvibex:coloredPathsInternal";
    private static final String STATE_HAS_CHANGES = "jalvibex:hasChanges";
    private static final String EXTRA_SENDBUNDLE_UUID = "jalvibex:sendBundleUUID";
    private static final String EXTRA_ENCRYPTION_SESSION_ID = "jalvibex:encryptionSessionId";

    private static final String ACTIVITY_RESULT = "jalvibex:result";

    private RadioGroup mLabelColorsGroup;
    /**
     * Maps each color radio button's view id to the paint color int that initializeLabelColors
     * assigns to it.
     */
    private SparseIntArray mLabelControlIdToColorIdMap;
    private AspectRatioImageView mImageView;
    private DrawingView mDrawingView;
    private TextView mSaveButton;
    private View mCancelButton;
    private View mClearView;
    /**
     * True only when the launch intent carried a non-empty path list; clearing uses it to decide
     * whether the wipe itself is an unsaved change.
     */
    private boolean mStartedWithPaths;
    private boolean mHasChanges = false;

    private final RadioGroup.OnCheckedChangeListener mLabelColorCheckedChangeListener = new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId)
        {
            // SparseIntArray.get returns 0 for an id that was never put, so only the four
            // registered buttons yield their mapped colors.
            int exactColor = mLabelControlIdToColorIdMap.get(checkedId);
            mDrawingView.setPaintColor(exactColor);
        }
    };

    private final View.OnClickListener mClearButtonClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            mDrawingView.clear();
            // Clearing a drawing that began with paths must stay savable, because saving an empty
            // list is how those starting paths get removed; clearing one that started empty
            // returns to the no-changes state.
            mHasChanges = mStartedWithPaths; // If there were modifications before, we still have them.
            updateSaveButtonVisibility();
        }
    };

    private final View.OnClickListener mSaveButtonClickListener = view -> handleSaveButtonClick();
    private final View.OnClickListener mCancelButtonClickListener = view -> handleCancelButtonClick();

    private final DrawingView.DrawingViewListener mDrawingViewListener = () -> {
        mHasChanges = true;
        updateSaveButtonVisibility();
    };

    /**
     * Each extra is added only when it is non-null, and the activity tests for them with hasExtra,
     * so any of them can be left out.
     */
    public static Intent getIntent(Context context, ArrayList<ColoredPath> paths, String bitmapUUID, @Nullable String encryptionSessionId)
    {
        Intent intent = new Intent(context, EditScreenshotActivity.class);

        if (paths != null)
        {
            intent.putExtra(EXTRA_COLORED_PATHS, paths);
        }

        if (bitmapUUID != null)
        {
            intent.putExtra(EXTRA_SENDBUNDLE_UUID, bitmapUUID);
        }

        if (encryptionSessionId != null)
        {
            intent.putExtra(EXTRA_ENCRYPTION_SESSION_ID, encryptionSessionId);
        }

        return intent;
    }

    /**
     * Returns null when the activity finished without a result extra, for example after Cancel,
     * which calls finish without setResult.
     */
    public static ArrayList<ColoredPath> getResult(Intent intent)
    {
        if (intent != null && intent.hasExtra(ACTIVITY_RESULT))
        {
            return intent.getParcelableArrayListExtra(ACTIVITY_RESULT);
        }

        return null;
    }

    private void applyStyle()
    {
        JalvibexAppearance appearance = JalvibexManager.instance().appearance();

        if (appearance.ReportActionBarTextColor != null)
        {
            mSaveButton.setTextColor(appearance.ReportActionBarTextColor);
        }

        if (appearance.ReportBackgroundColor != null)
        {
            findViewById(ResourceIds.contentBackground).setBackgroundColor(appearance.ReportBackgroundColor);
        }
    }

    private void handleCancelButtonClick()
    {
        finish();
    }

    private void handleSaveButtonClick()
    {
        Intent intent = new Intent();

        intent.putExtra(ACTIVITY_RESULT, mDrawingView.getPaths());

        // The result has to be set before finish so that it reaches the calling activity.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Must run before initializeViews, which looks up the Save and Cancel buttons inside the
     * action bar's custom view installed here.
     */
    private void initializeActionBar()
    {
        JalvibexAppearance appearance = JalvibexManager.instance().appearance();
        ActionBar actionBar = getActionBar();

        if (actionBar != null)
        {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(getLayoutBuilder().actionBarView());
        }
    }

    /**
     * Saved state is read before the intent because it holds the edits made since launch, while
     * the intent only holds the paths the editor started with.
     */
    private void initializeDrawingViewPaths(@Nullable Bundle savedInstanceState)
    {
        ArrayList<ColoredPath> paths = null;

        // initialize from the state
        if (savedInstanceState != null)
        {
            paths = savedInstanceState.getParcelableArrayList(STATE_INTERNAL_COLORED_PATHS);
        }

        // initialize from the intent
        if (paths == null)
        {
            Intent intent = getIntent();

            if (intent != null)
            {
                paths = intent.getParcelableArrayListExtra(EXTRA_COLORED_PATHS);
            }
        }

        if (paths != null)
        {
            // Handing over a new list keeps the drawing view from sharing the list instance held
            // by the bundle or intent.
            mDrawingView.setPaths(new ArrayList<>(paths));
        }
    }

    /**
     * Must run after initializeViews because it sets the paint color on mDrawingView.
     */
    private void initializeLabelColors()
    {
        int activeLabelControlId = ResourceIds.labelBlue;
        int color = -10251022;

        mLabelControlIdToColorIdMap = new SparseIntArray();

        mLabelControlIdToColorIdMap.put(activeLabelControlId, color);
        mLabelControlIdToColorIdMap.put(ResourceIds.labelRed, -569513);
        mLabelControlIdToColorIdMap.put(ResourceIds.labelYellow, -930265);
        mLabelControlIdToColorIdMap.put(ResourceIds.labelGreen, -14696356);

        color = mLabelControlIdToColorIdMap.get(activeLabelControlId);

        mLabelColorsGroup = (RadioGroup)findViewById(ResourceIds.labelColorsGroup);
        // The listener is attached before the default button is checked, so checking it goes
        // through the same color-mapping path as a user tap.
        mLabelColorsGroup.setOnCheckedChangeListener(mLabelColorCheckedChangeListener);
        RadioButton defaultButton = (RadioButton)mLabelColorsGroup.findViewById(activeLabelControlId);
        defaultButton.setChecked(true);

        // Sets the color directly as well, so the initial paint color is applied even without
        // relying on the checked-change callback.
        mDrawingView.setPaintColor(color);
    }

    private void initializeState(@Nullable Intent intent, @Nullable Bundle savedInstanceState)
    {
        if (intent != null && intent.hasExtra(EXTRA_COLORED_PATHS))
        {
            ArrayList<ColoredPath> paths = intent.getParcelableArrayListExtra(EXTRA_COLORED_PATHS);
            // A list that is present but empty counts the same as no list, so clearing it
            // afterwards is not treated as a change.
            mStartedWithPaths = paths != null && !paths.isEmpty();
        }
        else
        {
            mStartedWithPaths = false;
        }

        if (savedInstanceState != null)
        {
            // Restores the unsaved-changes flag across recreation, so the Save button and the Back
            // confirmation survive a rotation or theme switch.
            mHasChanges = savedInstanceState.getBoolean(STATE_HAS_CHANGES, false);
        }
    }

    private void initializeViews(Bundle savedInstanceState)
    {
        mImageView = (AspectRatioImageView)findViewById(ResourceIds.screenshotImage);

        Bitmap screenshot = null;
        Intent intent = getIntent();
        String screenshotBundleUUID;
        if (intent != null && intent.hasExtra(EXTRA_SENDBUNDLE_UUID))
        {
            screenshotBundleUUID = intent.getStringExtra(EXTRA_SENDBUNDLE_UUID);
            if (!StringUtils.isNullOrEmpty(screenshotBundleUUID))
            {
                String encryptionSessionId = intent.getStringExtra(EXTRA_ENCRYPTION_SESSION_ID);
                // The screenshot is only loaded when the UUID is non-empty; the encryption session
                // id may be null when none was passed.
                screenshot = JalvibexManager.instance().bundleStore().loadBitmap(screenshotBundleUUID, encryptionSessionId);
            }
        }

        // Rejecting zero dimensions avoids dividing by a zero height; a 1080×1920 bitmap gives a
        // ratio of 0.5625.
        if (screenshot != null && screenshot.getWidth() != 0 && screenshot.getHeight() != 0)
        {
            mImageView.setImageBitmap(screenshot);
            mImageView.setWidthHeightRatio((float)screenshot.getWidth() / screenshot.getHeight());
        }
        else
        {
            // With no usable screenshot the editor still opens, and drawing proceeds over an empty
            // image.
            Logger.warning(sLogTag, "Failed to get screenshot in EditScreenshotActivity");
        }

        mClearView = findViewById(ResourceIds.clearButton);
        mClearView.setOnClickListener(mClearButtonClickListener);

        ActionBar actionBar = getActionBar();
        if (actionBar != null)
        {
            mSaveButton = (TextView) actionBar.getCustomView().findViewById(ResourceIds.saveButton);
            // Save starts hidden; INVISIBLE rather than GONE keeps its space in the bar, so the
            // layout does not shift when it appears.
            mSaveButton.setVisibility(View.INVISIBLE);
            mSaveButton.setText(ResourceIds.saveButtonText);
            mSaveButton.setOnClickListener(mSaveButtonClickListener);

            mCancelButton = actionBar.getCustomView().findViewById(ResourceIds.cancelButton);
            mCancelButton.setOnClickListener(mCancelButtonClickListener);
        }
        else
        {
            // No action bar: put the app bar view at the top of the container.
            final View actionBarView = getLayoutBuilder().appBarView();
            final ViewGroup mainContainer = (ViewGroup) findViewById(ResourceIds.contentContainer);
            if (mainContainer != null)
            {
                // Index 0 places the app bar above the rest of the content in the container.
                mainContainer.addView(actionBarView, 0);

                mSaveButton = (TextView) actionBarView.findViewById(ResourceIds.saveButton);
                mSaveButton.setVisibility(View.INVISIBLE);
                mSaveButton.setText(ResourceIds.saveButtonText);
                mSaveButton.setOnClickListener(mSaveButtonClickListener);

                mCancelButton = actionBarView.findViewById(ResourceIds.cancelButton);
                mCancelButton.setOnClickListener(mCancelButtonClickListener);
            }
        }

        mDrawingView = (DrawingView)findViewById(ResourceIds.drawingView);
        mDrawingView.setListener(mDrawingViewListener);
        mDrawingView.setTouchContainer(((ViewGroup)findViewById(ResourceIds.drawingTouchContainer)));

        // Runs only after mDrawingView is assigned, because the restored paths are pushed into it.
        initializeDrawingViewPaths(savedInstanceState);
    }

    private void updateSaveButtonVisibility()
    {
        // The single place where Save's visibility follows mHasChanges; it is called after every
        // change to that flag.
        mSaveButton.setVisibility(mHasChanges ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed()
    {
        // With unsaved changes, Back asks first: confirm saves and returns the paths, decline
        // finishes with no result.
        if (mHasChanges)
        {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitle(getString(ResourceIds.confirmDialogTitle));
            dialog.setPositiveText(getString(ResourceIds.confirmDialogPositive));
            dialog.setNegativeText(getString(ResourceIds.confirmDialogNegative));
            dialog.setNeutralText(getString(ResourceIds.confirmDialogNeutral));
            dialog.setListener(new ConfirmActionListener()
            {
                @Override
                public void onConfirm()
                {
                    handleSaveButtonClick();
                }

                @Override
                public void onDecline()
                {
                    handleCancelButtonClick();
                }
            });
            dialog.show();
        }
        else
        {
            // Without changes, the default Back behavior finishes the activity and no result is
            // set.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When isLaunched reports false, the activity records the restore and finishes before any
        // view is created; the return stops the setup calls below from running.
        if (!JalvibexInternalAdapter.isLaunched())
        {
            JalvibexInternalAdapter.markRestoredAfterKill(getApplication());
            finish();
            return;
        }
        // Apply theme.
        LayoutBuilder.applyTheme(this);

        AspectRatioImageView imageView = new AspectRatioImageView(this);
        DrawingView drawingView = new DrawingView(this);

        setContentView(getLayoutBuilder().contentView(imageView, drawingView));

        ViewUtils.revertEdgeToEdgeForContainerView(findViewById(ResourceIds.contentContainer));

        // Order matters: initializeState sets the flags, initializeActionBar installs the custom
        // bar, initializeViews assigns the views that initializeLabelColors, applyStyle and
        // updateSaveButtonVisibility then use.
        initializeState(getIntent(), savedInstanceState);
        initializeActionBar();
        initializeViews(savedInstanceState);
        initializeLabelColors();

        applyStyle();

        updateSaveButtonVisibility();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves a snapshot of the current paths and the changes flag, which
        // initializeDrawingViewPaths and initializeState read back on recreation.
        outState.putParcelableArrayList(STATE_INTERNAL_COLORED_PATHS, new ArrayList<>(mDrawingView.getPaths()));
        outState.putBoolean(STATE_HAS_CHANGES, mHasChanges);
    }
}

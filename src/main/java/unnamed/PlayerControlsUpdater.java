/*
 * Runnable that carries out one of several control-view actions on a ControlViewLayoutManager,
 * picked by the mode given at construction, so one class serves several posted tasks. Modes 0 to 4
 * start animators or change the UX state. Mode 5 applies minimal mode to the background, the time
 * bar and the shown buttons. Any other mode moves buttons between the basic and extra control
 * containers to fit the width. All state read or written lives on the controller and its views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.selvevan.zoe.R;

import java.util.ArrayList;

public final class PlayerControlsUpdater implements Runnable {
    public final int mode;
    public final ControlViewLayoutManager controller;

    public PlayerControlsUpdater(ControlViewLayoutManager controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                controller.showAllBars();
                return;
            case 1:
                controller.hideProgressBarAnimator.start();
                return;
            case 2:
                controller.hideAllBarsAnimator.start();
                return;
            case 3:
                controller.hideMainBarsAnimator.start();
                // After the main bars start hiding, hideControllerRunnable is posted to run 2000
                // ms later on the control view.
                controller.controlView.postDelayed(controller.hideControllerRunnable, 2000L);
                return;
            case 4:
                controller.setUxState(2);
                return;
            case 5:
                View background = controller.controlsBackground;
                if (background != null) {
                    // VISIBLE in minimal mode, INVISIBLE otherwise.
                    background.setVisibility(controller.minimalMode ? 0 : 4);
                }
                View timeBarView = controller.timeBar;
                if (timeBarView != null) {
                    int dimensionPixelSize = controller.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
                    if (lp != null) {
                        // Minimal mode drops the bottom margin; otherwise the dimension resource
                        // is applied. The params are set again so the layout sees the change.
                        lp.bottomMargin = controller.minimalMode ? 0 : dimensionPixelSize;
                        timeBarView.setLayoutParams(lp);
                    }
                    if (timeBarView instanceof ScrubbingTimeBar) {
                        ScrubbingTimeBar timeBar = (ScrubbingTimeBar) timeBarView;
                        boolean hideAnimationEnabled = controller.minimalMode;
                        ValueAnimator valueAnimator = timeBar.scrubberScalingAnimator;
                        Rect invalidationRect = timeBar.seekBounds;
                        // Minimal mode stops any running scaling animation and sets scale 0 with
                        // padding disabled, then redraws only the seek bounds.
                        if (hideAnimationEnabled) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.scrubberPaddingDisabled = true;
                            timeBar.scrubberScale = 0.0f;
                            timeBar.invalidate(invalidationRect);
                        } else {
                            // uxState 1 gives scale 0 with padding kept, uxState 3 leaves the time
                            // bar untouched, and every other state gives full scale.
                            int uxState = controller.uxState;
                            if (uxState == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.scrubberPaddingDisabled = false;
                                timeBar.scrubberScale = 0.0f;
                                timeBar.invalidate(invalidationRect);
                            } else if (uxState != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.scrubberPaddingDisabled = false;
                                timeBar.scrubberScale = 1.0f;
                                timeBar.invalidate(timeBar.seekBounds);
                            }
                        }
                    }
                }
                for (View view : (ArrayList<View>) controller.shownButtons) {
                    // A button is made INVISIBLE, which keeps its layout space, only in minimal
                    // mode when shouldHideInMinimalMode says so.
                    view.setVisibility(controller.minimalMode && ControlViewLayoutManager.shouldHideInMinimalMode(view) ? 4 : 0);
                }
                return;
            default:
                ViewGroup basicControls = controller.basicControls;
                if (basicControls != null) {
                    ViewGroup extraControls = controller.extraControls;
                    if (extraControls != null) {
                        // The width the controls can use is the control view's width minus its
                        // horizontal padding.
                        int size = controller.controlView.getWidth() - controller.controlView.getPaddingLeft() - controller.controlView.getPaddingRight();
                        // Moves every child of extraControls except the last back to the front of
                        // basicControls. Taking the second-to-last each time and inserting at 0
                        // keeps their order: [a,b,c,X] gives basic [a,b,c,…].
                        while (extraControls.getChildCount() > 1) {
                            int moreIndex = extraControls.getChildCount() - 2;
                            View child = extraControls.getChildAt(moreIndex);
                            extraControls.removeViewAt(moreIndex);
                            basicControls.addView(child, 0);
                        }
                        View overflowButton = controller.overflowShowButton;
                        if (overflowButton != null) {
                            overflowButton.setVisibility(8);
                        }
                        // Counts the time view and every basic child except the last one.
                        int requiredWidthExceptButtons = ControlViewLayoutManager.getWidthWithMargins(controller.timeView);
                        int pos = basicControls.getChildCount() - 1;
                        for (int onscreenViewPos = 0; onscreenViewPos < pos; onscreenViewPos++) {
                            requiredWidthExceptButtons += ControlViewLayoutManager.getWidthWithMargins(basicControls.getChildAt(onscreenViewPos));
                        }
                        // Example: size 300, timeView 100, children 120 and 90 give 310. Adding an
                        // overflow button of 40 gives 350, and removing the 120 child gives 230 ≤
                        // 300, so one view moves.
                        if (requiredWidthExceptButtons > size) {
                            if (overflowButton != null) {
                                overflowButton.setVisibility(0);
                                requiredWidthExceptButtons += ControlViewLayoutManager.getWidthWithMargins(overflowButton);
                            }
                            ArrayList<View> overflowViewList = new ArrayList<>();
                            int index = 0;
                            while (index < pos) {
                                View overflowView = basicControls.getChildAt(index);
                                requiredWidthExceptButtons -= ControlViewLayoutManager.getWidthWithMargins(overflowView);
                                overflowViewList.add(overflowView);
                                if (requiredWidthExceptButtons <= size) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            if (!overflowViewList.isEmpty()) {
                                // The views removed are the leading ones; each is inserted before
                                // extraControls' last child, so order is kept.
                                basicControls.removeViews(0, overflowViewList.size());
                                for (int position = 0; position < overflowViewList.size(); position++) {
                                    extraControls.addView((View) overflowViewList.get(position), extraControls.getChildCount() - 1);
                                }
                            }
                        } else {
                            View scrollView = controller.extraControlsScrollView;
                            // Everything fits, so a visible extra-controls scroll view is hidden
                            // by its animator, unless hiding is already running.
                            if (scrollView != null && scrollView.getVisibility() == 0) {
                                ValueAnimator hideAnimator = controller.overflowHideAnimator;
                                if (!hideAnimator.isStarted()) {
                                    controller.overflowShowAnimator.cancel();
                                    hideAnimator.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
        }
    }
}

/*
 * One drawable-target class whose behaviour is chosen by kind. Kinds 0 and 1 act on a
 * ProgressIndicatorView, and any other kind tints a TintedCompoundButton's drawable; the view must
 * match the cast for that kind.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableTargetAction extends DrawableTarget {
    public final int kind;
    public final View view;

    public DrawableTargetAction(View view, int kindIn) {
        super();
        this.kind = kindIn;
        this.view = view;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0: {
                ProgressIndicatorView progressBar = (ProgressIndicatorView) view;
                progressBar.setIndeterminate(false);
                // After leaving indeterminate mode, the stored progress and animation flag are
                // applied again, so the determinate bar shows the last requested value.
                progressBar.applyProgress(progressBar.storedProgress, progressBar.storedAnimated);
                return;
            }
            case 1: {
                ProgressIndicatorView progressBar = (ProgressIndicatorView) view;
                // The deferred visibility is restored only if no indeterminate change was
                // requested in the meantime.
                if (!progressBar.indeterminateChangeRequested) {
                    progressBar.setVisibility(progressBar.visibilityAfterHide);
                }
                return;
            }
            default: {
                // Covers kind 2 and every other kind; a null tint list leaves the drawable
                // untouched.
                ColorStateList tintList = ((TintedCompoundButton) view).buttonTintList;
                if (tintList != null) {
                    DrawableCompatUtils.setTintList(drawable, tintList);
                }
                return;
            }
        }
    }

    @Override
    public final void onDrawableCleared(Drawable drawable) {
        // Only kind 2 reacts: it tints the drawable with the single colour its tint list gives for
        // the button's drawableStateSet, falling back to the list's default colour.
        switch (this.kind) {
            case 2: {
                TintedCompoundButton button = (TintedCompoundButton) this.view;
                ColorStateList tintList = button.buttonTintList;
                if (tintList != null) {
                    DrawableCompatUtils.setTint(drawable,
                            tintList.getColorForState(button.drawableStateSet, tintList.getDefaultColor()));
                }
                return;
            }
            default:
                return;
        }
    }
}

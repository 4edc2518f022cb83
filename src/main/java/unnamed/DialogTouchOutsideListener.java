/*
 * Detects touches that land outside a dialog's content area and forwards them to the dialog as
 * outside touches. The content rectangle is the content view's bounds shifted by the left and top
 * padding captured at construction; touches inside it return false and are left unhandled here.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect outPadding) {
        this.dialog = dialog;
        this.left = outPadding.left;
        this.top = outPadding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        int left = contentView.getLeft() + this.left;
        int top = contentView.getTop() + this.top;
        if (new RectF(left, top, contentView.getWidth() + left, contentView.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) on the copy becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            copy.setAction(4);
        }
        // Before API 28 the copy is instead sent as ACTION_DOWN at (-slop-1, -slop-1), one pixel
        // past the scaled window touch slop above and left of the window.
        if (Build.VERSION.SDK_INT < 28) {
            copy.setAction(0);
            int slop = this.touchSlop;
            copy.setLocation((float) ((-slop) - 1), (float) ((-slop) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}

/*
 * Thin static wrappers that each forward one call to RenderNode, Magnifier.Builder or
 * NotificationManager, so callers can reach these platform methods through plain static calls.
 * None of them keeps state. Each returns what the wrapped call returns, or nothing.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.View;
import android.widget.Magnifier;

public abstract class RenderNodeUtils {

    /**
     * RenderNode rotation values are given in degrees.
     */
    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void setAlpha(RenderNode node, float value) {
        node.setAlpha(value);
    }

    /**
     * Returns a new builder bound to the view, which enableClipping, setMagnifierElevation and
     * setInitialZoom can then configure before a magnifier is built from it.
     */
    public static Magnifier.Builder createMagnifierBuilder(View view) {
        return new Magnifier.Builder(view);
    }

    public static void noOp() {
    }

    /**
     * Lets the fixed package named here post notifications on the app's behalf;
     * clearNotificationDelegate undoes this by passing null.
     */
    public static void enableGmsDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Camera distance sets how far the virtual camera sits from the node, which changes how strong
     * X and Y rotations look.
     */
    public static void setCameraDistance(RenderNode viewRenderNode, float distance) {
        viewRenderNode.setCameraDistance(distance);
    }

    /**
     * The color is a packed ARGB int.
     */
    public static void setAmbientShadowColor(RenderNode viewRenderNode, int color) {
        viewRenderNode.setAmbientShadowColor(color);
    }

    public static void enableClipping(Magnifier.Builder builder) {
        builder.setClippingEnabled(true);
    }

    public static void setMagnifierElevation(Magnifier.Builder builder, float elevation) {
        builder.setElevation(elevation);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setElevation(RenderNode viewRenderNode, float elevation) {
        viewRenderNode.setElevation(elevation);
    }

    public static void setSpotShadowColor(RenderNode viewRenderNode, int color) {
        viewRenderNode.setSpotShadowColor(color);
    }

    public static void setInitialZoom(Magnifier.Builder builder, float initialZoom) {
        builder.setInitialZoom(initialZoom);
    }

    public static void setTranslationX(RenderNode viewRenderNode, float translationX) {
        viewRenderNode.setTranslationX(translationX);
    }

    /**
     * Moves top and bottom by the same pixel offset and keeps the height; for example top 10,
     * bottom 50 and offset 5 give 15 and 55.
     */
    public static void offsetTopAndBottom(RenderNode viewRenderNode, int offset) {
        viewRenderNode.offsetTopAndBottom(offset);
    }

    /**
     * The pivot is the point, in pixels from the node's top, around which rotation and scale
     * apply.
     */
    public static void setPivotY(RenderNode node, float value) {
        node.setPivotY(value);
    }

}

package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.selvevan.zoe.R

/**
 * Host that draws no children outside dispatchDraw: the child count reads zero otherwise, and it
 * always measures to zero by zero.
 */
open class LayerHostViewGroup(context: Context) : ViewGroup(context) {

    /**
     * True only while the children are being drawn from [dispatchDraw].
     */
    @JvmField
    var drawingChildren = false

    init {
        // Children may draw outside this view's zero-size bounds.
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * The canvas must be a CanvasHolder, or the cast throws.
     */
    fun drawChildLayer(canvas: RenderCanvas, child: View, drawingTime: Long) {
        (canvas as CanvasHolder).canvas.let { super.drawChild(it, child, drawingTime) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // If no children need to be redrawn -> prevent drawing children
        val hasAnyDirtyLayer = (0 until super.getChildCount())
            .any { (getChildAt(it) as ViewLayer).needsRedraw }
        // The check above calls super.getChildCount() because the override reports zero here.
        // Every child must be a ViewLayer, or the cast throws.
        if (hasAnyDirtyLayer) {
            // The finally block clears the flag even if a child's draw throws.
            try {
                drawingChildren = true
                super.dispatchDraw(canvas)
            } finally {
                drawingChildren = false
            }
        }
    }

    // Children are only reported while they are being drawn
    override fun getChildCount(): Int = if (drawingChildren) super.getChildCount() else 0

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}

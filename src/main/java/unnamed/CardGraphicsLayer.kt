package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.selbevan.swiping.SwipingCardState

/** Places a swiping card where its state says: dragged offset, tilt and scale. */
class CardGraphicsLayer(private val state: SwipingCardState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        translationX = state.swipeX.value
        translationY = state.swipeY.value
        rotationZ = state.rotation
        scaleX = state.scale.value
        scaleY = state.scale.value
    }
}

package com.selvevan.zoe.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.LayoutErrorBindingImpl
import com.selvevan.zoe.databinding.LayoutOfflineBindingImpl

/**
 * Shows one of its states at a time: the children from the layout are the "content" state, and
 * the other states ("loading", "error", "offline", "empty") are views registered with
 * setStateView or, for loading, error and offline, the app's default layouts. The retry button of
 * the error and offline views calls listener.
 */
class StateWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateViews = HashMap<String, View>()
    private val contentViews = ArrayList<View>()
    /** The content views that another state hid: the content state shows these again, and leaves hidden those the binding hid. */
    private val hiddenContentViews = HashSet<View>()

    var listener: View.OnClickListener? = null
        set(value) {
            field = value
            // The default error and offline views already inflated take the new listener too.
            listOf("error", "offline").forEach { stateBindings[it]?.setVariable(BR.listener, value) }
        }

    private val stateBindings = HashMap<String, ViewDataBinding>()

    var currentState: String = "content"
        set(value) {
            field = value
            showState(value)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            contentViews.add(getChildAt(i))
        }
    }

    /**
     * Registers the view shown for the given state, replacing an earlier one.
     */
    fun setStateView(state: String, view: View) {
        stateViews.remove(state)?.let { removeView(it) }
        stateViews[state] = view
        view.visibility = if (state == currentState) View.VISIBLE else View.GONE
        addView(view)
    }

    private fun showState(state: String) {
        if (state != "content" && !stateViews.containsKey(state)) {
            defaultLayout(state)?.let { layout ->
                val view = LayoutInflater.from(context).inflate(layout, this, false)
                // layout_error and layout_offline are not in the binding mapper, so their
                // bindings are made here; the loading view binds nothing.
                when (state) {
                    "error" -> LayoutErrorBindingImpl(null, view)
                    "offline" -> LayoutOfflineBindingImpl(null, view)
                    else -> null
                }?.let { binding ->
                    binding.setVariable(BR.listener, listener)
                    binding.executePendingBindings()
                    stateBindings[state] = binding
                }
                setStateView(state, view)
            }
        }
        if (state == "content") hiddenContentViews.onEach { it.visibility = View.VISIBLE }.clear()
        else hiddenContentViews += contentViews.filter { it.visibility == View.VISIBLE }.onEach { it.visibility = View.GONE }
        stateViews.forEach { (key, view) -> view.visibility = if (key == state) View.VISIBLE else View.GONE }
    }

    @LayoutRes
    private fun defaultLayout(state: String): Int? = when (state) {
        "loading" -> R.layout.layout_loading
        "error" -> R.layout.layout_error
        "offline" -> R.layout.layout_offline
        else -> null
    }
}

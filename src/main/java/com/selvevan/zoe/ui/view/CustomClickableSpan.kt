/*
 * Clickable text span that runs the given Runnable on tap and draws its text bold and not
 * underlined, in textColor if given, else in the color super sets.
 */
package com.selvevan.zoe.ui.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class CustomClickableSpan(private val onClick: Runnable, @ColorInt private val textColor: Int?) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.run()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        textColor?.let { ds.color = it }
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
    }
}

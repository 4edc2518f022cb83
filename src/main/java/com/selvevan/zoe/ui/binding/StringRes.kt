/*
 * Holds a string resource id with what is needed to build its text: nothing more, format
 * arguments, or a count plus arguments.
 */
package com.selvevan.zoe.ui.binding

sealed class StringRes(@androidx.annotation.StringRes val resId: Int) {

    class Regular(@androidx.annotation.StringRes resId: Int) : StringRes(resId)

    class Formatted(@androidx.annotation.StringRes resId: Int, vararg val args: Any?) :
        StringRes(resId)

    class Quantity(@androidx.annotation.StringRes resId: Int, val quantity: Int, vararg val args: Any?) : StringRes(resId)
}

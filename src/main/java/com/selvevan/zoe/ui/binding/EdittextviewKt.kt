/*
 * Binding adapters for EditText keyboard actions, text changes and TextInputLayout error text.
 */
@file:JvmName("EdittextviewKt")

package com.selvevan.zoe.ui.binding

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("onActionNextListener")
fun EditText.actionNextListener(onNextClick: Runnable) {
    // Returning true consumes the Next action; any other action returns false and keeps its
    // default handling.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onNextClick.run()
            true
        } else {
            false
        }
    }
}

@BindingAdapter("onActionDoneListener")
fun EditText.actionDoneListener(onNextClick: Runnable) {
    // A view has one editor action listener, so binding this replaces one set by
    // onActionNextListener.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onNextClick.run()
            true
        } else {
            false
        }
    }
}

@BindingAdapter("errorText")
fun TextInputLayout.setErrorText(errorMessage: String?){
    // A null message clears the error shown by the layout.
    error = errorMessage
}

@BindingAdapter("onTextChangedListener")
fun setOnTextChangedListener(view: EditText, listener: TextChangeListener) {
    // The watcher reports the whole current text after every change and ignores the before and
    // during callbacks.
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            listener.onTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/*
 * Holds web view state: toolbarTitle follows url as its host, or an empty string when url is null
 * or has no host, and progress starts false.
 */
package com.selvevan.zoe.ui.view

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.addValueSource
import strv.ktools.mutableLiveDataOf

class WebViewViewModel : ZoeViewModel() {
    val url = MutableLiveData<String>()
    val toolbarTitle = MediatorLiveData<String>().apply {
        addValueSource(url) { it?.let { Uri.parse(it)?.host } ?: "" }
    }
    val progress = mutableLiveDataOf(false)
}

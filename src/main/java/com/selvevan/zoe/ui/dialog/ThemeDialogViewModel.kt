/*
 * Exposes to a theme picker the list of selectable themes and the current theme, derived from the
 * stored dark-theme preference.
 */
package com.selvevan.zoe.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.enums.Theme
import com.selvevan.zoe.model.enums.availableThemes
import com.selvevan.zoe.model.enums.theme

class ThemeDialogViewModel(preferences: Preferences) : ViewModel() {

    val availableThemes: MutableLiveData<List<Theme>> = availableThemes()
    /**
     * Recomputes whenever the dark-theme preference emits a new value.
     */
    val theme: LiveData<Theme> = preferences.darkThemeLiveData.map { theme(it) }
}

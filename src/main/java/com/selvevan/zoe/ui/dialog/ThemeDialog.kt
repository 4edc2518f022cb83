/*
 * Shows a single-choice list of themes taken from the view model's availableThemes and checks the
 * row that matches its current theme. Picking a row writes that theme's key to Preferences and
 * closes the dialog. Both bound observers use listAdapter and the dialog's ListView, so they
 * depend on onCreateDialog having created them before any data arrives.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.alertDialog
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.enums.Theme
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeDialog : ZoeDialog() {

    companion object {
        fun newInstance(): ThemeDialog = ThemeDialog()
    }

    val viewModel: ThemeDialogViewModel by viewModel()

    val resourceProvider: ResourceProvider by inject()

    private val preferences: Preferences by inject()

    /**
     * This is lateinit and assigned only in onCreateDialog, so an observer that runs earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ArrayAdapter<ThemeHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(viewModel.availableThemes) { data ->
            listAdapter.clear()
            listAdapter.addAll(data.orEmpty().map { theme ->
                ThemeHolder(theme, when (theme) {
                    Theme.LIGHT -> resourceProvider.string[R.string.theme_light]
                    Theme.DARK -> resourceProvider.string[R.string.theme_dark]
                    Theme.SYSTEM -> resourceProvider.string[R.string.theme_system]
                    Theme.BATTERY_SAVER -> resourceProvider.string[R.string.theme_battery]
                })
            })
            // The rows were just replaced, so the checked index is recomputed against the new
            // list.
            updateSelectedTheme(viewModel.theme.value)
        }
        bind(viewModel.theme) { theme -> updateSelectedTheme(theme) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice)
        return requireContext().alertDialog {
            // Index 0 is only the initial check; updateSelectedTheme later moves it to the current
            // theme.
            setSingleChoiceItems(listAdapter, 0) { dialog, which ->
                listAdapter.getItem(which)?.theme?.let { theme ->
                    preferences.darkTheme = theme.key
                }
                dialog.dismiss()
            }
        }
    }

    private fun updateSelectedTheme(selectedTheme: Theme?) {
        // Scans the rows for the one whose theme equals selectedTheme. If none matches, for
        // example when the theme is null, -1 goes to setItemChecked.
        val selected = (0 until listAdapter.count).find { index ->
            listAdapter.getItem(index)?.theme == selectedTheme
        } ?: -1
        (dialog as AlertDialog).listView.setItemChecked(selected, true)
    }

    /**
     * toString returns title because ArrayAdapter shows each item's toString() in the list row.
     */
    data class ThemeHolder(val theme: Theme, val title: String) {
        override fun toString(): String {
            return title
        }
    }
}

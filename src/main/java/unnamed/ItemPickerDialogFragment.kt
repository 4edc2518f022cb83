/*
 * Shows a single-choice list dialog backed by an ArrayAdapter that is created in onCreateDialog,
 * while its view model is obtained lazily. onCreate subscribes to the title and options, and the
 * callbacks go to ItemClickListener instances built on this fragment. The companion selectItem
 * checks the row whose item value equals a given selection.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog

/**
 * ItemPickerDialogFragment — a single-choice list dialog whose title and options
 * are observed from its view model.
 */
class ItemPickerDialogFragment : BaseDialogFragment() {
    /**
     * Adapter of the single-choice list shown by the dialog.
     */
    lateinit var listAdapter: ArrayAdapter<ListItem>

    /**
     * Lazy: InjectInitializer runs on first access to value.
     */
    val titleProvider: LazyValue = LazyFactory.create(1, InjectInitializer(this, null, 14))

    val subtitleProvider: LazyValue = LazyFactory.create(1, InjectInitializer(this, null, 15))

    val viewModel: LazyValue

    init {
        val owner = OwnerProducer(this, 4)
        // The view model is created lazily through ViewModelInitializer, using the OwnerProducer
        // built just above.
        viewModel = LazyFactory.create(3, ViewModelInitializer(this, owner, 4))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fresh adapter replaces any previous one each time the dialog is created.
        listAdapter = ArrayAdapter<ListItem>(requireContext(), android.R.layout.simple_list_item_single_choice)
        val context = requireContext()
        return DialogUtils.buildDialog(context, ItemClickListener(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title: androidx.lifecycle.c = (viewModel.value as ItemPickerViewModel).title
        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        title.observe(this, ObserverAdapter(2, ItemClickListener(this, 0)))
        val options: androidx.lifecycle.c = (viewModel.value as ItemPickerViewModel).options
        options.observe(this, ObserverAdapter(2, ItemClickListener(this, 1)))
    }

    companion object {
        /**
         * Checks the list row holding [selection], or passes -1 when no row holds it.
         */
        @JvmStatic
        fun selectItem(fragment: ItemPickerDialogFragment, selection: Selection2?) {
            // For example, with items A, B and C and a selection equal to B's value, index 1 is
            // checked; with no match, setItemChecked(-1, true) is called. The dialog must be an
            // AlertDialog, or the cast throws.
            val index = (0 until fragment.listAdapter.count).firstOrNull { which ->
                fragment.listAdapter.getItem(which)?.value == selection
            } ?: -1
            (fragment.dialog as AlertDialog).listView.setItemChecked(index, true)
        }
    }
}

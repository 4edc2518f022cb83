/*
 * Reads a string key from the checked radio button's tag and routes it to a view model chosen by
 * the wrapper's kind.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup

class RadioCheckListener(checkedChangeListener: SourceWrapper, radioGroup: RadioGroup) : RadioGroup.OnCheckedChangeListener {

    @JvmField
    val checkedChangeListener: CheckedChangeCallback = checkedChangeListener

    @JvmField
    val radioGroup: RadioGroup = radioGroup

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The checked button must carry a String tag, or the cast throws.
        val key = (radioGroup.findViewById(checkedId) as RadioButton).tag as String
        val listener = checkedChangeListener as SourceWrapper
        when (listener.kind) {
            0 -> {
                val viewModel = listener.target as ReportUserViewModel
                viewModel.selectedReason.value = key
                viewModel.events.publish(ReportUserViewModel.ViewEvent.ReasonSelected)
            }
            else -> {
                val viewModel = listener.target as KeyViewModel
                // The literal string "null" posts a real null, which clears the key.
                viewModel.keyValue.postValue(if (key == "null") null else key)
            }
        }
    }
}

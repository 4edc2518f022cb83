package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.ui.datepicker.parseDatePickerString
import java.util.Date

/**
 * Takes each edit of the date field: digits only, at most eight (ddMMyyyy or MMddyyyy). A typed
 * non-digit is refused with onInvalidNumber; eight digits that make no date do the same, and
 * eight that do make one are handed to onValidDate.
 */
class DateValueChangeHandler(
    private val dayFirst: Boolean,
    private val onInvalidNumber: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val onValidDate: (Date) -> Unit,
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        if (!value.text.all(Char::isDigit)) return onInvalidNumber()
        val digits = value.text.take(8)
        onValueChange(digits)
        if (digits.length == 8) digits.parseDatePickerString(dayFirst)?.let(onValidDate) ?: onInvalidNumber()
    }
}

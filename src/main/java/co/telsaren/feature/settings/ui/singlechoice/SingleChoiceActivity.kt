/*
 * Hosts the single-choice screen in a screen-lock activity: onCreate sets a themed Compose tree
 * whose screen gets the activity's finish as its callback, and newIntent builds the launching
 * intent with the chosen type under the key that SingleChoiceArgs reads.
 */
package co.telsaren.feature.settings.ui.singlechoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import co.telsaren.core.security.ScreenLockActivity
import co.telsaren.feature.settings.data.SingleChoiceType
import com.selbevan.core.extension.putEnumExtra
import com.selvevan.common.ui.style.ZoeTheme

class SingleChoiceActivity : ScreenLockActivity() {

  @Composable
  private fun SingleChoiceActivity.renderThemedContent() {
    ZoeTheme {
      Screen()
    }
  }

  @Composable
  private fun SingleChoiceActivity.Screen() {
    // Passing finish lets the screen close this activity itself.
    SingleChoiceScreen(::finish)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      renderThemedContent()
    }
  }

  companion object {
    fun newIntent(context: Context, singleChoiceType: SingleChoiceType): Intent {
      val intent = Intent(context, SingleChoiceActivity::class.java)
      intent.putEnumExtra("singleChoiceType", singleChoiceType)
      return intent
    }
  }
}

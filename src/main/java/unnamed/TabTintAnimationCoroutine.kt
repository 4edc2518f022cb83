/*
 * Tints the icon from getTab() with the selected colour, waits for the animator to finish, then
 * restores the normal tab colour.
 */
package unnamed

import android.animation.ObjectAnimator
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity

suspend fun tintTabs(
    tabLayout: TabLayout,
    activity: DashboardActivity,
    animator: ObjectAnimator
) {
    tabLayout.getTab()?.icon?.setTint(
        resolveThemeAttribute(
            R.attr.lesbosColorTabsItemSelected,
            activity
        )
    )

    // Waits the start delay plus one duration per run: 100 + 300 × (1 + 1) = 700 ms.
    delay(animator.startDelay + animator.duration * (animator.repeatCount + 1))
    tabLayout.getTab()?.icon?.setTint(
        resolveThemeAttribute(
            R.attr.lesbosColorTabsItem,
            activity
        )
    )
}

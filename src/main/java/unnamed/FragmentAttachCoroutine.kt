/*
 * Builds a ScreenEventAction from the view model and fragment manager, then passes it with the
 * event channel to pl3.n.
 */
package unnamed

class FragmentAttachCoroutine(private val scope: EventChannel, private val viewModel: ScreenViewModel, private val fragmentManager: androidx.fragment.app.m) {
    suspend fun run() {
        val action = ScreenEventAction(null, viewModel, fragmentManager)
        pl3.n(scope, action)
    }
}

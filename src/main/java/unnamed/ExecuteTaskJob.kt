package unnamed

/**
 * A megadott scope-on elindítja a TapGestures figyelést, a feladatot TaskCallback-be csomagolva.
 *
 * @property task A TaskCallback-nek átadott feladat.
 */
internal class ExecuteTaskJob(private val task: ValueProvider<Unit>) {

    suspend fun run(scope: GestureScope) {
        // Each call wraps the task in a new TaskCallback tagged 0.
        TapGestures.detectTaps(scope, null, TaskCallback(0, task))
    }
}

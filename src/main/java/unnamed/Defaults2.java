/*
 * Holds one composable group around PlaybackControls, created at class load.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ComposeGroup DEFAULT_GROUP = CoroutineUtils.composableLambda(ButtonComposables.PlaybackControls, false, -1379805213);
}

/*
 * An AbstractStateHolder that also keeps the MediaPlaybackListener it is given; the other three
 * arguments go to the superclass constructor unchanged.
 */
package unnamed;

public final class SourcedPresenter extends AbstractStateHolder {
    public final MediaPlaybackListener source;

    public SourcedPresenter(ResourceText resourceText, UiController ui, MediaPlaybackListener source, AnalyticsEventBase analyticsEventBase) {
        super(resourceText, ui, analyticsEventBase);
        this.source = source;
    }
}

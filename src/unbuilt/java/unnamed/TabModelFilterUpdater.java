/*
 * On update, publishes every current value in the mode provider's map to the sink.
 */
package unnamed;

public final class TabModelFilterUpdater extends FilterUpdaterBase {
    public FilterSink sink;
    public ModeProvider modeProvider;

    @Override
    public final void update() {
        this.sink.publish(this.modeProvider.modes.values());
    }
}

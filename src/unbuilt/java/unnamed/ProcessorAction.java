/*
 * Composable-style callback that renders the processor UI from state captured in its fields and
 * returns the unit value.
 */
package unnamed;

public final class ProcessorAction implements mbb {
    public keh modifier;
    public ContentState state;
    public ContentStyle style;
    public VerticalBias verticalBias;
    public ActionHandler3 actionHandler;
    public int overlayProgress;

    @Override
    public final Object q(Object argument1, Object argument2) {
        keh modifier = this.modifier;
        ContentState state = this.state;
        ContentStyle style = this.style;
        VerticalBias verticalBias = this.verticalBias;
        ProcessorDefaults defaults = ProcessorDefaults.INSTANCE;
        ActionHandler3 actionHandler = this.actionHandler;
        int progress = this.overlayProgress;
        ehb composer = (ehb) argument1;
        ((Integer) argument2).intValue();
        ProcessorUi.render(modifier, state, style, verticalBias, actionHandler, composer, BitSpreader.spreadBits(progress | 1));
        return UnitValue.INSTANCE;
    }
}

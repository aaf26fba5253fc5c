/*
 * Table whose method a resets the panel to PanelStates.DEFAULT with arguments 2 and 6, ignoring
 * the draw context.
 */
package unnamed;

public final class PanelViewHolder extends BaseTable {
    public PanelController panel;

    public PanelViewHolder(int first, int second) {
        super(first, second);
    }

    @Override
    public final void a(DrawContext drawContext) {
        this.panel.setState(PanelStates.DEFAULT, 2, 6);
    }
}

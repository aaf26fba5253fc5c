/*
 * Replays a ListItemRow call with the nine captured values when invoked as an mbb.
 */
package unnamed;

public final class CapturedLambda implements mbb {

    public BrushInput state;
    public ComposeState style;
    public boolean enabled;
    public boolean visible;
    public StateHolder3 colors;
    public String label;
    public boolean selected;
    public char flags;
    public byte mask;

    @Override
    public final Object q(Object obj, Object obj2) {
        BrushInput brushInput = this.state;
        ComposeState composeState = this.style;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        StateHolder3 stateHolder3 = this.colors;
        String label = this.label;
        boolean selected = this.selected;
        char flags = this.flags;
        byte mask = this.mask;
        ehb composer = (ehb) obj;
        ComposeComponentsKt.ListItemRow(brushInput, composeState, enabled, visible, stateHolder3, label, selected, composer, mhm.a(flags | 1), mask);
        return n7u.a;
    }
}

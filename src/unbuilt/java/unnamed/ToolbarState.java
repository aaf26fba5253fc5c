/*
 * Immutable toolbar display state in which only expanded varies. The one constructor fixes
 * visible, enabled and clickable to true, maxLines to 1, label to an empty string and alpha to 2.
 */
package unnamed;

public final class ToolbarState {

    public final boolean visible;
    public final boolean enabled;
    public final int maxLines;
    public final boolean expanded;
    public final boolean clickable;
    public final String label;
    public final byte alpha;

    public ToolbarState(boolean expanded) {
        this.visible = true;
        this.enabled = true;
        this.maxLines = 1;
        this.expanded = expanded;
        this.clickable = true;
        this.label = "";
        this.alpha = 2;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        boolean z = true;
        if(this != o) {
            if(o instanceof ToolbarState) {
                if(this.visible != ((ToolbarState)o).visible || this.enabled != ((ToolbarState)o).enabled || this.maxLines != ((ToolbarState)o).maxLines || this.expanded != ((ToolbarState)o).expanded || this.clickable != ((ToolbarState)o).clickable || this.alpha != ((ToolbarState)o).alpha || !DpFormatter.areEqual(Float.NaN, Float.NaN) || !DpFormatter.areEqual(Float.NaN, Float.NaN)) {
                    z = false;
                }
            }
            else {
                z = false;
            }
        }

        return z;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // This is a 31-based combination, where 0x3C1 is 31 squared. Each 0x7FC00000 added equals
        // Float.hashCode(Float.NaN), so only the six fields mixed in first change the result.
        return ((((((((Boolean.hashCode(this.visible) * 0x1F + Boolean.hashCode(this.enabled)) * 0x1F + BehaviorUtils.ordinalHash(this.maxLines)) * 0x1F + Boolean.hashCode(this.expanded)) * 0x1F + Boolean.hashCode(this.clickable)) * 0x1F + this.alpha) * 0x3C1 + 0x7FC00000) * 0x1F + 0x7FC00000) * 0x1F + 0x7FC00000) * 0x1F;
    }
}

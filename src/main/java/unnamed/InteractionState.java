/*
 * Three mutable flags; interacting means armed while either hovered or pressed.
 */
package unnamed;

public final class InteractionState {
    public boolean armed;
    public boolean hovered;
    public boolean pressed;

    public final boolean isInteracting() {
        return (this.pressed || this.hovered) && this.armed;
    }
}

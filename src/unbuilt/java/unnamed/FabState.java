/*
 * Mutable holder for a floating action button with a visibility flag and an animation duration.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public FloatingActionButton fab;
    public boolean visible;
    public int animationDuration;
}

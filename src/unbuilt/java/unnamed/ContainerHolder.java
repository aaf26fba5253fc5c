/*
 * Plain holder grouping an id, a container spec, a frame layout and a hover target.
 */
package unnamed;

import android.widget.FrameLayout;

public final class ContainerHolder {
    public int id;
    public ContainerSpec spec;
    public FrameLayout frame;

    public HoverView target;
}

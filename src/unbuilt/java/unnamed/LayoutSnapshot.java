/*
 * Plain holder grouping selected keys, padding, bounds, items, an animator, a text measurer and a
 * state map.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class LayoutSnapshot {
    public Set selectedKeys;
    public Rect padding;
    public Rect bounds;
    public List items;
    public ContentLayout animator;
    public TextMeasurer layoutParams;
    public HashMap stateMap;
}

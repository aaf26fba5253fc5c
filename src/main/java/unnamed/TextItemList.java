/*
 * A plain holder that pairs a title with an untyped list of items.
 */
package unnamed;

import java.util.List;

public final class TextItemList {
    public List items;
    public String title;
}

/*
 * Mutable set of an item's fields, including URL, texts, flags, parent, children, extras,
 * timestamp and ids, with copy() moving every field into a new ItemDraftCopy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import org.chromium.url.GURL;

public final class ItemDraft {
    public FeedController controller;
    public boolean pinned;
    public boolean highlighted;
    public Long parentId;
    public ArrayList children;
    public GURL url;
    public String title;
    public String label;
    public String description;
    public boolean visible;
    public boolean enabled;
    public Map extras;
    public long timestamp;
    public long[] itemIds;


    /**
     * The copy is shallow: children, extras and itemIds are shared by reference, so changing one
     * of those collections through either object shows in both.
     */
    public final ItemDraftCopy copy() {
        ItemDraftCopy itemDraftCopy = new ItemDraftCopy();
        itemDraftCopy.url = this.url;
        itemDraftCopy.title = title;
        itemDraftCopy.label = label;
        itemDraftCopy.description = description;
        itemDraftCopy.timestamp = timestamp;
        itemDraftCopy.itemIds = itemIds;
        itemDraftCopy.extras = extras;
        itemDraftCopy.visible = visible;
        itemDraftCopy.enabled = enabled;
        itemDraftCopy.controller = controller;
        itemDraftCopy.pinned = pinned;
        itemDraftCopy.highlighted = highlighted;
        itemDraftCopy.parentId = parentId;
        itemDraftCopy.children = children;
        return itemDraftCopy;
    }
}

/*
 * Collects layout, padding, icon and behaviour settings in public mutable fields, then turns them
 * into an ImmutableConfig by handing itself to that class's constructor. The no-argument
 * constructor fills in defaults. copyFrom loads every field from an existing ImmutableConfig so it
 * can be edited and rebuilt. Keyed ConfigEntry objects live in the entries map and are added one
 * at a time with putEntry, and reset empties only that map. The int constructor assigns nothing,
 * so copyFrom must run before putEntry or reset, because both dereference entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ConfigBuilder2 {
    public IntList actionIcon;
    public boolean animated;
    public boolean autoHide;
    public int colorMode;
    public int gravity;
    public int iconMode;
    public int itemLimit;
    public int itemSpacing;
    /**
     * Maps each ConfigEntry's key to that entry; the raw type means keys and values are not
     * checked at compile time.
     */
    public HashMap entries;
    public LayoutStyle layoutStyle;
    public int maxHeight;
    /**
     * copyFrom builds a fresh HashSet here, so adding or removing flags on the builder leaves the
     * source config's set untouched.
     */
    public HashSet flags;
    public boolean clickable;
    public int minWidth;
    public int minHeight;
    public int paddingEnd;
    public IntList tertiaryIcon;
    public int paddingBottom;
    public int minCount;
    public IntList titleIcon;
    public boolean visible;
    public IntList overlayIcon;
    public IntList footerIcon;
    public int elevation;
    public IntList primaryIcon;
    public IntList secondaryIcon;
    public int maxWidth;
    public boolean enabled;
    public boolean swipeable;
    public int paddingTop;
    public boolean hapticFeedback;
    public int maxCount;
    public boolean dismissible;
    public int paddingStart;
    public IntList subtitleIcon;

    /**
     * Stores the entry under its key; a second entry with an equal key replaces the first, so the
     * map keeps at most one entry per key.
     */
    public void putEntry(ConfigEntry entry) {
        this.entries.put(entry.key, entry);
    }

    /**
     * Hands this builder to ImmutableConfig's constructor, which takes the settings from it; build
     * itself does no checking.
     */
    public ImmutableConfig build() {
        return new ImmutableConfig(this);
    }

    /**
     * Clears only the entries map, so flags and all scalar and icon settings keep their values;
     * returns this so calls can be chained.
     */
    public ConfigBuilder2 reset() {
        this.entries.clear();
        return this;
    }

    /**
     * Scalars and icon lists are copied by assignment, so each IntList is shared with the original
     * rather than duplicated.
     */
    public final void copyFrom(ImmutableConfig original) {
        this.minWidth = original.minWidth;
        this.minHeight = original.minHeight;
        this.maxWidth = original.maxWidth;
        this.maxHeight = original.maxHeight;
        this.paddingStart = original.paddingStart;
        this.paddingEnd = original.paddingEnd;
        this.paddingTop = original.paddingTop;
        this.paddingBottom = original.paddingBottom;
        this.minCount = original.minCount;
        this.maxCount = original.maxCount;
        this.visible = original.visible;
        this.enabled = original.enabled;
        this.secondaryIcon = original.secondaryIcon;
        this.primaryIcon = original.primaryIcon;
        this.tertiaryIcon = original.tertiaryIcon;
        this.iconMode = original.iconMode;
        this.titleIcon = original.titleIcon;
        this.gravity = original.gravity;
        this.subtitleIcon = original.subtitleIcon;
        this.itemLimit = original.itemLimit;
        this.itemSpacing = original.itemSpacing;
        this.footerIcon = original.footerIcon;
        this.layoutStyle = original.layoutStyle;
        this.clickable = original.clickable;
        this.actionIcon = original.actionIcon;
        this.elevation = original.elevation;
        this.animated = original.animated;
        this.overlayIcon = original.overlayIcon;
        this.colorMode = original.colorMode;
        this.dismissible = original.dismissible;
        this.hapticFeedback = original.hapticFeedback;
        this.swipeable = original.swipeable;
        this.autoHide = original.autoHide;
        // Both collections are copied into new instances, a shallow copy: the set and map are
        // separate, but the ConfigEntry objects inside them are the same.
        this.flags = new HashSet(original.flags);
        this.entries = new HashMap(original.entries);
    }

    /**
     * Defaults: sizes, counts, item limit and spacing start at Integer.MAX_VALUE; visible, enabled
     * and animated start true; every icon starts as IntList.EMPTY. The padding fields are never
     * assigned here, so they stay 0.
     */
    public ConfigBuilder2() {
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minCount = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.visible = true;
        this.enabled = true;
        boolean disableAssertionStatus = CollectionsUtil.$assertionsOff;
        // One shared empty list is assigned to all eight icon fields.
        IntList defaultList = IntList.EMPTY;
        this.primaryIcon = defaultList;
        this.secondaryIcon = defaultList;
        this.tertiaryIcon = defaultList;
        this.iconMode = 0;
        this.titleIcon = defaultList;
        this.subtitleIcon = defaultList;
        this.gravity = 0;
        this.itemLimit = Integer.MAX_VALUE;
        this.itemSpacing = Integer.MAX_VALUE;
        this.footerIcon = defaultList;
        this.layoutStyle = LayoutStyle.DEFAULT;
        this.clickable = false;
        this.actionIcon = defaultList;
        this.elevation = 0;
        this.animated = true;
        this.overlayIcon = defaultList;
        this.colorMode = 0;
        this.dismissible = false;
        this.hapticFeedback = false;
        this.swipeable = false;
        this.autoHide = false;
        // Each builder gets fresh, empty collections, so two builders made this way never share
        // entries or flags.
        this.entries = new HashMap();
        this.flags = new HashSet();
    }

    /**
     * Leaves every field at its Java default (0, false, null), including entries and flags, until
     * copyFrom or direct assignment fills them.
     */
    public ConfigBuilder2(int i) {}
}

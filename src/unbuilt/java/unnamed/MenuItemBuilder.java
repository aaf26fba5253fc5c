/*
 * Mutable builder for a menu item model: a constructor fixes either the group id or the title,
 * callers adjust public fields or call setOrder, and build copies every field into a new
 * MenuItemModel2. Each build returns a separate model, so one builder can produce several items.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class MenuItemBuilder {

    public final int groupId;
    public final CharSequence title;
    public int orderCategory;
    public int itemId;
    public int checkable;
    public Drawable icon;
    public Character shortcut;
    public int order;
    public byte showAsAction;
    public CharSequence tooltip;
    public Intent intent;
    public boolean visible;
    public boolean enabled;

    /**
     * Neither constructor sets itemId, so it stays 0 until assigned; items start visible but
     * disabled, and this form leaves the title null.
     */
    public MenuItemBuilder(int groupId) {
        this.groupId = groupId;
        this.title = null;
        this.orderCategory = 0;
        this.checkable = 0;
        this.icon = null;
        this.shortcut = null;
        this.order = 0;
        this.showAsAction = 0;
        this.tooltip = null;
        this.intent = null;
        this.visible = true;
        this.enabled = false;
    }

    public MenuItemBuilder(CharSequence title) {
        this.title = title;
        this.groupId = 0;
        this.orderCategory = 0;
        this.checkable = 0;
        this.icon = null;
        this.shortcut = null;
        this.order = 0;
        this.showAsAction = 0;
        this.tooltip = null;
        this.intent = null;
        this.visible = true;
        this.enabled = false;
    }

    public MenuItemModel2 build() {
        MenuItemModel2 model = new MenuItemModel2();
        model.checkable = this.checkable;
        model.icon = this.icon;
        model.groupId = this.groupId;
        model.title = this.title;
        model.orderCategory = this.orderCategory;
        model.itemId = this.itemId;
        model.shortcut = this.shortcut;
        model.order = this.order;
        model.showAsAction = this.showAsAction;
        model.tooltip = this.tooltip;
        model.intent = this.intent;
        model.visible = this.visible;
        model.enabled = this.enabled;
        return model;
    }

    /**
     * Places base in the band of a known category: 0 caps at 9, 10 adds 10 capped at 99, 100 adds
     * 100 capped at 999, 1000 adds 1000 capped at 262143, any other category adds without a cap;
     * (5, 10) gives 15, (95, 10) gives 99, (3, 7) gives 10.
     */
    public void setOrder(int base, int category) {
        if (base >= 0) {
            int result;
            if (category == 0) {
                result = Math.min(base, 9);
            } else if (category == 10) {
                result = Math.min(base + 10, 99);
            } else if (category == 100) {
                result = Math.min(base + 100, 999);
            } else if (category == 1000) {
                result = Math.min(base + 1000, 262143);
            } else {
                result = base + category;
            }
            this.order = result;
        } else {
            // A negative base goes only to the failure helper; order is not assigned on this path.
            Failures.throwIllegalArgument("Invalid order. Must be >= 0");
        }
    }
}

/*
 * Mutable display record for one menu entry. create fills in the defaults for a new entry. equals
 * and hashCode compare the same fourteen fields and leave clickable out of both, so two entries
 * that differ only in clickability are equal.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 *
 * Display data of a single item.
 *
 */
public final class MenuItemData {
    public byte type;
    public int itemId;
    public String contentDescription;
    public int count;
    public int group;
    public Drawable icon;
    public int order;
    public SurveyListener provider;
    public String subtitle;
    public CharSequence title;
    public Object tag;
    public boolean clickable;
    public boolean enabled;
    public boolean visible;
    public boolean checked;

    /**
     * New entries start enabled, clickable and not visible; every other unset field keeps its Java
     * default of null, 0 or false.
     */
    public static MenuItemData create(CharSequence title, SurveyListener provider, int type, int count) {
        MenuItemData menuItemData = new MenuItemData();
        menuItemData.enabled = true;
        menuItemData.visible = false;
        menuItemData.clickable = true;
        menuItemData.title = title;
        menuItemData.provider = provider;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example 200 is
        // stored as -56. The check below still tests the unnarrowed argument.
        menuItemData.type = (byte)type;
        menuItemData.count = count;
        if (type == 2) {
            // Only type 2 gets a content description, loaded from a fixed string resource through
            // the shared application context; other types leave it null.
            menuItemData.contentDescription = AppContextHolder.context.getString(2132020765);
        }
        return menuItemData;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) return equal;
        if (!(object instanceof MenuItemData)) {
            return false;
        }
        MenuItemData mg = (MenuItemData)object;
        // Providers are compared by reference, not with equals. The nullable object fields below
        // use Objects.equals, so two nulls count as equal.
        if (this.provider != mg.provider) return false;
        if (!Objects.equals(this.title, mg.title)) return false;
        if (!Objects.equals(this.subtitle, mg.subtitle)) return false;
        if (!Objects.equals(this.contentDescription, mg.contentDescription)) return false;
        if (!Objects.equals(this.tag, mg.tag)) return false;
        if (this.order != mg.order) return false;
        if (this.group != mg.group) return false;
        if (this.enabled != mg.enabled) return false;
        if (this.checked != mg.checked) return false;
        if (this.itemId != mg.itemId) return false;
        if (!Objects.equals(this.icon, mg.icon)) return false;
        if (this.type != mg.type) return false;
        if (this.count != mg.count) return false;
        if (this.visible != mg.visible) return false;
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.provider, this.title, this.subtitle, this.contentDescription, this.tag, this.order, this.group, this.enabled, this.checked, this.itemId, this.icon, (int) this.type, this.count, this.visible ? 1 : 0);
    }
}

/*
 * Holds one tab's parent layout, icon, text, custom view, index, view and content description, and
 * pushes changes to its TabView. select asks the parent TabLayout to select this tab and fails if
 * the tab is detached. setIcon and setText store the new value, and setIcon may also call the
 * parent's r(true). Both then refresh the view when one exists.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabData {
    public TabLayout parent;
    public Drawable icon;
    public CharSequence text;
    public View customView;
    public int index;
    public TabView view;
    public CharSequence contentDescription;

    public void select() {
        TabLayout parent = this.parent;
        if (parent != null) {
            parent.k(this, true);
        } else {
            Failures.throwIllegalArgument("Tab not attached to a TabLayout");
        }
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        TabLayout tabLayout = this.parent;
        if (tabLayout.w0 == 1 || tabLayout.z0 == 2) {
            tabLayout.r(true);
        }
        TabView tabView = this.view;
        if (tabView != null) {
            tabView.update();
        }
    }

    public void setText(CharSequence charSequence) {
        // The text becomes the view's content description only when no explicit description is
        // set, the text is non-empty and a view exists. For example, the text "Home" with a null
        // description sets "Home" as the description.
        if (TextUtils.isEmpty(this.contentDescription) && !TextUtils.isEmpty(charSequence)
                && this.view != null) {
            this.view.setContentDescription(charSequence);
        }
        this.text = charSequence;
        TabView tabView = this.view;
        if (tabView != null) {
            tabView.update();
        }
    }
}

/*
 * Expands a menu item's action view inside a Toolbar and collapses it again, tracking the one
 * expanded item in currentExpandedItem. Expanding puts a collapse button (toolbar.e0) and the
 * action view (toolbar.f0) into the toolbar, then removes every other child except toolbar.U and
 * stores them in toolbar.B0; collapsing removes both views and re-adds the stored children.
 * updateMenuView collapses the item once it is no longer in the menu, and initForMenu asks the old
 * menu to collapse it before switching menus.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements PopupPositioner2 {

    public PopupAnchor menu;

    public EventInfo currentExpandedItem;

    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // unnamed.PopupPositioner2
    public final void onCloseMenu(PopupAnchor popupAnchor, boolean z) {
    }

    @Override // unnamed.PopupPositioner2
    public final boolean onSubMenuSelected(PopupRequest subMenu) {
        return false;
    }

    @Override // unnamed.PopupPositioner2
    public final boolean collapseItemActionView(EventInfo menuItem) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.f0;
        if (view instanceof ActionViewListener) {
            ((ActionViewListener) view).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.f0);
        toolbar.removeView(toolbar.e0);
        toolbar.f0 = null;
        ArrayList arrayList = toolbar.B0;
        // Children were stored from last to first, so walking the list backwards restores their
        // order: children A, B, C are stored as C, B, A and re-added as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        // Clearing the field stops updateMenuView from collapsing the same item again.
        this.currentExpandedItem = null;
        toolbar.requestLayout();
        menuItem.actionViewExpanded = false;
        menuItem.menu.onItemsChanged(false);
        toolbar.K();
        return true;
    }

    @Override // unnamed.PopupPositioner2
    public final void updateMenuView() {
        if (this.currentExpandedItem != null) {
            PopupAnchor popupAnchor = this.menu;
            if (popupAnchor != null) {
                int size = popupAnchor.items.size();
                // If the expanded item is still one of the menu's items nothing changes; if it is
                // gone, or there is no menu, it is collapsed.
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.currentExpandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.currentExpandedItem);
        }
    }

    @Override // unnamed.PopupPositioner2
    public final boolean flagActionItems() {
        return false;
    }

    @Override // unnamed.PopupPositioner2
    public final boolean expandItemActionView(EventInfo menuItem) {
        Toolbar toolbar = this.toolbar;
        int i = toolbar.k0;
        // The image button is created once and reused, and its click listener keeps a reference to
        // this toolbar.
        if (toolbar.e0 == null) {
            toolbar.e0 = new AppCompatImageButton(toolbar.getContext(), null, 2131036099);
            toolbar.e0.setImageDrawable(toolbar.c0);
            toolbar.e0.setContentDescription(toolbar.d0);
            ToolbarLayoutParams layoutParams = Toolbar.j();
            // Keeps only the vertical bits and adds Gravity.START.
            layoutParams.gravity = (i & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
            // Both the button and the action view get viewType 2, which the removal loop below
            // checks to leave them in place.
            layoutParams.viewType = 2;
            toolbar.e0.setLayoutParams(layoutParams);
            View collapseButton = toolbar.e0;
            CollapseButtonClickListener clickListener = new CollapseButtonClickListener();
            clickListener.toolbar = toolbar;
            collapseButton.setOnClickListener(clickListener);
        }
        ViewParent parent = toolbar.e0.getParent();
        // The button is first detached from any other parent, since Android lets a view have only
        // one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.e0);
            }
            toolbar.addView(toolbar.e0);
        }
        View actionView = menuItem.getActionView();
        toolbar.f0 = actionView;
        this.currentExpandedItem = menuItem;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.f0);
            }
            ToolbarLayoutParams layoutParams2 = Toolbar.j();
            layoutParams2.gravity = (i & 112) | 8388611;
            layoutParams2.viewType = 2;
            toolbar.f0.setLayoutParams(layoutParams2);
            toolbar.addView(toolbar.f0);
        }
        // Walking from the end keeps removeViewAt from shifting indexes not yet visited; only
        // views of viewType 2 and toolbar.U stay.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.U) {
                toolbar.removeViewAt(childCount);
                toolbar.B0.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItem.actionViewExpanded = true;
        menuItem.menu.onItemsChanged(false);
        View view = toolbar.f0;
        if (view instanceof ActionViewListener) {
            ((ActionViewListener) view).onActionViewExpanded();
        }
        toolbar.K();
        return true;
    }

    @Override // unnamed.PopupPositioner2
    public final void initForMenu(Context context, PopupAnchor popupAnchor) {
        PopupAnchor popupAnchor2 = this.menu;
        if (popupAnchor2 != null) {
            // The old menu is asked to collapse the expanded item before the new menu replaces it.
            EventInfo menuItem = this.currentExpandedItem;
            if (menuItem != null) {
                popupAnchor2.collapseItemActionView(menuItem);
            }
        }
        this.menu = popupAnchor;
    }
}

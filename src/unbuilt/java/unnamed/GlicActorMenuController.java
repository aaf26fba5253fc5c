/*
 * Builds a popup menu of actor tasks beside an anchor view, with one item per task plus a footer,
 * and shows it. populateMenu turns each ActorTask into a menu item, appends the footer and calls
 * showMenu. showMenu replaces any open popup, sizes the new one and shows it as a bubble; popup
 * holds the open bubble and dismiss clears it. The mode byte picks the layout: mode 1 adds
 * per-task subtitles, taller rows with their own text appearances and a fixed width, and has no
 * footer. Other modes use plain rows and a width fitted to the content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.toolbar_button.GlicSplitButtonDelegateBridge;

public final class GlicActorMenuController {
    public final Context context;
    /**
     * Supplies the TabModelOrchestrator that mode 1 uses to check whether a task's tabs still
     * exist; it may return null.
     */
    public final Supplier providerSupplier;
    public final SelectionListener actorSource;
    public final GlicSplitButtonDelegateBridge delegateBridge;
    public final byte style;
    public final byte mode;
    /**
     * The bubble currently open, or null when none is shown or after dismiss.
     */
    public BubblePopup popup;
    /**
     * Width set by the last showMenu call that had items.
     */
    public int menuWidth;
    public PopupWindow.OnDismissListener onDismissListener;

    public GlicActorMenuController(Context context, Supplier providerSupplier, SelectionListener actorSource, GlicSplitButtonDelegateBridge glicSplitButtonDelegateBridge, int n, int n2) {
        this.context = context;
        this.providerSupplier = providerSupplier;
        this.actorSource = actorSource;
        this.delegateBridge = glicSplitButtonDelegateBridge;
        this.style = (byte) n;
        this.mode = (byte) n2;
    }

    /**
     * Builds one row whose start and end icons both depend on isActive. A null listener leaves the
     * builder's click listener unset, and an empty subtitle is skipped.
     */
    public final ListItem3 buildMenuItem(String title, String subtitle, boolean isEnabled, boolean isActive, View.OnClickListener clickListener) {
        Context context = this.context;
        int menuItemIconColor = ResourceValues.resolve(context, 2131035007);
        ListMenuItemBuilder builder = new ListMenuItemBuilder();
        builder.title = title;
        builder.checkable = false;
        builder.ellipsizeText = true;
        builder.enabled = isEnabled;
        int iconResId = 0;
        builder.startIconRes = isActive ? 2131297309 : 2131297152;
        if (clickListener != null) {
            builder.clickListener = clickListener;
        }
        if (this.mode == 1) {
            builder.itemHeight = context.getResources().getDimensionPixelSize(2131231831);
            builder.titleAppearance = 2132084352;
            builder.subtitleAppearance = 2132084371;
            if (!TextUtils.isEmpty(subtitle)) {
                builder.subtitle = subtitle;
            }
        }
        // In mode 1 the end icon is one of two icons chosen by isActive; in other modes only
        // active items get an end icon, and inactive ones keep 0.
        if (this.mode == 1) {
            if (isActive) {
                iconResId = 2131297013;
            } else {
                iconResId = 2131297014;
            }
        } else if (isActive) {
            iconResId = 2131297012;
        }
        // Only the two active end icons skip the icon background. For example, an inactive row in
        // mode 0 has iconResId 0 and still gets needsIconBackground true.
        boolean needsIconBackground = !(iconResId == 2131297012 || iconResId == 2131297013);
        builder.iconTintColor = menuItemIconColor;
        builder.endIconRes = iconResId;
        builder.needsIconBackground = needsIconBackground;
        return builder.build();
    }

    /**
     * Does nothing when no popup is open; otherwise it dismisses the popup and drops it, so
     * isShowing reports false.
     */
    public final void dismiss() {
        if (this.popup != null) {
            this.popup.dismiss();
            this.popup = null;
        }
    }

    public final boolean isShowing() {
        return this.popup != null && this.popup.popupWindow.isShowing();
    }

    /**
     * Mode 1 menus get no footer. Other modes get the model from DualListPanel.createModel(false),
     * then a fixed footer row whose listener keeps a reference to this controller.
     */
    public final void addFooterItems(ItemList8 itemList) {
        if (this.mode == 1) {
            return;
        }
        itemList.add(DualListPanel.createModel(false));
        ListMenuItemBuilder footerBuilder = new ListMenuItemBuilder();
        footerBuilder.titleRes = 2132019713;
        footerBuilder.startIconRes = 2131297582;
        footerBuilder.checkable = false;
        FooterClickListener footerClickListener = new FooterClickListener();
        footerClickListener.controller = this;
        footerBuilder.clickListener = footerClickListener;
        itemList.add(footerBuilder.build());
    }

    public final void populateMenu(View anchorView, List items) {
        AnchorViewAdapter boundsTracker = new AnchorViewAdapter(anchorView);
        View rootView = anchorView.getRootView();
        ItemList8 itemList = new ItemList8();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ActorTask task = (ActorTask) iterator.next();
            int state = task.getState();
            boolean isActive = false;
            // States 7 and 8 mark a task active and 0 through 6 inactive; any other value throws
            // an AssertionError, which stops the whole menu from being built.
            switch (state) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                case 7:
                case 8:
                    isActive = true;
                    break;
                default:
                    throw new AssertionError("Unexpected task state: " + state);
            }
            String subtitle = null;
            if (this.mode == 1) {
                // A task counts as having a live tab when the supplied orchestrator resolves at
                // least one of its tab ids; a null orchestrator means none resolve.
                TabModelOrchestrator controller = (TabModelOrchestrator) this.providerSupplier.get();
                Context context = this.context;
                boolean isTabValid = false;
                if (controller != null) {
                    Iterator tabIdIterator = task.getTabIds().iterator();
                    while (true) {
                        if (!tabIdIterator.hasNext()) {
                            break;
                        }
                        if (controller.getTabById((Integer) tabIdIterator.next()) != null) {
                            isTabValid = true;
                            break;
                        }
                    }
                }
                boolean areAllTabsInvalid = !isTabValid;
                // A detached task with no live tab gets its own subtitle before any state text.
                // Otherwise states 3 and 7 share one string, states 4, 6 and 8 each have their
                // own, and every other state uses the default string.
                if (areAllTabsInvalid && task.isDetached()) {
                    subtitle = context.getString(2132018065);
                } else {
                    switch (task.getState()) {
                        case 3:
                        case 7:
                            subtitle = context.getString(2132018061);
                            break;
                        case 4:
                            subtitle = context.getString(2132018064);
                            break;
                        case 6:
                            subtitle = context.getString(2132018062);
                            break;
                        case 8:
                            subtitle = context.getString(2132018063);
                            break;
                        default:
                            subtitle = context.getString(2132018060);
                            break;
                    }
                }
            }
            // Each row's listener carries this controller and its task, so a click can refer back
            // to both.
            TaskClickListener clickListener = new TaskClickListener((byte) 0);
            clickListener.controller = this;
            clickListener.task = task;
            itemList.add(buildMenuItem(task.title, subtitle, true, isActive, clickListener));
        }
        addFooterItems(itemList);
        showMenu(boundsTracker, rootView, itemList);
    }

    public final void showMenu(ViewBoundsTracker boundsTracker, View rootView, ItemList8 itemList) {
        // Any open popup is closed first, so at most one menu is shown; with an empty list the
        // method stops there and popup stays null.
        dismiss();
        if (itemList.isEmpty()) {
            return;
        }
        DualListPanel menu = ListMenus.getBasicListMenu(this.context, itemList, new ButtonClickBinder());
        View contentView = menu.rootView;
        int minWidth = ResourceValues.resolve(this.context, 2131035008);
        // Both width values resolve the same attribute. Mode 1 uses it outright. Other modes cap
        // menu.getScrollY() plus the content view's horizontal padding at it: with 200, padding 16
        // on each side and a resolved 300, the width is 232.
        if (this.mode == 1) {
            this.menuWidth = minWidth;
        } else {
            this.menuWidth = Math.min(menu.getScrollY() + (contentView.getPaddingLeft() + contentView.getPaddingRight()), minWidth);
        }
        int arrowHeight = this.context.getResources().getDimensionPixelSize(2131231830);
        int maxWidth = ResourceValues.resolve(this.context, 2131035008);
        BubbleContent bubbleContent = new BubbleContent();
        bubbleContent.contentView = contentView;
        BubbleBuilder builder = new BubbleBuilder(this.context, rootView, new ColorDrawable(Color.TRANSPARENT), bubbleContent, boundsTracker);
        builder.focusable = true;
        builder.dismissOnTouch = true;
        builder.overlapHorizontally = true;
        builder.overlapVertically = true;
        builder.animateFromAnchor = false;
        builder.preferredOrientation = 2;
        builder.desiredWidth = this.menuWidth;
        builder.maxWidth = maxWidth;
        builder.arrowHeight = arrowHeight;
        builder.outsideTouchable = true;
        builder.showShadow = true;
        this.popup = builder.build();
        // The dismiss listener keeps a reference to this controller and is attached before show()
        // is called.
        DismissListener dismissListener = new DismissListener();
        dismissListener.controller = this;
        this.popup.addOnDismissListener(dismissListener);
        this.popup.show();
    }
}

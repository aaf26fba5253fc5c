/*
 * Shows list menus as anchored bubble popups and builds their items and submenus. show picks a
 * binder (wrapped when a pending action exists), creates a fresh popup controller, and anchors a
 * one-pixel rect at the requested point inside the anchor layout. It then builds and shows the
 * main popup and registers it as the first step of a step sequence, which the controller starts.
 * createSubMenu builds further popups with this presenter as binder; hide, setHidden and
 * getAnchorRect take those popups as opaque menu objects, and dismiss asks the controller to hide
 * its steps. createSubMenu reads anchorLayout, so show must have run first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.KeyboardShortcuts;
import org.chromium.ui.modelutil.PropertyModel;

public final class ListMenuPopupPresenter implements CardDisplay, SubMenuPresenter {
    public final Context context;
    /**
     * May be null. When set, show wraps the binder with it and may set its pending flag.
     */
    public final PendingProfileAction pendingAction;
    /**
     * Replaced on every show and null until the first one, which dismiss checks for.
     */
    public SuggestionAdapter2 popupController;
    /**
     * Set by show and used later as the parent layout for submenu popups.
     */
    public FrameLayout anchorLayout;

    public MenuBinder binder;

    public ListMenuPopupPresenter(Context context, PendingProfileAction pendingAction) {
        this.context = context;
        this.pendingAction = pendingAction;
    }

    /**
     * The menu must be a BubblePopup, as returned by createSubMenu; any other type throws
     * ClassCastException.
     */
    @Override
    public final void hide(Object menu) {
        ((BubblePopup) menu).dismiss();
    }

    @Override
    public final void show(Context context, FrameLayout anchorLayout, ItemList8 items, SelectionMenuBinder controlProvider, Runnable onSelectionRunnable, int x, int y) {
        this.anchorLayout = anchorLayout;

        MenuBinder baseBinder;
        // With no pending action the given provider is used directly; otherwise a PendingBinder
        // carries the action and delegates to the provider.
        if (pendingAction == null) {
            baseBinder = controlProvider;
        } else {
            PendingBinder pendingBinder = new PendingBinder();
            baseBinder = pendingBinder;
            pendingBinder.action = pendingAction;
            pendingBinder.delegate = controlProvider;
        }
        this.binder = baseBinder;

        // A new controller is created on each call, so the reference from any earlier show is
        // dropped.
        popupController = ViewUtils.createDialogFactory(context);
        popupController.setup(null, items, onSelectionRunnable);

        // The anchor is a one-pixel rect in window coordinates. For example, a layout at (100,
        // 200) with x 10 and y 20 gives the rect (110, 220) to (111, 221).
        Rect rect = new Rect();
        int[] location = new int[2];
        anchorLayout.getLocationInWindow(location);
        int anchorX = location[0] + x;
        int anchorY = location[1] + y;
        rect.set(anchorX, anchorY, anchorX + 1, anchorY + 1);

        ListMenuConfig config = new ListMenuConfig((byte) 0);
        config.binder = baseBinder;
        DualListPanel menuBox = ListMenus.getBasicListMenu(context, items, config);
        View rootView = menuBox.rootView;

        Resources res = anchorLayout.getContext().getResources();
        int maxWidth = res.getDimensionPixelSize(2131234776);
        int maxHeightFlag = res.getDimensionPixelSize(2131234777);
        // The second dimension is doubled by the shift and subtracted from the layout width. For
        // example, width 1080 and margin 16 give 1048.
        int maxContentWidth = anchorLayout.getWidth() - (maxHeightFlag << 1);

        // The popup width is the smaller of the space left in the layout and the first dimension
        // resource.
        int widthPx = Math.min(maxContentWidth, maxWidth);
        int height = rootView.getPaddingLeft() + rootView.getPaddingRight();
        int contentHeight = menuBox.getScrollY();
        int popupHeight = Math.min(height + contentHeight, widthPx);

        ValueSupplier6 contentSupplier = new ValueSupplier6();
        contentSupplier.menu = menuBox;
        BubbleBuilder builder = new BubbleBuilder(context,
                anchorLayout,
                new ColorDrawable(Color.TRANSPARENT),
                contentSupplier,
                new ViewHolder2(rect));
        builder.focusable = true;
        builder.outsideTouchable = true;
        builder.width = widthPx;
        builder.height = popupHeight;
        builder.animated = true;
        builder.overlapAnchor = true;
        builder.clippingEnabled = true;

        BubblePopup popup = builder.build();
        // The position callback points back at the popup it belongs to. The mode-0 listener, owned
        // by this presenter, is added before show so it is registered before the popup appears.
        ToastPositionCallback positionCallback = new ToastPositionCallback();
        positionCallback.dialogHelper = popup;
        popup.positionCallback = positionCallback;
        PopupListener listener = new PopupListener((byte) 0);
        listener.owner = this;
        popup.addListener(listener);
        popup.show();

        if (pendingAction != null) {
            // Flag the pending action when the menu holds that item in its checked state.
            ArrayList entries = items.entries;
            for (Object entryObj : entries) {
                ListItem3 item = (ListItem3) entryObj;
                PropertyModel model = item.model;
                // Both containsKey checks come before the reads, so items that lack either key are
                // skipped. createItem writes shortcutId under p and isRadio under v, so an item
                // matches when it was created with that shortcut value and isRadio true. The loop
                // stops at the first match, and show only sets the flag; it never resets it.
                boolean isPending = model.b.containsKey(TypeRegistry3.p)
                        && model.e(TypeRegistry3.p) == 2130772825
                        && model.b.containsKey(TypeRegistry3.v)
                        && model.i(TypeRegistry3.v);
                if (isPending) {
                    pendingAction.pending = true;
                    break;
                }
            }
        }

        SuggestionAdapter2 settingsController = popupController;
        NumericSettings settings = settingsController.settings;
        // Builds the step sequence with the main popup as its only initial step, paired with a
        // null tab.
        StepSequenceController stepController = new StepSequenceController();
        stepController.transitionHandler = this;
        stepController.config = settings;
        stepController.presenter = settingsController;
        stepController.steps = new ArrayList<>();
        stepController.steps.add(new TabPayloadPair(null, popup));

        // The observer is tied to position 0 so that events from the main menu reach that first
        // step.
        MenuObserver observer = new MenuObserver();
        observer.stepSequence = stepController;
        observer.position = 0;
        menuBox.addObserver(observer);

        // Links the controller to the new sequence and clears any pending callback before start
        // runs.
        settingsController.sequenceController = stepController;
        settingsController.pendingCallback = null;

        SuggestionAdapter2 popupControllerRef = popupController;
        View contentView = popup.contentView;
        PresenterListener presenterListener = new PresenterListener();
        presenterListener.owner = this;
        // Starts the controller on the popup's content view, with a listener owned by this
        // presenter.
        popupControllerRef.start(contentView, presenterListener);
    }

    /**
     * Copies the entries into a new list and builds a mode-1 menu that binds through this
     * presenter. It anchors the popup at the rect calculateOffsetRect derives from anchorView
     * relative to anchorLayout, so show must have set anchorLayout. The mode-1 listener, owned by
     * the given listener, and the given observer are both attached before show. The returned popup
     * is the menu object that hide, setHidden and getAnchorRect expect.
     */
    @Override
    public final Object createSubMenu(List entries, View anchorView, IndexedRunnable2 listener, MenuObserver menuObserver) {
        Context context = anchorView.getContext();
        ItemList8 itemList = new ItemList8();
        itemList.addAll(entries);

        ListMenuConfig config = new ListMenuConfig((byte) 1);
        config.binder = this;
        DualListPanel menuBox = ListMenus.getBasicListMenu(context, itemList, config);
        View rootView = menuBox.rootView;
        int extraPadding = rootView.getPaddingLeft() + rootView.getPaddingRight();

        ViewSupplier contentSupplier = new ViewSupplier();
        contentSupplier.view = rootView;
        BubbleBuilder builder = new BubbleBuilder(context,
                anchorLayout,
                new ColorDrawable(Color.TRANSPARENT),
                contentSupplier,
                new ViewHolder2(StepSequenceController.calculateOffsetRect(anchorView, anchorLayout)));
        builder.focusable = true;
        builder.outsideTouchable = false;
        builder.width = context.getResources().getDimensionPixelSize(2131232209);
        builder.animated = true;
        builder.attachToParent = false;
        builder.clipToScreen = false;
        builder.animationStyle = 2132083406;
        builder.layoutCalculator = new PopupLayoutCalculator(0);
        builder.height = extraPadding + menuBox.getScrollY();

        PopupListener popupListener = new PopupListener((byte) 1);
        popupListener.owner = listener;
        builder.listener = popupListener;
        BubblePopup popup = builder.build();

        menuBox.addObserver(menuObserver);
        popup.show();
        return popup;
    }

    @Override
    public final Rect getAnchorRect(Object menu) {
        BubblePopup popup = (BubblePopup) menu;
        View content = popup.contentView;
        return content == null ? new Rect() : ViewUtils.getVisibleBoundsOnScreen(content);
    }

    @Override
    public final void dismiss() {
        SuggestionAdapter2 controller = popupController;
        if (controller != null && controller.sequenceController != null) {
            controller.hideSteps();
        }
    }

    @Override
    public final void setHidden(Object menu, boolean hidden) {
        BubblePopup popup = (BubblePopup) menu;
        popup.setHidden(hidden);
        ViewGroup contentView = (ViewGroup) popup.contentView;
        if (contentView != null) {
            SuggestionAdapter2.setViewHidden(contentView, hidden);
        }
    }

    @Override
    public final ListItem3 getCurrentItem() {
        return DualListPanel.createModel(false);
    }

    @Override
    public final ListItem3 createItem(String title, String subtitle, int icon, int shortcutId, Drawable customView,
                                boolean isDivider, boolean isChecked, boolean isRadio, Intent intent, int payload) {
        ModelBuilder builder = new ModelBuilder(TypeRegistry3.M);
        Map values = builder.values;
        values.put(TypeRegistry3.b, title);
        values.put(TypeRegistry3.f, subtitle);
        builder.setInt(TypeRegistry3.o, icon);
        builder.setInt(TypeRegistry3.p, shortcutId);
        String shortcutText = KeyboardShortcuts.d(context, shortcutId);
        values.put(TypeRegistry3.e, shortcutText);
        values.put(TypeRegistry3.i, null);
        builder.setBoolean(TypeRegistry3.v, isRadio);
        values.put(TypeRegistry3.u, intent);
        builder.setBoolean(TypeRegistry3.C, false);
        builder.setInt(TypeRegistry3.x, 2132083909);
        builder.setBoolean(TypeRegistry3.B, true);
        builder.setInt(TypeRegistry3.I, payload);
        if (isDivider) {
            builder.setInt(TypeRegistry3.w, 2131165550);
        }
        return new ListItem3(builder.build(), 1);
    }
}

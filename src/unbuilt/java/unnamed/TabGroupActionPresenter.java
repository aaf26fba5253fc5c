/*
 * Builds, shows and tracks the popup menu for a tab group. showMenu stores the group's token,
 * title and incognito flag, fills an ItemList8 through addCommonItems (and addExtraItems when the
 * collaboration check passes), then creates a PopupMenuSession, sizes it through updateMenuWidth
 * and measureMenuSize, shows it, and installs a StepSequenceController on the SuggestionAdapter2
 * popupController. isMenuShowing, setMenuShowing and dismissMenu act only when
 * popupController.sequenceController is non-null, which showMenu sets. Subclasses fill in the
 * empty hooks and can override getGroupTitle, getMenuWidth and addExtraItems.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public abstract class TabGroupActionPresenter implements PopupMenuDelegate {
    /**
     * This value is passed as the sixth PopupMenuSession argument by showMenu; createMenu passes a
     * fixed constant in that place instead.
     */
    public final int anchorId;
    public final Activity activity;
    /**
     * Created from the activity in the constructor. Its sequenceController is what the show, focus
     * and dismiss helpers check, and showMenu replaces it.
     */
    public final SuggestionAdapter2 popupController;
    public final ItemTouchListener3 tabModelHolder;
    public final NullableValueSource tabGroupModelFilter;
    public final Supplier tabModelSupplier;
    public final ChromeWindowLauncher tabGroupSync;
    public final TabGroupSyncServiceImpl tabGroupSyncService;
    public final CollaborationServiceImpl collaborationService;
    /**
     * The session built by the latest showMenu call; while it is null, updateMenuWidth does
     * nothing.
     */
    public PopupMenuSession popupMenu;
    /**
     * isIncognito, groupTitle and groupToken are set at the start of showMenu and read later by
     * createMenu, so createMenu uses the values from the most recent showMenu call.
     */
    public boolean isIncognito;
    /**
     * Set from getMenuWidth in showMenu and passed on to ViewSizeCalculator.computeWidth in
     * measureMenuSize.
     */
    public int menuWidth;
    public String groupTitle;
    public Object groupToken;

    public TabGroupActionPresenter(
            int i,
            ItemTouchListener3 itemTouchListener3,
            Supplier supplier,
            NullableValueSource nullableValueSource,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl,
            CollaborationServiceImpl collaborationServiceImpl,
            Activity activity) {
        this.anchorId = i;
        this.tabModelHolder = itemTouchListener3;
        this.tabModelSupplier = supplier;
        this.tabGroupModelFilter = nullableValueSource;
        this.tabGroupSync = TabCreatorManager.getInstance();
        this.tabGroupSyncService = tabGroupSyncServiceImpl;
        this.collaborationService = collaborationServiceImpl;
        this.activity = activity;
        this.popupController = ViewUtils.createDialogFactory(activity);
    }

    public final int getDimensionSize(int dimenId) {
        return this.activity.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Casts the first token of the controller's sequence to PopupMenuSession and asks its popup
     * window whether it is showing; with no controller the result is false.
     */
    public final boolean isMenuShowing() {
        StepSequenceController stepSequenceController = this.popupController.sequenceController;
        return stepSequenceController == null
                ? false
                : ((PopupMenuSession) stepSequenceController.getFirstToken())
                        .anchoredPopup.popupWindow.isShowing();
    }

    public void onMenuDismissed(Object obj) {}

    /**
     * Changes focusability of that session's popup only; unlike setMenuFocusable, it leaves the
     * content container and its children alone.
     */
    public final void setMenuShowing(boolean focusable) {
        StepSequenceController stepSequenceController = this.popupController.sequenceController;
        if (stepSequenceController != null) {
            ((PopupMenuSession) stepSequenceController.getFirstToken()).anchoredPopup.setFocusable(focusable);
        }
    }

    /**
     * The popup follows the focusable argument. When the content container is present it is always
     * made focusable, while its children get the focusable value through setFocusableRecursively.
     */
    public static void setMenuFocusable(PopupMenuSession popupMenuSession, boolean focusable) {
        popupMenuSession.anchoredPopup.setFocusable(focusable);
        ViewGroup popupContainer = (ViewGroup) popupMenuSession.anchoredPopup.contentContainer;
        if (popupContainer != null) {
            popupContainer.setFocusable(true);
            SuggestionAdapter2.setFocusableRecursively(popupContainer, focusable);
        }
    }

    /**
     * Dismisses only when a sequence controller exists, so a call with no menu installed does
     * nothing.
     */
    public final void dismissMenu() {
        SuggestionAdapter2 suggestionAdapter2 = this.popupController;
        if (suggestionAdapter2.sequenceController != null) {
            suggestionAdapter2.dismiss();
        }
    }

    /**
     * Base version: obj must be an Integer or null for the cast, and the result is always null;
     * subclasses supply the real title.
     */
    public String getGroupTitle(Object obj) {
        Integer id = (Integer) obj;
        return null;
    }

    /**
     * Measures the adapter's items and resizes the popup to the computed width, passing 0 as the
     * second size argument. Nothing happens when there is no session or the list has no adapter.
     */
    public void updateMenuWidth() {
        PopupMenuSession popupMenuSession = this.popupMenu;
        if (popupMenuSession != null) {
            ListView listView = popupMenuSession.listView;
            ListAdapter adapter = listView.getAdapter();
            if (adapter != null) {
                int[] iArrMeasureMenuSize = this.measureMenuSize(adapter, listView);
                PopupMenuSession popupMenuSession2 = this.popupMenu;
                popupMenuSession2.anchoredPopup.updateSize(iArrMeasureMenuSize[0], 0, false);
            }
        }
    }

    /**
     * Default width, in pixels, from a dimension resource; showMenu stores it in menuWidth before
     * any measuring.
     */
    public int getMenuWidth() {
        return getDimensionSize(2131233196);
    }

    /**
     * Builds one menu item for obj from the instances that tabGroupModelFilter returns for the
     * incognito flags. With at most one instance, the result is a single item titled with the
     * quantity string for that count. Otherwise the result is an item whose submenu lists an
     * optional new-window entry, followed by one entry per instance whose id differs from
     * getCurrentId().
     */
    public final ListItem3 buildMenuItems(
            Object obj, boolean incognito, int titleResId, boolean showNewWindow) {
        int incognitoFlags = getIncognitoFlags(incognito);
        NullableValueSource nullableValueSource = this.tabGroupModelFilter;
        List<LoadResult> listH = nullableValueSource.getInstances(incognitoFlags);
        int size = listH.size();
        Context context = this.activity;
        // For example, one instance gives a plain item titled with quantity 1 and a fixed menuId,
        // and no instances gives quantity 0; no submenu is built in either case.
        if (size <= 1) {
            ListMenuItemBuilder listMenuItemBuilder = new ListMenuItemBuilder();
            listMenuItemBuilder.title = context.getResources().getQuantityString(titleResId, listH.size());
            listMenuItemBuilder.menuId = 2130774081;
            listMenuItemBuilder.isIncognito = incognito;
            return listMenuItemBuilder.build();
        }
        ArrayList arrayList = new ArrayList();
        if (showNewWindow) {
            Profile profile = ((TabModel) this.tabModelSupplier.get()).getProfile();
            // A null profile counts as not incognito, so the item gets the other title and start
            // icon 0.
            boolean isIncognitoProfile = profile != null && IncognitoUtils.a(profile);
            ListMenuItemBuilder listMenuItemBuilder2 = new ListMenuItemBuilder();
            listMenuItemBuilder2.titleId = isIncognitoProfile ? 2132020380 : 2132020383;
            listMenuItemBuilder2.startIconId = isIncognitoProfile ? 2131297230 : 0;
            listMenuItemBuilder2.isIncognito = incognito;
            NewWindowItemCallback newWindowItemCallback = new NewWindowItemCallback();
            newWindowItemCallback.presenter = this;
            newWindowItemCallback.item = obj;
            listMenuItemBuilder2.clickCallback = newWindowItemCallback;
            arrayList.add(listMenuItemBuilder2.build());
        }
        for (LoadResult loadResult : listH) {
            // Ids are compared with ==, so every instance matching the current id is skipped. For
            // example, with two instances of which one is current, the submenu gets one group
            // entry plus the optional new-window entry.
            boolean isCurrent = nullableValueSource.getCurrentId() == loadResult.id;
            if (!isCurrent) {
                String strB = GroupTitleUtil.getTitle(context, loadResult);
                ListMenuItemBuilder listMenuItemBuilder3 = new ListMenuItemBuilder();
                listMenuItemBuilder3.title = strB;
                listMenuItemBuilder3.isIncognito = incognito;
                GroupItemCallbacks groupItemCallbacks = new GroupItemCallbacks();
                groupItemCallbacks.presenter = this;
                groupItemCallbacks.target = loadResult;
                groupItemCallbacks.item = obj;
                listMenuItemBuilder3.clickCallback = groupItemCallbacks;
                arrayList.add(listMenuItemBuilder3.build());
            }
        }
        ListMenuItemBuilder listMenuItemBuilder4 = new ListMenuItemBuilder();
        // Quantity 2 is passed whatever the real count, so every list of two or more gets the same
        // parent title.
        listMenuItemBuilder4.title = context.getResources().getQuantityString(titleResId, 2);
        listMenuItemBuilder4.isIncognito = incognito;
        ListOrResourceSupplier listOrResourceSupplier3 = new ListOrResourceSupplier((byte) 1);
        listOrResourceSupplier3.items = arrayList;
        listMenuItemBuilder4.subMenu = listOrResourceSupplier3;
        return listMenuItemBuilder4.build();
    }

    /**
     * Shows a PopupMenuSession for an already built item list. It is anchored to view's rectangle
     * measured against the window's decor view, and outside incognito that rectangle is shifted up
     * by a dimension value. The session uses the token and title stored by the last showMenu, its
     * list view reports scrolling to scrollTrackingListener, and focus goes to the content view
     * when that view is focusable in touch mode, otherwise to the list view.
     */
    @Override
    public final PopupMenuSession createMenu(
            List list,
            View view,
            IndexedRunnable2 indexedRunnable2,
            ScrollTrackingListener scrollTrackingListener) {
        PopupMenuSession popupMenuSession2;
        ItemList8 itemList8 = new ItemList8();
        itemList8.addAll(list);
        Activity activity = this.activity;
        Rect rectCalculateOffsetRect = StepSequenceController.calculateOffsetRect(
                view, activity.getWindow().getDecorView());
        if (!this.isIncognito) {
            // A negative y offset moves the rectangle upward; in incognito it is left in place.
            rectCalculateOffsetRect.offset(
                    0, -activity.getResources().getDimensionPixelSize(2131233964));
        }
        ViewBoundsTracker viewBoundsTracker = new ViewBoundsTracker(rectCalculateOffsetRect);
        Drawable drawable = getMenuBackground(activity, this.isIncognito);
        Object obj = this.groupToken;
        String str = this.groupTitle;
        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131231715);
        // Callbacks built with byte 0 target indexedRunnable2, whereas showMenu builds them with
        // byte 1 and targets this presenter.
        PopupSessionCallbacks popupSessionCallbacks = new PopupSessionCallbacks((byte) 0);
        popupSessionCallbacks.target = indexedRunnable2;
        popupMenuSession2 = new PopupMenuSession(
                viewBoundsTracker, false, true, 0, 0, 2131625065, drawable, itemList8,
                this.tabModelHolder, obj, str, dimensionPixelSize, popupSessionCallbacks, activity,
                true);
        View viewE = popupMenuSession2.listView;
        viewE.setOnScrollChangeListener(scrollTrackingListener);
        popupMenuSession2.anchoredPopup.show();
        View viewE2 = popupMenuSession2.contentView;
        (viewE2.isFocusableInTouchMode() ? viewE2 : viewE).requestFocus();
        return popupMenuSession2;
    }

    public void onViewFocusChanged(View view, boolean z) {}

    /**
     * Adds four fixed items, each with isIncognito taken from e() of the current TabModel. A fifth
     * item is added only when tabGroupSyncService is non-null, e() is false, and the collaboration
     * check leaves z false.
     */
    public void addCommonItems(ItemList8 itemList8, Object obj) {
        Token token = (Token) obj;
        boolean zE = ((TabModel) this.tabModelSupplier.get()).e();
        // z becomes true only when the id derived from the Token is valid and
        // collaborationService.b().b is between 2 and 7; an invalid id or any other value leaves
        // it false.
        boolean zB = CollaborationIds.isValid(
                CollaborationIds.fromToken(token, this.tabGroupSyncService));
        boolean z;
        if (zB) {
            switch (this.collaborationService.b().b) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
        } else {
            z = false;
        }
        ListMenuItemBuilder listMenuItemBuilder = new ListMenuItemBuilder();
        listMenuItemBuilder.titleId = 2132020414;
        listMenuItemBuilder.menuId = 2130775182;
        listMenuItemBuilder.startIconId = 2131297563;
        listMenuItemBuilder.isIncognito = zE;
        itemList8.add(listMenuItemBuilder.build());
        ListMenuItemBuilder listMenuItemBuilder2 = new ListMenuItemBuilder();
        listMenuItemBuilder2.titleId = 2132022564;
        listMenuItemBuilder2.menuId = 2130773163;
        listMenuItemBuilder2.startIconId = 2131297251;
        listMenuItemBuilder2.isIncognito = zE;
        itemList8.add(listMenuItemBuilder2.build());
        ListMenuItemBuilder listMenuItemBuilder3 = new ListMenuItemBuilder();
        listMenuItemBuilder3.titleId = 2132022563;
        listMenuItemBuilder3.menuId = 2130773162;
        listMenuItemBuilder3.startIconId = 2131297197;
        listMenuItemBuilder3.isIncognito = zE;
        itemList8.add(listMenuItemBuilder3.build());
        ListMenuItemBuilder listMenuItemBuilder4 = new ListMenuItemBuilder();
        listMenuItemBuilder4.titleId = 2132022561;
        listMenuItemBuilder4.menuId = 2130772740;
        listMenuItemBuilder4.startIconId = 2131297600;
        listMenuItemBuilder4.isIncognito = zE;
        itemList8.add(listMenuItemBuilder4.build());
        // Unlike the four items above, this item sets no isIncognito value.
        if (this.tabGroupSyncService != null && !zE && !z) {
            ListMenuItemBuilder listMenuItemBuilder5 = new ListMenuItemBuilder();
            listMenuItemBuilder5.titleId = 2132022562;
            listMenuItemBuilder5.menuId = 2130773008;
            listMenuItemBuilder5.startIconId = 2131297745;
            itemList8.add(listMenuItemBuilder5.build());
        }
    }

    /**
     * Hook that showMenu calls with the list and a value from N.IJO; it is empty here.
     */
    public void addExtraItems(ItemList8 itemList8, int i) {}

    /**
     * Returns {width, height}. The width comes from ViewSizeCalculator.computeWidth, given the
     * measured content width plus the list's left and right padding, two dimension values,
     * menuWidth and the screen width in pixels. The height is the measured value unchanged. For
     * example, a measured width of 300 with 8 px padding on each side passes 316 as the content
     * width.
     */
    public int[] measureMenuSize(ListAdapter listAdapter, ListView listView) {
        int[] iArr = new int[2];
        Context context = this.activity;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131233198);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131233188);
        int i = context.getResources().getDisplayMetrics().widthPixels;
        int[] iArrA =
                ViewSizeCalculator.measureItems(listAdapter, listView, Collections.EMPTY_SET);
        int iPaddingLeft =
                iArrA[0] + listView.getPaddingLeft() + listView.getPaddingRight();
        iArr[0] = ViewSizeCalculator.computeWidth(
                iPaddingLeft, dimensionPixelSize, this.menuWidth, dimensionPixelSize2, i);
        iArr[1] = iArrA[1];
        return iArr;
    }

    /**
     * obj must be a PopupMenuSession; any other type throws ClassCastException.
     */
    @Override
    public void dismissPopup(Object obj) {
        ((PopupMenuSession) obj).anchoredPopup.dismiss();
    }

    @Override
    public Rect getAnchorRect(Object obj) {
        View view = ((PopupMenuSession) obj).contentView;
        // Returns an empty Rect when the session has no content view, instead of visible screen
        // bounds.
        return view == null ? new Rect() : ViewUtils.getVisibleBoundsOnScreen(view);
    }

    /**
     * Builds the flags that buildMenuItems passes to getInstances. When
     * shouldOpenIncognitoAsWindow() is false the result is 1. When it is true, z false gives 1 | 8
     * = 9 and z true gives 1 | (8 >>> 1) = 1 | 4 = 5.
     */
    public static int getIncognitoFlags(boolean z) {
        return IncognitoUtils.shouldOpenIncognitoAsWindow()
                ? 1 | (8 >>> (z ? 1 : 0))
                : 1;
    }

    public void onGroupSelected(LoadResult loadResult, Object obj) {}

    public void onMenuHidden() {}

    /**
     * Unlike setMenuShowing, this also updates the content container and its children.
     */
    @Override
    public void setFocusable(Object menu, boolean focusable) {
        setMenuFocusable((PopupMenuSession) menu, focusable);
    }

    /**
     * Shows the tab group menu. getGroupTitle runs twice, once for the field and once for the
     * collaboration check. Extra items are added only when that title is a valid collaboration id
     * and collaborationService.b().b is between 2 and 7. After the list is prepared on
     * popupController, a new PopupMenuSession is built, sized, given a SuggestionListUpdater
     * observer and shown. Then a StepSequenceController holding that session is installed as
     * popupController.sequenceController.
     */
    public final void showMenu(ViewBoundsTracker viewBoundsTracker,
            Object obj, boolean z, int i, int i2, Activity activity, boolean incognito) {
        Activity activity2 = activity;
        this.groupTitle = getGroupTitle(obj);
        this.isIncognito = incognito;
        this.groupToken = obj;
        ItemList8 itemList8 = new ItemList8();
        String groupTitle = getGroupTitle(obj);
        int hasExtraItems = 0;
        boolean zB = CollaborationIds.isValid(groupTitle);
        CollaborationServiceImpl collaborationServiceImpl = this.collaborationService;
        if (zB) {
            switch (collaborationServiceImpl.b().b) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    hasExtraItems = 1;
                    break;
                default:
                    break;
            }
        }
        this.addCommonItems(itemList8, obj);
        if (hasExtraItems != 0) {
            this.addExtraItems(itemList8, N.IJO(4, collaborationServiceImpl.b, groupTitle));
        }
        MenuCallback menuCallback = new MenuCallback();
        menuCallback.presenter = this;
        SuggestionAdapter2 suggestionAdapter2 = this.popupController;
        suggestionAdapter2.prepare(null, itemList8, menuCallback);
        if (activity2 != null) {
            Rect bounds = viewBoundsTracker.getBounds();
            // Outside incognito, the bounds move up by one dimension value, and the right edge
            // loses the background's horizontal padding but gains four times that dimension (<<
            // 2). For example, right 500, padding 8 + 8 and dimension 10 give 500 - 16 + 40 = 524.
            if (!incognito) {
                Resources resources = activity2.getResources();
                bounds.offset(0, -resources.getDimensionPixelSize(2131233964));
                Drawable drawable = getMenuBackground(activity2, incognito);
                Rect rect = new Rect();
                drawable.getPadding(rect);
                bounds.right =
                        (bounds.right - (rect.right + rect.left))
                                + (resources.getDimensionPixelSize(2131233964) << 2);
            }
        }
        viewBoundsTracker.getBounds().width();
        // menuWidth must be set before updateMenuWidth runs, because measureMenuSize reads it
        // there.
        this.menuWidth = getMenuWidth();
        Drawable drawable2 = getMenuBackground(activity2, this.isIncognito);
        String str = this.groupTitle;
        int width = this.menuWidth;
        PopupSessionCallbacks popupSessionCallbacks = new PopupSessionCallbacks((byte) 1);
        popupSessionCallbacks.target = this;
        PopupMenuSession popupMenuSession2 = new PopupMenuSession(
                viewBoundsTracker, true, z, i, i2, this.anchorId, drawable2, itemList8,
                this.tabModelHolder, obj, str, width, popupSessionCallbacks, activity2, false);
        this.popupMenu = popupMenuSession2;
        // The subclass hook sees the content view before the menu is sized and shown.
        onViewFocusChanged(popupMenuSession2.contentView, incognito);
        updateMenuWidth();
        PopupMenuSession popupMenuSession3 = this.popupMenu;
        View viewE = popupMenuSession3.contentView;
        ItemList8 itemList82 = popupMenuSession3.itemList;
        // The SuggestionListUpdater is registered on the session's own item list and built with
        // popupController, the content view and the list view found by id.
        ListView popupListView = (ListView) viewE.findViewById(2130775543);
        itemList82.addObserver(new SuggestionListUpdater(
                suggestionAdapter2, viewE, null, popupListView, null, itemList82));
        PopupMenuSession popupMenuSession4 = this.popupMenu;
        popupMenuSession4.anchoredPopup.show();
        View viewE2 = popupMenuSession4.contentView;
        (viewE2.isFocusableInTouchMode() ? viewE2 : popupMenuSession4.listView).requestFocus();
        PopupMenuSession popupMenuSession5 = this.popupMenu;
        Objects.requireNonNull(popupMenuSession5);
        NumericSettings settings = suggestionAdapter2.settings;
        StepSequenceController stepSequenceController = new StepSequenceController();
        stepSequenceController.transitionHandler = this;
        stepSequenceController.config = settings;
        stepSequenceController.presenter = suggestionAdapter2;
        // The controller starts with a single step that pairs null with the new session.
        stepSequenceController.steps = new ArrayList();
        stepSequenceController.steps.add(new TabPayloadPair(null, popupMenuSession5));
        ScrollTrackingListener scrollTrackingListener = new ScrollTrackingListener();
        scrollTrackingListener.controller = stepSequenceController;
        scrollTrackingListener.mode = 0;
        popupMenuSession5.listView.setOnScrollChangeListener(scrollTrackingListener);
        // Installing the controller lets isMenuShowing, setMenuShowing and dismissMenu take
        // effect, since each first checks for a non-null sequenceController; pendingAnchor is
        // cleared at the same time.
        suggestionAdapter2.sequenceController = stepSequenceController;
        suggestionAdapter2.pendingAnchor = null;
        MenuCallback menuCallback2 = new MenuCallback();
        menuCallback2.presenter = this;
        suggestionAdapter2.show(viewE, menuCallback2);
    }

    /**
     * When z is false, the drawable is tinted with a color resolved through ColorUtils3; when z is
     * true, the other drawable is loaded without tinting.
     */
    public static Drawable getMenuBackground(Context context, boolean z) {
        int i = z ? 2131297834 : 2131297833;
        return !z
                ? ViewSizeCalculator.getTintedDrawable(context, i, ColorStateList.valueOf(
                        ColorUtils3.resolveColor(2131034615, context, "SemanticColorUtils")))
                : ResourceUtils.getDrawable(context, i);
    }

    /**
     * The action runs first, and only then is the source refreshed for its current id, so the
     * refresh sees whatever the action changed.
     */
    public static void runAndRefresh(NullableValueSource nullableValueSource, Runnable runnable) {
        runnable.run();
        nullableValueSource.refresh(nullableValueSource.getCurrentId());
    }

    /**
     * Applies to rect the same upward shift and right-edge change that showMenu makes outside
     * incognito; with z true, rect is left unchanged.
     */
    public static void adjustAnchorRect(
            Activity activity, boolean z, Rect rect) {
        if (!z) {
            Resources resources = activity.getResources();
            rect.offset(0, -activity.getResources().getDimensionPixelSize(2131233964));
            Drawable drawable = getMenuBackground(activity, z);
            Rect rect2 = new Rect();
            drawable.getPadding(rect2);
            rect.right =
                    (rect.right - (rect2.right + rect2.left))
                            + (resources.getDimensionPixelSize(2131233964) << 2);
        }
    }

    public final TabModel getTabModel() {
        return (TabModel) this.tabModelSupplier.get();
    }
}

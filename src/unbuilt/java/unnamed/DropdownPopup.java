/*
 * Drop-down list popup anchored to a view and built on SizedPopupWindow. The constructor reads
 * offsets, overlap and background from styled attributes. show creates the list view on first use,
 * measures it against the room below the anchor, and either updates a popup that is already
 * showing or sets it up and shows it as a drop-down. setAdapter2 keeps a data-set observer
 * registered on the current adapter, and dismiss clears the content so the next show rebuilds the
 * list. Deferred work runs through a Handler on the context's main looper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class DropdownPopup implements ListMenuPopup {
    public ListAdapter adapter;
    public PopupDataSetObserver dataSetObserver;
    public boolean inputFocusable;
    public PopupListView listView;
    public final SizedPopupWindow popup;
    public final PopupScrollListener popupDismissTouchListener;
    public final PopupTouchInterceptor touchInterceptor;
    /**
     * Scratch rectangle reused for background padding; show and setContentWidth overwrite it on
     * each call.
     */
    public final Rect tempRect;
    /**
     * Fixed at -2, so show always sizes the height to the measured list content.
     */
    public final int dropDownHeight;
    public int horizontalOffset;
    public int verticalOffset;
    public int dropDownWidth;
    public final short windowLayoutType;
    public int dropDownGravity;
    public final int maxItemCount;
    public View anchorView;
    public final Context context;
    public boolean overlapAnchor;
    public boolean overlapAnchorSet;
    public final DismissRunnable resizePopupRunnable;
    public final DismissRunnable showDropDownRunnable;
    public final Handler handler;
    /**
     * Marks verticalOffset as chosen explicitly; while it is false, show derives the offset from
     * the background's top padding.
     */
    public boolean verticalOffsetSet;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public Rect epicenterBounds;

    public DropdownPopup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // -2 and -1 are the platform's WRAP_CONTENT and MATCH_PARENT layout values, and show
        // handles widths and heights by these codes.
        this.dropDownHeight = -2;
        this.dropDownWidth = -2;
        this.windowLayoutType = 1002;
        this.dropDownGravity = 0;
        this.maxItemCount = Integer.MAX_VALUE;
        // Kind 1 is the resize runnable that dismiss cancels; kind 0 is the one show posts when
        // the popup isn't input-focusable.
        DismissRunnable dismissRunnable = new DismissRunnable((byte) 1);
        dismissRunnable.owner = this;
        this.resizePopupRunnable = dismissRunnable;
        PopupTouchInterceptor popupTouchInterceptor = new PopupTouchInterceptor();
        popupTouchInterceptor.owner = this;
        this.touchInterceptor = popupTouchInterceptor;
        PopupScrollListener popupScrollListener = new PopupScrollListener();
        popupScrollListener.owner = this;
        this.popupDismissTouchListener = popupScrollListener;
        DismissRunnable dismissRunnable2 = new DismissRunnable((byte) 0);
        dismissRunnable2.owner = this;
        this.showDropDownRunnable = dismissRunnable2;
        this.tempRect = new Rect();
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.listPopupWindow, defStyleAttr, defStyleRes);
        // Only a nonzero vertical offset counts as explicit, so a zero from the attributes still
        // lets show derive one.
        this.horizontalOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.verticalOffset = dimensionPixelOffset;
        if (dimensionPixelOffset != 0) {
            this.verticalOffsetSet = true;
        }
        obtainStyledAttributes.recycle();
        SizedPopupWindow sizedPopupWindow = new SizedPopupWindow(context, attributeSet, defStyleAttr, defStyleRes);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, StyleableIds.popupWindow, defStyleAttr, defStyleRes);
        // Overlap is applied only when the attribute is present; otherwise the window keeps its
        // own default.
        if (obtainStyledAttributes2.hasValue(2)) {
            sizedPopupWindow.setOverlapAnchor(obtainStyledAttributes2.getBoolean(2, false));
        }
        Drawable drawable;
        if (obtainStyledAttributes2.hasValue(0)) {
            int resourceId = obtainStyledAttributes2.getResourceId(0, 0);
            // A nonzero resource id is loaded through ResourceUtils; without one, the drawable
            // comes straight from the attributes.
            if (resourceId != 0) {
                drawable = ResourceUtils.getDrawable(context, resourceId);
            } else {
                drawable = obtainStyledAttributes2.getDrawable(0);
            }
        } else {
            drawable = obtainStyledAttributes2.getDrawable(0);
        }
        sizedPopupWindow.setBackgroundDrawable(drawable);
        obtainStyledAttributes2.recycle();
        this.popup = sizedPopupWindow;
        // Input method mode 1 is the starting mode; show compares the mode against 2 when
        // measuring and updating.
        sizedPopupWindow.setInputMethodMode(1);
    }

    @Override
    public final void dismiss() {
        this.popup.dismiss();
        // Dropping the content and list view makes the next show build a fresh list with the
        // current adapter and listeners.
        this.popup.setContentView(null);
        this.listView = null;
        this.handler.removeCallbacks(this.resizePopupRunnable);
    }

    @Override
    public final boolean isShowing() {
        return this.popup.isShowing();
    }

    @Override
    public final PopupListView getListView() {
        return this.listView;
    }

    public final Drawable getBackground() {
        return this.popup.getBackground();
    }

    public final int getVerticalOffset() {
        // Returns 0 until an offset is set explicitly; the offset that show derives from padding
        // doesn't set the flag, so it isn't reported here.
        if (this.verticalOffsetSet) {
            return this.verticalOffset;
        }
        return 0;
    }

    public final int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        this.popup.setBackgroundDrawable(drawable);
    }

    public final void setVerticalOffset(int i) {
        this.verticalOffset = i;
        this.verticalOffsetSet = true;
    }

    public final void setContentWidth(int i) {
        Drawable background = getBackground();
        // The width includes the background's horizontal padding: content 200 with padding 8 and 8
        // gives 216.
        if (background != null) {
            Rect rect = this.tempRect;
            background.getPadding(rect);
            this.dropDownWidth = rect.left + rect.right + i;
            return;
        }
        this.dropDownWidth = i;
    }

    public void setAdapter2(ListAdapter listAdapter) {
        PopupDataSetObserver popupDataSetObserver = this.dataSetObserver;
        // The observer is created on the first call; later calls unregister it from the previous
        // adapter before switching.
        if (popupDataSetObserver == null) {
            this.dataSetObserver = new PopupDataSetObserver(this);
        } else {
            ListAdapter listAdapter2 = this.adapter;
            if (listAdapter2 != null) {
                listAdapter2.unregisterDataSetObserver(popupDataSetObserver);
            }
        }
        this.adapter = listAdapter;
        // A null adapter just clears the field, and nothing is registered.
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(this.dataSetObserver);
        }
        AbsListView absListView = this.listView;
        // Before the first show the list doesn't exist yet, so show attaches the adapter when it
        // builds the list.
        if (absListView != null) {
            absListView.setAdapter(this.adapter);
        }
    }

    @Override
    public final void show() {
        PopupListView popupListView = this.listView;
        Context context = this.context;
        PopupWindow popupWindow = this.popup;
        // The list is built only when none exists, on the first show or after dismiss; its flag
        // argument is true when the popup isn't input-focusable.
        if (popupListView == null) {
            PopupListView createDropDownList = createDropDownList(context, !this.inputFocusable);
            this.listView = createDropDownList;
            createDropDownList.setAdapter(this.adapter);
            this.listView.setOnItemClickListener(this.itemClickListener);
            this.listView.setFocusable(true);
            this.listView.setFocusableInTouchMode(true);
            // The built-in selection listener is set first and replaced when a custom
            // itemSelectedListener exists, because a list keeps only one selection listener.
            SpinnerSelectionListener2 selectionListener = new SpinnerSelectionListener2();
            selectionListener.owner = this;
            this.listView.setOnItemSelectedListener(selectionListener);
            this.listView.setOnScrollListener(this.popupDismissTouchListener);
            AdapterView.OnItemSelectedListener onItemSelectedListener = this.itemSelectedListener;
            if (onItemSelectedListener != null) {
                this.listView.setOnItemSelectedListener(onItemSelectedListener);
            }
            popupWindow.setContentView(this.listView);
        } else {
            ViewGroup viewGroup = (ViewGroup) popupWindow.getContentView();
        }
        Drawable background = popupWindow.getBackground();
        Rect rect = this.tempRect;
        int unsetWidth = 0;
        int verticalPadding;
        if (background != null) {
            background.getPadding(rect);
            int top = rect.top;
            // Vertical padding is top plus bottom, so padding 10 and 6 gives 16; without an
            // explicit offset, the vertical offset then becomes -10.
            verticalPadding = rect.bottom + top;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -top;
            }
        } else {
            // With no background there is no padding, so the width math below subtracts nothing.
            rect.setEmpty();
            verticalPadding = 0;
        }
        boolean ignoreBottomDecorations = popupWindow.getInputMethodMode() == 2;
        // Mode 2 tells getMaxAvailableHeight to ignore bottom decorations.
        int maxAvailableHeight = popupWindow.getMaxAvailableHeight(this.anchorView, this.verticalOffset, ignoreBottomDecorations);
        int height = this.dropDownHeight;
        int contentHeight;
        // A match-parent height fills the available space plus padding without measuring the list.
        if (height == -1) {
            contentHeight = maxAvailableHeight + verticalPadding;
        } else {
            int width = this.dropDownWidth;
            int widthSpec;
            // A wrap-content width measures at most the screen width minus horizontal padding,
            // match-parent exactly that width, and any other value exactly itself; on a 1080 px
            // screen with padding 8 and 8 the limit is 1064.
            if (width == -2) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (rect.left + rect.right), View.MeasureSpec.AT_MOST);
            } else if (width == -1) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels - (rect.left + rect.right), View.MeasureSpec.EXACTLY);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            }
            int listHeight = this.listView.measureHeight(widthSpec, maxAvailableHeight);
            int extraHeight;
            // List padding and background padding are added only when the list has height, so an
            // empty list yields 0.
            if (listHeight > 0) {
                int paddingTop = this.listView.getPaddingTop();
                extraHeight = this.listView.getPaddingBottom() + paddingTop + verticalPadding;
            } else {
                extraHeight = 0;
            }
            contentHeight = listHeight + extraHeight;
        }
        boolean inputMethodNotNeeded = popupWindow.getInputMethodMode() == 2;
        popupWindow.setWindowLayoutType(this.windowLayoutType);
        if (popupWindow.isShowing()) {
            // While the anchor is detached, the update is skipped and the popup stays as it was.
            if (this.anchorView.isAttachedToWindow()) {
                int widthToUse = this.dropDownWidth;
                if (widthToUse == -1) {
                    widthToUse = -1;
                } else if (widthToUse == -2) {
                    // A wrap-content width resolves to the anchor's width.
                    widthToUse = this.anchorView.getWidth();
                }
                if (height == -1) {
                    if (inputMethodNotNeeded) {
                        height = contentHeight;
                    } else {
                        height = -1;
                    }
                    int dropDownWidth = this.dropDownWidth;
                    if (inputMethodNotNeeded) {
                        popupWindow.setWidth(dropDownWidth == -1 ? -1 : 0);
                        popupWindow.setHeight(0);
                    } else {
                        popupWindow.setWidth(dropDownWidth == -1 ? -1 : unsetWidth);
                        popupWindow.setHeight(-1);
                    }
                } else if (height == -2) {
                    // A wrap-content height becomes the measured content height.
                    height = contentHeight;
                }
                popupWindow.setOutsideTouchable(true);
                // Negative sizes are sent as -1, which PopupWindow.update treats as keeping that
                // dimension.
                popupWindow.update(this.anchorView, this.horizontalOffset, this.verticalOffset, widthToUse < 0 ? -1 : widthToUse, height < 0 ? -1 : height);
            }
        } else {
            int widthToUse = this.dropDownWidth;
            if (widthToUse == -1) {
                widthToUse = -1;
            } else if (widthToUse == -2) {
                widthToUse = this.anchorView.getWidth();
            }
            if (height == -1) {
                height = -1;
            } else if (height == -2) {
                height = contentHeight;
            }
            // On first show, the width is the resolved value, and the height is -1 kept as is or
            // -2 replaced by the measured content height.
            popupWindow.setWidth(widthToUse);
            popupWindow.setHeight(height);
            popupWindow.setIsClippedToScreen(true);
            popupWindow.setOutsideTouchable(true);
            // The touch interceptor is installed only on first show; later updates reuse it.
            popupWindow.setTouchInterceptor(this.touchInterceptor);
            // Overlap is forced only after an explicit setting; otherwise the value from the
            // constructor's attributes stays.
            if (this.overlapAnchorSet) {
                popupWindow.setOverlapAnchor(this.overlapAnchor);
            }
            popupWindow.setEpicenterBounds(this.epicenterBounds);
            popupWindow.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
            // Clearing the selection right after showing starts the list with nothing selected.
            this.listView.setSelection(-1);
            // The selection is hidden when the popup isn't input-focusable or the list is in touch
            // mode; requestLayout makes the change take effect.
            if (!this.inputFocusable || this.listView.isInTouchMode()) {
                PopupListView popupListView2 = this.listView;
                if (popupListView2 != null) {
                    popupListView2.selectionHidden = true;
                    popupListView2.requestLayout();
                }
            }
            if (!this.inputFocusable) {
                // Posted to the main-looper handler, so it runs on a later pass after
                // showAsDropDown has returned.
                this.handler.post(this.showDropDownRunnable);
            }
        }
    }

    /**
     * Factory for the list; subclasses can override it to supply another PopupListView.
     */
    public PopupListView createDropDownList(Context context, boolean z) {
        return new PopupListView(context, z);
    }
}

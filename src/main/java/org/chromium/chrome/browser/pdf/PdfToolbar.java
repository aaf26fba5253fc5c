/*
 * Shows or hides toolbar controls according to the toolbar's width in density-independent pixels.
 * It also moves the title's start anchor between two icons when the width crosses 600dp.
 * onFinishInflate looks up the child views by resource id, stores them in fields and registers the
 * toolbar as its own layout-change listener. onLayoutChange then calls updateLayout only when the
 * width changes. clearChildFocus hides the soft keyboard when the search input loses focus.
 */
package org.chromium.chrome.browser.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Arrays;
import java.util.List;

public class PdfToolbar extends Toolbar implements View.OnLayoutChangeListener {
    public View collapsedIcon;
    /**
     * Views shown above 650dp; each element is cast to View in updateLayout, and null entries are
     * skipped by setVisibleIf.
     */
    public List compactActions;
    public View expandedIcon;
    public ConstraintLayout constraintContainer;
    public View fullscreenButton;
    /**
     * Null until the first constraint update, so the first qualifying updateLayout always applies
     * constraints; afterwards it holds the isWide value last applied.
     */
    public Boolean lastWideLayout;
    public View menuButton;
    public View overflowButton;
    public View pageControls;
    public View printButton;
    public View rotateButton;
    public List secondaryActions;
    public View shareButton;
    public View toolbarTitle;

    public PdfToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null views are ignored, so a layout lacking one of the controls still updates the rest;
     * hidden views use GONE so they take no space.
     */
    public static void setVisibleIf(View view, boolean visible) {
        if(view == null) {
            return;
        }

        // Visibility is only set when it changes, which avoids redundant layout requests.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if(view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public final void updateLayout(int width) {
        // Converts pixels to dp and compares strictly; e.g. 1400px at density 2.0 gives 700dp,
        // which hides menu, share, print, overflow and fullscreen but shows the compact and
        // secondary actions, rotate, the expanded icon and page controls.
        float widthDp = ((float)width) / this.getResources().getDisplayMetrics().density;
        PdfToolbar.setVisibleIf(this.menuButton, widthDp > 800f);
        PdfToolbar.setVisibleIf(this.shareButton, widthDp > 750f);
        PdfToolbar.setVisibleIf(this.printButton, widthDp > 700f);
        boolean showCompact = widthDp > 650f;
        if(this.compactActions != null) {
            for(Object action : this.compactActions) {
                PdfToolbar.setVisibleIf(((View)action), showCompact);
            }
        }

        boolean isWide = widthDp > 600f;
        if(!(this.secondaryActions == null)) {
            for(Object action : this.secondaryActions) {
                PdfToolbar.setVisibleIf(((View)action), isWide);
            }
        }

        PdfToolbar.setVisibleIf(this.rotateButton, isWide);
        PdfToolbar.setVisibleIf(this.expandedIcon, isWide);
        // Since every width above 650dp is also above 600dp, this behaves the same as showCompact
        // alone.
        PdfToolbar.setVisibleIf(this.pageControls, isWide && showCompact);
        PdfToolbar.setVisibleIf(this.overflowButton, showCompact && widthDp > 700f);
        PdfToolbar.setVisibleIf(this.fullscreenButton, widthDp > 750f && isWide);
        // Constraint work needs all four views; if any is missing, only visibility changes and
        // lastWideLayout stays as it was.
        if(this.constraintContainer != null && !(this.toolbarTitle == null) && !(this.expandedIcon == null) && !(this.collapsedIcon == null)) {
            Boolean lastWide = this.lastWideLayout;
            // Rebuilds only on the first run or when isWide flips; e.g. 620dp to 640dp applies
            // nothing, while 620dp to 580dp reconnects the title.
            if(lastWide == null || lastWide.booleanValue() != isWide) {
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning copies the container's current constraints, so only the title's start
                // connection is replaced.
                constraintSet.clone(this.constraintContainer);
                // The title starts at the end of the icon that the width shows.
                if(isWide) {
                    constraintSet.connect(this.toolbarTitle.getId(), ConstraintSet.START, 2130774293, ConstraintSet.END);
                }
                else {
                    constraintSet.connect(this.toolbarTitle.getId(), ConstraintSet.START, 2130774294, ConstraintSet.END);
                }

                constraintSet.applyTo(this.constraintContainer);
                this.lastWideLayout = isWide;
            }
        }
    }

    @Override
    public final void clearChildFocus(View child) {
        super.clearChildFocus(child);
        // Only the child with the search input's id hides the keyboard; other children just clear
        // focus.
        if(child.getId() != 2130772871) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)child.getContext().getSystemService("input_method");
        if(inputMethodManager == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(child.getWindowToken(), 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Made focusable in touch mode so a tap gives it focus, which lets clearChildFocus react
        // when that focus is later cleared.
        View searchInput = (EditText)this.findViewById(2130772871);
        searchInput.setFocusableInTouchMode(true);
        this.menuButton = this.findViewById(2130773032);
        this.shareButton = this.findViewById(2130774763);
        this.printButton = this.findViewById(2130773307);
        // Arrays.asList gives a fixed-size list; an id that is not found yields a null entry,
        // which setVisibleIf ignores.
        this.compactActions = Arrays.asList(new View[]{this.findViewById(2130775693), this.findViewById(2130775699), this.findViewById(2130775696)});
        this.secondaryActions = Arrays.asList(new View[]{searchInput, this.findViewById(2130774184), this.findViewById(2130774183)});
        this.rotateButton = this.findViewById(2130773073);
        this.pageControls = this.findViewById(2130774213);
        this.overflowButton = this.findViewById(2130775694);
        this.fullscreenButton = this.findViewById(2130774764);
        this.constraintContainer = ((ConstraintLayout)(Object)this.findViewById(2130774295));
        this.expandedIcon = this.findViewById(2130774293);
        this.collapsedIcon = this.findViewById(2130774294);
        this.toolbarTitle = this.findViewById(2130774290);
        // Registered last, after every field is set, because each layout change reads them through
        // updateLayout.
        this.addOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width matters; a change in height or position that keeps the same width returns
        // early.
        if(right - left == oldRight - oldLeft) {
            return;
        }

        this.updateLayout(right - left);
    }
}

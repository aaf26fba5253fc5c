/*
 * Drives a toolbar through three states (default, text search and selection results) from a
 * selection tracker and a search-active flag. onItems, the selection callback, picks showResults
 * while items are selected, showSearchMode while a search is active and showDefaultView otherwise,
 * then announces changes. Each state toggles the menu groups, the search container and the
 * counter, sets a navigation mode that decides the nav icon and what onClick does, and then
 * reapplies contentInsets. onFinishInflate prepares the counter and initialize registers with the
 * tracker. inflateSearchView must run before a search is activated or cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.chromium.components.browser_ui.widget.NumberRollView;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;

public abstract class SearchToolbar extends Toolbar implements ItemsListener, View.OnClickListener, TextView.OnEditorActionListener, Listener3 {
    /**
     * True while the tracker reports a selection; it selects results mode and the results end
     * padding, and it hides the mode menu item.
     */
    public boolean showingList;
    /**
     * Holds the items from the last onItems call, which are compared with the next set to decide
     * whether to announce a change.
     */
    public HashSet currentItems;
    public SelectionTracker selectionDelegate;
    public boolean inflated;
    public LinearLayout searchContainer;
    public EditText searchEditText;
    /**
     * When non-null, this box is used instead of searchEditText for query text, the keyboard and
     * inset margins, and search mode then shows no nav icon.
     */
    public ToolbarViews searchBox;
    public DoneCallback stateListener;
    public boolean optionVisible;
    /**
     * Makes the default view use navigation mode 3 instead of 0.
     */
    public boolean startInSelection;
    public NumberRollView selectionCounter;
    public Drawable navIcon;
    /**
     * Mode 0 shows no icon. onClick sends mode 1 to handleBack, mode 2 to clearing the selection,
     * and modes 3 or 4 to onCustomNavClick. applyInsets adds navPadding for any nonzero mode.
     */
    public int navMode;
    public int titleResId;
    public int modeMenuItemId;
    public int searchMenuItemId;
    public int normalGroupId;
    public int selectionGroupId;
    public int defaultBgColor;
    public ColorStateList tintColors;
    /**
     * When set, its current value is reapplied after every mode change, because the paddings
     * depend on navMode, showingList and the search state.
     */
    public TypedFlagHolder contentInsets;
    public int startPadding;
    public int navPadding;
    public int resultsEndPadding;
    public int defaultEndPadding;
    /**
     * Once true, navigation clicks and detach cleanup do nothing.
     */
    public boolean destroyed;
    public boolean iconsEnabled;
    public int normalTitleResId;
    public int selectionTitleResId;
    /**
     * Search-active flag read by isActive. The constructor sets it to false because isActive
     * unboxes the value, and a null would throw.
     */
    public final BooleanCell activeState = Flows.create();
    public final BooleanCell clearedState;
    public ImageButton clearButton;

    public SearchToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clearedState = Flows.createWithValue(Boolean.FALSE);
        this.activeState.set(Boolean.FALSE);
    }

    public void onCustomNavClick() {
    }

    /**
     * After super.H, makes every direct TextView child focusable, and all but buttons focusable in
     * touch mode, where a focusable button would take focus on the first tap instead of clicking.
     */
    @Override
    public final void H(CharSequence charSequence) {
        super.H(charSequence);
        int i = 0;
        while(i < this.getChildCount()) {
            View view = this.getChildAt(i);
            if (view instanceof TextView) {
                view.setFocusable(true);
                if (!(view instanceof Button)) {
                    view.setFocusableInTouchMode(true);
                }
            }
            ++i;
        }
    }

    public View getExtraView() {
        return null;
    }

    /**
     * Whenever searchBox is set, reads its field and returns false if that field is null, without
     * falling back to searchEditText.
     */
    public final boolean hasQueryText() {
        EditText searchEditText;
        boolean z = false;
        if(this.searchBox != null) {
            searchEditText = this.searchBox.searchBox;
            if(searchEditText != null) {
                if(!TextUtils.isEmpty(searchEditText.getText())) {
                    z = true;
                }
            }
            return z;
        }

        searchEditText = this.searchEditText;
        if(searchEditText == null) {
            return z;
        }
        if(!TextUtils.isEmpty(searchEditText.getText())) {
            z = true;
        }
        return z;
    }

    public boolean shouldShowExtra() {
        return false;
    }

    public final void hideKeyboard() {
        TextView textView = this.searchBox != null ? this.searchBox.searchBox : this.searchEditText;
        ToolbarSizing.instance.hideKeyboard(textView);
    }

    /**
     * Does nothing unless a search is active, and it needs inflateSearchView first for
     * searchEditText and stateListener. The flags are reset before the text is cleared, so the
     * text watcher and showDefaultView see an inactive search. stateListener is told last, after
     * the default view is up.
     */
    public final void clearSearch() {
        if(this.isActive()) {
            this.activeState.set(Boolean.FALSE);
            this.clearedState.set(Boolean.FALSE);
            this.searchEditText.setText("");
            this.hideKeyboard();
            this.showDefaultView();
            this.stateListener.onDone();
        }
    }

    public final void initialize(SelectionTracker selectionTracker, int titleResId, int normalGroupId, int selectionGroupId, int menuResId, boolean startInSelection) {
        this.titleResId = titleResId;
        // A menuResId of 0 means no menu is inflated.
        if(menuResId != 0) {
            new zwq(this.getContext()).inflate(menuResId, this.r());
        }

        this.normalGroupId = normalGroupId;
        this.selectionGroupId = selectionGroupId;
        this.selectionDelegate = selectionTracker;
        // Registers for selection callbacks, then snapshots the tracker's current state so that
        // the first onItems can tell whether anything changed.
        this.selectionDelegate.addObserver(this);
        this.showingList = this.selectionDelegate.hasSelection();
        this.currentItems = new HashSet(this.selectionDelegate.selectedItems);
        this.navPadding = this.getResources().getDimensionPixelSize(2131234304);
        this.resultsEndPadding = this.getResources().getDimensionPixelSize(2131234301);
        this.defaultEndPadding = this.getResources().getDimensionPixelSize(2131234302);
        this.defaultBgColor = SemanticColorHelper.getDefaultBgColor(this.getContext());
        super.setBackgroundColor(this.defaultBgColor);
        this.tintColors = this.getContext().getColorStateList(2131165551);
        Context context = this.getContext();
        this.i0 = 2132084174;
        AppCompatTextView titleView = this.V;
        if(titleView != null) {
            titleView.setTextAppearance(context, 2132084174);
        }

        if(this.titleResId != 0) {
            this.H(this.getContext().getText(this.titleResId));
        }

        Drawable overflowIcon = DrawableUtils.tintedDrawable(this.getContext(), 2131297358, 2131165550);
        this.g();
        ActionMenuView actionMenuView = this.U;
        actionMenuView.j();
        oi presenter = actionMenuView.q0;
        AppCompatImageView overflowButton = presenter.c0;
        if(overflowButton != null) {
            overflowButton.setImageDrawable(overflowIcon);
        }
        else {
            presenter.e0 = true;
            presenter.d0 = overflowIcon;
        }

        this.navIcon = DrawableUtils.tintedDrawable(this.getContext(), 2131297148, 2131165551);
        this.navIcon.setAutoMirrored(true);
        this.iconsEnabled = true;
        this.normalTitleResId = 2132022239;
        this.selectionTitleResId = 2132019788;
        if(startInSelection) {
            this.startInSelection = true;
            this.setNavigationMode(3);
        }

        // Last, since showResults tints navIcon and uses the colors and paddings set above.
        if(this.showingList) {
            this.showResults(this.selectionDelegate.getSelectedItems(), this.showingList);
        }
    }

    /**
     * Must run before activateSearch, showSearchMode or clearSearch, which dereference
     * searchContainer and searchEditText. Setting inflated also enables the search parts of
     * showDefaultView, showResults, handleBack and the mode menu item.
     */
    public final void inflateSearchView(DoneCallback doneCallback, int hintResId, int modeMenuItemId) {
        this.inflated = true;
        this.stateListener = doneCallback;
        this.modeMenuItemId = modeMenuItemId;
        LayoutInflater.from(this.getContext()).inflate(2131624919, this);
        this.searchContainer = (LinearLayout)this.findViewById(2130775119);
        this.searchEditText = (EditText)this.searchContainer.findViewById(2130775118);
        this.searchEditText.setHint(hintResId);
        this.searchEditText.setOnEditorActionListener(this);
        TextView textView = this.searchEditText;
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
        searchTextWatcher.toolbar = this;
        textView.addTextChangedListener(searchTextWatcher);
        this.clearButton = (ImageButton)this.findViewById(2130772717);
        ClearButtonListener clearButtonListener = new ClearButtonListener();
        clearButtonListener.toolbar = this;
        this.clearButton.setOnClickListener(clearButtonListener);
    }

    public final boolean isActive() {
        return (Boolean) this.activeState.value;
    }

    /**
     * Clears an active inflated search; in every other state it does nothing.
     */
    public void handleBack() {
        if(this.inflated && this.isActive()) {
            this.clearSearch();
        }
    }

    /**
     * The keyboard request is posted to the box's view, so it runs after pending work on that
     * view's thread. With searchBox set, it is posted whatever the search state; otherwise it is
     * posted only when a search is active and searchEditText exists.
     */
    public final void showKeyboardWhenReady(boolean z) {
        if(this.searchBox != null) {
            ToolbarViews searchBox = this.searchBox;
            View searchBoxView = searchBox.searchBox;
            ShowKeyboardTask task = new ShowKeyboardTask();
            task.views = searchBox;
            task.showKeyboard = z;
            searchBoxView.post(task);
        }
        else if(this.isActive() && this.searchEditText != null) {
            TextView textView = this.searchEditText;
            ShowKeyboardWhenReadyTask task = new ShowKeyboardWhenReadyTask();
            task.toolbar = this;
            task.showKeyboard = z;
            textView.post(task);
        }
    }

    /**
     * Needs navIcon from initialize, because modes 1 to 3 can tint it, and that tint stays on the
     * shared drawable until another mode changes it.
     */
    public void setNavigationMode(int mode) {
        Drawable icon = this.navIcon;
        int descriptionResId = 2132017919;
        this.navMode = mode;
        this.F(this);
        switch(this.navMode) {
            case 0: {
                descriptionResId = 0;
                break;
            }
            case 1: {
                // Without searchBox, the nav icon sits inset on a background layer in a new
                // LayerDrawable; with searchBox, the description drops to 0, which removes the
                // icon.
                if(this.searchBox == null) {
                    Drawable background = hs0.a(this.getContext(), 2131298281);
                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, icon});
                    int inset = this.getResources().getDimensionPixelSize(2131234283);
                    layerDrawable.setLayerInset(1, inset, inset, inset, inset);
                    icon.setTintList(this.tintColors);
                    icon = layerDrawable;
                }
                else {
                    descriptionResId = 0;
                }
                break;
            }
            case 2: {
                icon.setTintList(this.tintColors);
                descriptionResId = 2132017693;
                break;
            }
            case 3: {
                icon.setTintList(this.getContext().getColorStateList(2131165550));
                break;
            }
            case 4: {
                icon = DrawableUtils.tintedDrawableWithColors(this.getContext(), 2131297743, this.tintColors);
                descriptionResId = 2132018865;
                break;
            }
            default: {
                descriptionResId = 0;
            }
        }

        // A zero description means no icon, so mode 0, unknown modes and mode 1 with searchBox
        // show none.
        if(descriptionResId == 0) {
            icon = null;
        }

        this.E(icon);
        this.C(descriptionResId);
        // Insets are reapplied because the navPadding that applyInsets adds depends on the new
        // mode.
        if(this.contentInsets != null) {
            this.applyInsets(this.contentInsets.current);
        }
    }

    /**
     * Ignored until inflateSearchView has run.
     */
    public void setOptionsVisible(boolean optionsVisible) {
        if(this.inflated) {
            this.optionVisible = optionsVisible;
            this.updateModeItemVisibility();
        }
    }

    /**
     * Shows the normal menu group, hides search and the counter, and resets the counter to 0
     * without animation.
     */
    public void showDefaultView() {
        this.u();
        this.r().setGroupVisible(this.normalGroupId, true);
        this.r().setGroupVisible(this.selectionGroupId, false);
        if(this.inflated) {
            this.searchContainer.setVisibility(View.GONE);
            this.updateModeItemVisibility();
        }

        if(this.startInSelection) {
            this.setNavigationMode(3);
        }
        else {
            this.setNavigationMode(0);
        }

        super.setBackgroundColor(this.defaultBgColor);
        if(this.titleResId != 0) {
            this.H(this.getContext().getText(this.titleResId));
        }

        this.selectionCounter.setVisibility(View.GONE);
        this.selectionCounter.setNumber(0, false);
        if(this.contentInsets != null) {
            this.applyInsets(this.contentInsets.current);
        }
    }

    /**
     * activeState is set before the selection is cleared, so any onItems call caused by the
     * clearing finds an active search and shows search mode rather than the default view. Needs
     * inflateSearchView first.
     */
    public final void activateSearch(boolean z) {
        this.activeState.set(Boolean.TRUE);
        this.selectionDelegate.clearSelection();
        this.showSearchMode();
        this.H(null);
        this.showKeyboardWhenReady(z);
    }

    public final void showSearchMode() {
        this.r().setGroupVisible(this.normalGroupId, false);
        this.r().setGroupVisible(this.selectionGroupId, false);
        this.selectionCounter.setVisibility(View.GONE);
        this.searchContainer.setVisibility(View.VISIBLE);
        // Mode 1 makes the nav button end the search through handleBack.
        this.setNavigationMode(1);
        this.setBackgroundResource(2131298297);
        if(this.contentInsets != null) {
            this.applyInsets(this.contentInsets.current);
        }
    }

    /**
     * computePadding gives P. In display type 2, during a search without a selection, P moves into
     * both side margins and the padding loses it; otherwise the margins are zeroed. Example: type
     * 2, default view, navMode 0, startPadding 8, P 16 and defaultEndPadding 4 give a start
     * padding of 8 + 16 + 0 = 24 and an end padding of 4 + 16 = 20.
     */
    @Override
    public final void applyInsets(TypedFlag typedFlag) {
        int padding = SelectableListLayout.computePadding(typedFlag, this, this.getResources());
        byte type = typedFlag.type;
        boolean active = this.isActive();
        boolean searching = active && !this.showingList;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.getLayoutParams();
        int extraStart = type == 2 && !this.isActive() && !this.showingList && this.navMode == 0 ? this.startPadding : 0;
        // While searching in this display style the margins take the padding instead.
        if(type == 2 && searching) {
            layoutParams.setMargins(padding, layoutParams.topMargin, padding, layoutParams.bottomMargin);
            padding = 0;
        }
        else {
            layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
        }

        this.setLayoutParams(layoutParams);
        int navStart = this.navMode != 0 ? this.navPadding : 0;
        int endPadding = this.showingList ? this.resultsEndPadding : this.defaultEndPadding;
        this.setPaddingRelative(extraStart + padding + navStart, this.getPaddingTop(), endPadding + padding, this.getPaddingBottom());
        // The parent of searchBox gets P as its start and end margin, or 0 while searching in type
        // 2, since P has then moved to the toolbar margins.
        if(this.searchBox != null) {
            this.getPaddingTop();
            View view = this.searchBox.parent;
            if(view != null) {
                ViewGroup.MarginLayoutParams parentParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                if(parentParams != null) {
                    parentParams.setMarginStart(padding);
                    parentParams.setMarginEnd(padding);
                    this.searchBox.parent.setLayoutParams(parentParams);
                }
            }
        }
    }

    /**
     * z tells whether results were already shown. Entering results resets the counter to 0 first,
     * so for 3 items it rolls from 0 to 3, while a change from 3 to 5 items rolls from 3. The
     * selection group is disabled when list is empty.
     */
    public void showResults(List list, boolean z) {
        this.r().setGroupVisible(this.normalGroupId, false);
        this.r().setGroupVisible(this.selectionGroupId, true);
        this.r().setGroupEnabled(this.selectionGroupId, !list.isEmpty());
        if(this.inflated) {
            this.searchContainer.setVisibility(View.GONE);
        }

        this.setNavigationMode(2);
        super.setBackgroundColor(this.defaultBgColor);
        this.H(null);
        this.selectionCounter.setVisibility(View.VISIBLE);
        if(!z) {
            this.selectionCounter.setNumber(0, false);
        }

        this.selectionCounter.setNumber(list.size(), true);
        // A selection made during a still-active search hides its keyboard.
        if(this.isActive()) {
            this.hideKeyboard();
        }

        if(this.contentInsets != null) {
            this.applyInsets(this.contentInsets.current);
        }
    }

    /**
     * visible sets the item's visibility. selectionMode switches to the alternate tint and the
     * selection title. Does nothing when the item is absent.
     */
    public final void updateSearchItem(boolean visible, boolean selectionMode) {
        int tintResId = selectionMode ? 2131165524 : 2131165550;
        MenuItem menuItem = this.r().findItem(this.searchMenuItemId);
        if(menuItem != null) {
            if(this.iconsEnabled) {
                menuItem.setIcon(DrawableUtils.tintedDrawable(this.getContext(), 2131297319, tintResId));
            }

            int itemTitleResId = selectionMode ? this.selectionTitleResId : this.normalTitleResId;
            menuItem.setTitle(itemTitleResId);
            menuItem.setVisible(visible);
        }
    }

    public final void updateModeItemVisibility() {
        boolean visible;
        if(this.inflated) {
            MenuItem menuItem = this.r().findItem(this.modeMenuItemId);
            if(menuItem != null) {
                // Visible only when options are enabled, nothing is selected and no search is
                // active.
                if(!this.optionVisible || this.showingList || this.isActive()) {
                    visible = false;
                }
                else {
                    visible = true;
                }

                menuItem.setVisible(visible);
            }
        }
    }

    /**
     * Updates showingList and the item snapshot first, because showResults, showSearchMode and
     * applyInsets read them. The counter is looked up here if it is still null.
     */
    @Override
    public void onItems(ArrayList arrayList) {
        String announcement;
        int i;
        boolean z = this.showingList;
        this.showingList = this.selectionDelegate.hasSelection();
        HashSet previousItems = this.currentItems;
        this.currentItems = new HashSet(arrayList);
        if(this.selectionCounter == null) {
            this.selectionCounter = (NumberRollView)this.findViewById(2130775196);
        }

        if(this.showingList) {
            this.showResults(arrayList, z);
        }
        else if(this.isActive()) {
            this.showSearchMode();
        }
        else {
            this.showDefaultView();
        }

        // Nothing is announced when both the selection state and the item set are unchanged; a
        // changed set with the same showingList still announces.
        if((z == this.showingList) && this.currentItems.equals(previousItems)) {
            return;
        }

        // With a selection, the count string depends on whether a selection existed before; going
        // from none to 2 items uses the new-selection string formatted with "2". Clearing the
        // selection uses a third string.
        if(this.showingList) {
            if(z) {
                i = 2132017940;
            }
            else {
                i = 2132017941;
            }

            Object[] arr = {Integer.toString(arrayList.size())};
            announcement = this.getContext().getString(i, arr);
        }
        else {
            announcement = this.getContext().getString(2132017939);
        }

        Accessibility.announce(announcement, this);
    }

    @Override
    public final void onClick(View view) {
        if(this.destroyed) {
            return;
        }

        // Mode 0 and unknown modes ignore the click.
        switch(this.navMode) {
            case 1: {
                this.handleBack();
                break;
            }
            case 2: {
                this.selectionDelegate.clearSelection();
                break;
            }
            case 3:
            case 4: {
                this.onCustomNavClick();
                break;
            }
        }
    }

    /**
     * Unless destroyed, drops any selection on detach and clears an active search that uses
     * searchEditText; a search in searchBox stays active.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(!this.destroyed) {
            if(this.selectionDelegate != null) {
                this.selectionDelegate.clearSelection();
            }

            if(this.isActive()) {
                if(this.searchBox == null) {
                    this.clearSearch();
                }
            }
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false lets the default action handling continue.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the search action hides the keyboard.
            ToolbarSizing.instance.hideKeyboard(textView);
        }

        return false;
    }

    /**
     * Inflates the counter layout into the toolbar and sets up selectionCounter, which initialize,
     * showResults and showDefaultView use directly, so this must have run before them. The key
     * listener is attached to the toolbar itself.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(this.getContext()).inflate(2131624669, this);
        this.selectionCounter = (NumberRollView)this.findViewById(2130775196);
        NumberRollView numberRollView = this.selectionCounter;
        numberRollView.textResourceId = 2131886227;
        numberRollView.fallbackText = numberRollView.getResources().getString(2132022004);
        SearchKeyListener searchKeyListener = new SearchKeyListener();
        searchKeyListener.toolbar = this;
        this.setOnKeyListener(searchKeyListener);
    }
}

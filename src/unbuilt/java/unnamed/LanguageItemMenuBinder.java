/*
 * Extends the language list adapter so that each bound row gets a popup menu with a single
 * remove-language entry. On each bind, the base adapter fills the row first. A new menu provider
 * then links the item list, this adapter and a callback bound to that row's entry to the row's
 * menu button. Last, the row's end padding is set to zero and the other sides are kept.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.language.settings.LanguageItemListFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.listmenu.ListMenuButton;

/** Language list adapter that attaches a popup menu to each bound item. */
public final class LanguageItemMenuBinder extends LanguageListAdapter {
    public final LanguageItemListFragment fragment;

    public LanguageItemMenuBinder(
            LanguageItemListFragment languageItemListFragment,
            FragmentActivity fragmentActivity,
            Profile profile) {
        super(fragmentActivity, profile);
        this.fragment = languageItemListFragment;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        // The base call runs first so the row's own content is bound before the menu is attached.
        super.onBindViewHolder(viewHolderBase, i);
        // Position i must index the adapter's items list, which holds SortableEntry objects. The
        // entry is captured so that the menu callback acts on this row.
        final SortableEntry sortableEntry = (SortableEntry) this.items.get(i);
        ItemList8 itemList8 = new ItemList8();
        itemList8.add(ListMenuItemBuilder.buildItem(R.id.remove_language));
        LanguageMenuCallback menuCallback = new LanguageMenuCallback();
        menuCallback.adapter = this;
        menuCallback.item = sortableEntry;
        LanguageItemViewHolder viewHolder = (LanguageItemViewHolder) viewHolderBase;
        // A new provider and callback are built on every bind because view holders are reused
        // across positions.
        BasicListMenuProvider basicListMenuProvider = new BasicListMenuProvider();
        basicListMenuProvider.host = this;
        basicListMenuProvider.delegate = itemList8;
        basicListMenuProvider.callback = menuCallback;
        ListMenuButton listMenuButton = viewHolder.menuButton;
        listMenuButton.setVisibility(View.VISIBLE);
        listMenuButton.setDelegate(basicListMenuProvider, true);
        View view = viewHolder.itemView;
        WeakHashMap weakHashMap = Accessibility.viewMap;
        // Only the end padding changes. Relative padding is used so that the correct side is
        // zeroed in right-to-left layouts.
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), 0, view.getPaddingBottom());
    }
}

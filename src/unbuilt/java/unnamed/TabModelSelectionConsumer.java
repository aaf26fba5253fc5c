/*
 * Moves tab model entries in response to a move request that carries a direction flag, with kind
 * choosing between two cases. Kind 0 moves a whole tab group identified by a Token through
 * TabGroupUtils2.moveTabGroup. Any other kind moves one tab, found by id in the owner's lists,
 * through TabGridReorderHelper.moveTab.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSelectionConsumer implements BiConsumer {

    /**
     * Not set by the constructor, so it must be assigned before accept runs, because both paths
     * read it.
     */
    public TabGroupMenuHelper owner;

    public final byte kind;

    public TabModelSelectionConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (this.kind == 0) {
            Token token = (Token) obj;
            TabGroupMenuHelper tabGroupMenuHelper = this.owner;
            Boolean bool = (Boolean) obj2;
            TabGroupUtils2.moveTabGroup(tabGroupMenuHelper.modelSource.getModel(), token, bool);
            return;
        }
        TabItem tabItem = (TabItem) obj;
        TabGroupMenuHelper tabGroupMenuHelper2 = this.owner;
        TabModel model = tabGroupMenuHelper2.modelSource.getModel();
        ItemList itemList = tabGroupMenuHelper2.primaryList;
        ItemList itemList2 = tabGroupMenuHelper2.fallbackList;
        // Unboxing here throws NullPointerException if obj2 is null, while the kind-0 path passes
        // the Boolean on boxed.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        int id = tabItem.id;
        // Without a model nothing moves. The primary list is searched first, and the fallback only
        // when the id is absent there. An id in neither is ignored.
        if (model != null) {
            int index = itemList.indexOf(id);
            if (index != -1) {
                TabGridReorderHelper.moveTab(model, itemList, index, booleanValue);
            } else {
                int index2 = itemList2.indexOf(id);
                if (index2 != -1) {
                    TabGridReorderHelper.moveTab(model, itemList2, index2, booleanValue);
                }
            }
        }
    }
}

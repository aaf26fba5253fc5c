/*
 * Extends TabModel with extra tab, group, mute, undo and closing operations. Only onTabSelected
 * has a default, which does nothing, so implementers must supply every other method.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** A {@link TabModel} with additional operations. */
public interface TabModelDelegate2 extends TabModel {
    void closeTab(Tab tab);

    void moveTab(int id, boolean incognito);

    void setTabGroupToken(Token token);

    int destroy();

    void setClosingEnabled(boolean enabled);
    void setMuted(boolean enabled);
    boolean containsEntry(TabSnapshot item);

    void setAllowUndo(boolean enabled);

    default void onTabSelected(Tab tab) {}
}

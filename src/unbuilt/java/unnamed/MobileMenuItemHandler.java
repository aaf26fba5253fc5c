/*
 * Handles two tab switcher menu entries by id: one triggers the new tab group action, logs it and
 * notifies in-product help; the other triggers tab selection in the editor.
 */
package unnamed;

public final class MobileMenuItemHandler implements MenuItemHandler {

    @Override
	public final boolean onMenuItemSelected(int i, boolean selected) {
        TabView tabSwitcher = menu;
        TabListEditor editor;
        InProductHelpFacade inProductHelpFacade;
        if(i == 2130774226)
        {
            tabSwitcher.newTabGroupAction.trigger();
            EventLogger.logEvent("MobileMenuNewTabGroup");
            if((inProductHelpFacade = tabSwitcher.inProductHelp) != null)
                inProductHelpFacade.notifyEvent("tab_switcher_add_to_group_clicked");
            return true;
        } else
        if(i == 2130774015 && (editor = (TabListEditor)tabSwitcher.editorHolder.value) != null)
        {
            editor.selectTabsAction.trigger();
            EventLogger.logEvent("MobileMenuSelectTabs");
            return true;
        }
        return false;
    }

    public TabView menu;
}

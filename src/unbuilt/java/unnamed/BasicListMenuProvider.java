/*
 * Builds a basic list menu on each getPresenter call from mListItems and mListener, using the host
 * context of mUiProvider's fragment.
 */
package unnamed;

public final class BasicListMenuProvider implements ViewAdapterFactory {
    public ItemList8 mListItems;
    public ViewBinder4 mListener;
    public LanguageItemMenuBinder mUiProvider;

    @Override
    public final ScrollHost getPresenter() {
        return ListMenus.getBasicListMenu(this.mUiProvider.fragment.getHostContext(), this.mListItems, this.mListener);
    }
}

package unnamed;

public final class PropertyChangeHandler3 implements TabModelObserver5 {
    public TabFullscreenController owner;

    @Override
    public final void onChanged(Object obj, Object obj2) {
        TabFullscreenController tabFullscreenHandler = this.owner;
        ThemeColorProvider themeColorProvider = (ThemeColorProvider) obj;
        ThemeColorProvider themeColorProvider2 = (ThemeColorProvider) obj2;
        ThemeColorObserver observer = tabFullscreenHandler.themeColorObserver;
        if (themeColorProvider2 != null) {
            themeColorProvider2.removeObserver(observer);
        }
        tabFullscreenHandler.themeColorProvider = themeColorProvider;
        if (themeColorProvider != null) {
            themeColorProvider.addObserver(observer);
        }
        tabFullscreenHandler.refreshState();
    }
}

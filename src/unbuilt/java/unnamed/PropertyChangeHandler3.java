/*
 * Moves the owner's theme color observer from the old provider to the new one, stores the new
 * provider on the owner, then refreshes its state.
 */
package unnamed;

public final class PropertyChangeHandler3 implements TabModelObserver5 {
    public TabFullscreenController owner;

    @Override
    public final void onChanged(Object newValue, Object oldValue) {
        TabFullscreenController tabFullscreenHandler = this.owner;
        ThemeColorProvider newProvider = (ThemeColorProvider) newValue;
        ThemeColorProvider oldProvider = (ThemeColorProvider) oldValue;
        ThemeColorObserver observer = tabFullscreenHandler.themeColorObserver;
        if (oldProvider != null) {
            oldProvider.removeObserver(observer);
        }
        tabFullscreenHandler.themeColorProvider = newProvider;
        if (newProvider != null) {
            newProvider.addObserver(observer);
        }
        // Runs after the field update, so the refresh sees the new provider, even when it is null.
        tabFullscreenHandler.refreshState();
    }
}

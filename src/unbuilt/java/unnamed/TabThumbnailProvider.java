/*
 * Contract for a tab item that manages its thumbnail, position, selection and lifecycle. attachTab
 * and requestThumbnail default to doing nothing, getFaviconUrl to null and isLoading to false, so
 * implementors override them only when needed.
 */
package unnamed;

import java.io.File;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public interface TabThumbnailProvider {
    void setActive(boolean active);

    default void attachTab(AccessibilityFlag accessibilityFlag) {
    }

    void clear();

    void setTabContentManager(TabContentManager tabManager);

    boolean isClosing();

    boolean isTabShown(AccessibilityFlag destroyed);

    void setPosition(int position);

    boolean isSelected();

    void refresh();

    void destroy();

    File getThumbnailFile();

    void captureThumbnail(Callback cb);

    default void requestThumbnail(Callback callback, int position) {
    }

    String getTitle();

    default String getFaviconUrl() {
        return null;
    }

    String getUrl();

    default boolean isLoading() {
        return false;
    }
}

/*
 * Tab operations in which only openNewTab must be implemented; the other defaults execute throw
 * null, so calling one that is not overridden raises NullPointerException.
 */
package unnamed;

import org.chromium.content.browser.LoadUrlParams;

public interface TabActions {
    void openNewTab(LoadUrlParams params);

    default void downloadUrl(String url) {
        throw null;
    }

    default void print() {
        throw null;
    }

    default void selectTab() {
        throw null;
    }
}

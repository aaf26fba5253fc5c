/*
 * Contract for a page that exposes its View, reports progress and can be torn down; status and
 * enabled updates are no-ops by default.
 */
package unnamed;

import android.view.View;

public interface PageView {
    default void setStatus(int status) {}

    void setProgress(int progress);

    default void setEnabled(boolean enabled) {}

    void destroy();

    View getView();
}

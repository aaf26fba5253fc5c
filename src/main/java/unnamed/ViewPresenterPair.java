/*
 * Pairs a View with a ViewFlags presenter in final fields set by the constructor.
 */
package unnamed;

import android.view.View;

public final class ViewPresenterPair {
    public final ViewFlags presenter;
    public final View view;

    public ViewPresenterPair(View view, ViewFlags presenter) {
        this.view = view;
        this.presenter = presenter;
    }
}

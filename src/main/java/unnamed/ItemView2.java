package unnamed;

import android.view.View;

/**
 * @class ItemView2
 * @brief Interface for views that have an integer type. Provides access to the view and its type.
 */
public interface ItemView2 {
    View getView();

    /**
     * The int type value is chosen by the implementing view.
     */
    int getViewType();
}

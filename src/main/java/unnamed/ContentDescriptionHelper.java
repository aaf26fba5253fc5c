package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Helper functions for setting content descriptions.
 */
public abstract class ContentDescriptionHelper {

    /*
     * Sets the content description of the given view.
     *
     * @param context The context.
     * @param view The view to set the description on.
     * @param accountName Text inserted into the description; if empty, a description
     *     without it is used.
     * @param viewState Selects the description strings; values other than 0 and 1
     *     leave the view unchanged.
     */
    public static void applyDescription(
            Context context, View view, String accountName, int viewState) {
        boolean isEmpty = TextUtils.isEmpty(accountName);
        int id;
        switch (viewState) {
            case 0:
                {
                    id = isEmpty ? 2132021711 : 2132017720;
                    break;
                }
            case 1:
                {
                    if (isEmpty) {
                        id = 2132017926;
                    } else {
                        id = 2132017721;
                    }
                    break;
                }
            default:
                {
                    return;
                }
        }
        String description = isEmpty ? context.getString(id) : context.getString(id, accountName);
        view.setContentDescription(description);
    }
}

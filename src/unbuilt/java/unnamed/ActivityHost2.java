package unnamed;

import android.app.Activity;

/**
 * @class ActivityHost2
 * @brief Host that shows content within an activity and provides its controller.
 */
public interface ActivityHost2 {
    void show();

    void hide();

    boolean isShowing();

    void reset();

    void setEnabled(boolean enabled);

    /**
     * Passes the fragment to show together with a flag whose meaning the implementation defines.
     */
    void showContent(ComponentFragmentBase componentFragmentBase, boolean z);

    Activity getActivity();

    BooleanTarget getController();

    void onDestroy();

    boolean isActive();
}

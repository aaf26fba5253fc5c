package unnamed;

/** Marks an activity that dispatches its own key events (see BaseActivity.dispatchKeyEvent). */
public interface ActivityCallbacks {
}

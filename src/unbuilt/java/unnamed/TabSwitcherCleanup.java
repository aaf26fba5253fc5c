/*
 * Holds activity, grid observers, tab id sets, counts and content objects for tab-switcher
 * teardown; onDismiss itself reads only gridTwo and onFinished.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;

import org.chromium.chrome.browser.tab_ui.TabContentManager;

// Hides the tab grid dialog if it is visible, then runs the finishing callback.
public final class TabSwitcherCleanup implements DismissListener {
    public Activity activity;

    public CardObserver gridOne;
    public CardObserver gridTwo;
    public Runnable onFinished;

    public CleanupObserver cleanupObserver;

    public int countOne;
    public int countTwo;

    public HashSet idSetOne;
    public HashSet idSetTwo;

    public boolean flagOne;

    public boolean flagTwo;

    public HashMap viewMap;
    public TabContentManager tabContentManager;
    public BindingSet bindingSet;
    public CleanupDelegate cleanupDelegate;
    public TabModelOrchestrator tabState;

    @Override
    public final void onDismiss() {
        // gridTwo's view must be a TabGridDialog and onFinished a ControllerRunnable, or the casts
        // throw ClassCastException; the finish step runs whether or not the dialog was showing.
        if (((TabGridDialog) gridTwo.view).isVisible()) {
            ((TabGridDialog) gridTwo.view).hide();
        }
        ((ControllerRunnable) onFinished).run();
    }
}

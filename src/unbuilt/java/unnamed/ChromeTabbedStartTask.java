/*
 * Shows a shopping dialog for the owner's ChromeTabbedActivity, then runs callback.
 */
package unnamed;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class ChromeTabbedStartTask implements Runnable {
    public ConfirmDialogItem owner;
    public Runnable callback;

    @Override
    public void run() {
        ConfirmDialogItem dialog = this.owner;
        Runnable callback = this.callback;
        TabbedActivityDialogFactory factory = dialog.mHost;
        Set set = ChromeTabbedActivity.P3;
        TipsDelegate tips = factory.activity.A1.l();
        ChromeTabbedActivity activity = factory.activity;
        
        ProfileToken token = activity.T0;
        TabModelHolder model = activity.r1;
        
        LoadingHost host = (LoadingHost) activity.C2.get();
        ActorCoordinator coordinator = activity.s0();
        // The creator gets the activity, its tips delegate, tab model holder, profile token,
        // loading host and actor coordinator, plus the fixed argument 3.
        ShoppingDialogCreator creator = DialogCreatorFactory.INSTANCE.create(
            activity,
            tips,
            model,
            3,
            token,
            host,
            coordinator
        );
        creator.show();
        
        // callback runs after show() returns, on the same thread.
        callback.run();
    }
}

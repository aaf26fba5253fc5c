/*
 * Runnable that launches the delegate's intent unless the tab holder is in mode 2. In mode 2 it
 * resumes the tab controller only when the intent state is 3 and NetworkChangeNotifier.c() returns
 * true.
 */
package unnamed;

import org.chromium.net.NetworkChangeNotifier;

public final class NetworkChangeTask implements Runnable
{
    public TabOpenDelegate state;

    public
    NetworkChangeTask() {
    }

    @Override
    public final
    void run() {
        final TabOpenDelegate delegate = this.state;
        final BaseIntentHolder intentHolder = delegate.intentHolder;
        final TabHolder8 tabHolder = delegate.tabHolder;
        if (tabHolder.mode != 2) {
            delegate.launcher.launch(intentHolder);
        } else if (intentHolder.getState() == 3 && NetworkChangeNotifier.c()) {
            tabHolder.controller.resume();
        }
    }
}

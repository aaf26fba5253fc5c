/*
 * One callback class for three tab-related actions chosen by kind, with owner and payload cast to
 * different types in each case. Kind 0 passes the Tab and payload string to GlicKeyedServiceImpl.a
 * unless the activity's k() returns true. Kind 1 stores a URL on the activity and sets the payload
 * flag if UrlPatterns.matches accepts it. Any other kind switches the hub to pane 0 when needed,
 * then shows a tab group by token.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;
import org.chromium.chrome.browser.tab.Tab;

public final class TabActionCallback2 implements Callback {
    public final byte kind;
    public Object owner;
    public Object payload;

    public TabActionCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ChromeTabbedActivity chromeTabbedActivity = (ChromeTabbedActivity) this.owner;
                String str = (String) this.payload;
                Tab tab = (Tab) obj;
                Set set = ChromeTabbedActivity.P3;
                if (!chromeTabbedActivity.k()) {
                    GlicKeyedServiceImpl.a(chromeTabbedActivity, chromeTabbedActivity.F2(), chromeTabbedActivity.U0, tab, str);
                    return;
                }
                return;
            case 1:
                ChromeTabbedActivity chromeTabbedActivity2 = (ChromeTabbedActivity) this.owner;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                String url = (String) obj;
                Set set2 = ChromeTabbedActivity.P3;
                // The URL is stored on x3 before the match test, so it is kept whether or not it
                // matches. The flag is only ever set to true here, never cleared.
                chromeTabbedActivity2.x3 = url;
                if (UrlPatterns.matches(url)) {
                    atomicBoolean.set(true);
                }
                return;
            default:
                HubPaneSwitcher hubPaneSwitcher = (HubPaneSwitcher) this.owner;
                TabView tabView = (TabView) this.payload;
                Token token = (Token) obj;
                Set set3 = ChromeTabbedActivity.P3;
                // Switches only when the selected pane's presenter type is non-zero, which skips a
                // needless selectPane(0). The cast requires that pane's context to be an
                // AnimatedPresenter.
                if (((AnimatedPresenter) hubPaneSwitcher.selectedPane.context).type != 0) {
                    hubPaneSwitcher.selectPane(0);
                }
                // The tab group is shown only after any pane switch.
                tabView.showTabGroup(token);
                return;
        }
    }
}

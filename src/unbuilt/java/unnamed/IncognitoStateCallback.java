/*
 * Callback whose type byte decides how a result updates an IncognitoStateMediator's model. Type 0
 * stores the enabled value; type 1 and any other value recompute IS_INCOGNITO from a tab.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class IncognitoStateCallback implements Callback {
    public IncognitoStateMediator controller;
    public final byte type;

    public IncognitoStateCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                IncognitoStateMediator mediator = this.controller;
                Boolean val = (Boolean) obj;
                mediator.model.setValue(IncognitoProperties.ENABLED, val);
                break;
            case 1:
                Tab tb = (Tab) obj;
                mediator = this.controller;
                // A new tab updates IS_INCOGNITO only while the feature is enabled; a null tab
                // counts as not incognito.
                if (Boolean.TRUE.equals(mediator.enabledState.value)) {
                    boolean incog = tb != null && tb.isIncognito();
                    mediator.model.setBoolean(IncognitoProperties.IS_INCOGNITO, incog);
                }
                break;
            default:
                mediator = this.controller;
                Boolean enabled = (Boolean) obj;
                // When the enabled value becomes true, the current tab is read from tabSupplier so
                // that IS_INCOGNITO catches up. False or null leaves it unchanged.
                if (Boolean.TRUE.equals(enabled)) {
                    Tab inc = (Tab) mediator.tabSupplier.get();
                    boolean inc2 = inc != null && inc.isIncognito();
                    mediator.model.setBoolean(IncognitoProperties.IS_INCOGNITO, inc2);
                }
                break;
        }
    }
}

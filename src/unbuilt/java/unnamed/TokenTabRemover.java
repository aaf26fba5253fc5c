/*
 * Listener that passes each received token, together with the stored tab model, to the handler's
 * handleToken.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TokenTabRemover implements TokenListener {
    public TabGroupTokenHandler tabModelHolder;
    public TabModel tabModel;

    @Override
    public final void onToken(Token token) {
        this.tabModelHolder.handleToken(token, this.tabModel);
    }
}

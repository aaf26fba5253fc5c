/*
 * Passes each received token, paired with the stored tabModel, to owner.tokenHandler.handle.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelTokenListener implements TokenListener {

    public TabModelOwner owner;
    public TabModel tabModel;

    @Override
    public final void onToken(Token token) {
        // Both fields must be set before the first token arrives.
        TabModelOwner tabModelOwner = this.owner;
        TabModel model = this.tabModel;
        tabModelOwner.tokenHandler.handle(token, model);
    }
}

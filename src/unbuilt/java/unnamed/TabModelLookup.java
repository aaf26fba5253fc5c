/*
 * Function that takes a TabModel and returns what its L1 method gives for the stored token.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelLookup implements Function {
    public Token token;

    public TabModelLookup() {
        super();
    }

    @Override
    public final Object apply(Object model) {
        Token token = this.token;
        return ((TabModel)model).L1(token);
    }
}

/*
 * Function over a TabModel whose result is chosen by mode: mode 0 passes input as a Token to the
 * model's L1 and returns that result, and any other mode returns input itself as a List.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelFunction implements Function {

    public final byte mode;
    public Object input;

    public TabModelFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        Object source = this.input;
        Object result;
        if (this.mode != 0) {
            result = (List) source;
            TabModel model = (TabModel) value;
        } else {
            result = ((TabModel) value).L1((Token) source);
        }

        return result;
    }
}

/*
 * ResultsCallback that accepts no selections, reports a fixed priority of 2, says it is not empty
 * and ignores updates.
 */
package unnamed;

import java.util.ArrayList;

public final class EmptyCallback4 implements ResultsCallback {

    @Override
    public final boolean accept(ArrayList selections) {
        return false;
    }

    @Override
    public final int getPriority(PropertySet config, Object decodedImage) {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void onUpdate(ChartHolder chart) {
    }
}

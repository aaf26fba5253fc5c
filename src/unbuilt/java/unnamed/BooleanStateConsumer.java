/*
 * Starts or stops a FeedRecyclerBinder's impression tracker according to a byte fixed at
 * construction: any nonzero flag starts it and zero stops it.
 */
package unnamed;

import java.util.function.Consumer;

public final class BooleanStateConsumer implements Consumer {
    public final byte flag;

    @Override
    public final void accept(Object obj) {
        byte b = this.flag;
        FeedRecyclerBinder feedRecyclerBinder = (FeedRecyclerBinder) obj;
        if (b != 0) {
            feedRecyclerBinder.impressionTracker.start();
        } else {
            feedRecyclerBinder.impressionTracker.stop();
        }
    }

    public BooleanStateConsumer(byte b) {
        this.flag = b;
    }
}

/*
 * Consumer whose branch is chosen by the kind byte fixed at construction. Every branch casts the
 * argument to ConsumedItem and calls getClass on it. Kinds other than 0, 2 and 3 also construct a
 * StatusSnapshot with -6 and read AdConstants.NAME, keeping neither.
 */
package unnamed;

import java.util.function.Consumer;

public final class KindConsumer implements Consumer {
    public final byte kind;

    public KindConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        // The cast throws ClassCastException for a non-ConsumedItem argument and getClass throws
        // NullPointerException on null, so every kind rejects both.
        if (b != 0) {
            switch (b) {
                case 1: {
                    ((ConsumedItem) obj).getClass();
                    new StatusSnapshot(-6);
                    String name = AdConstants.NAME;
                    return;
                }
                case 2:
                    ((ConsumedItem) obj).getClass();
                    return;
                case 3: {
                    ConsumedItem item = (ConsumedItem) obj;
                    item.getClass();
                    return;
                }
                default: {
                    ConsumedItem item = (ConsumedItem) obj;
                    item.getClass();
                    new StatusSnapshot(-6);
                    String name = AdConstants.NAME;
                    return;
                }
            }
        } else {
            ((ConsumedItem) obj).getClass();
        }
    }
}

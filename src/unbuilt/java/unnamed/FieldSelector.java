/*
 * Maps a ValueTriple to one of its parts by a fixed selector: 0 gives first, 1 gives second, and
 * any other value gives third.
 */
package unnamed;

import java.util.function.Function;

public final class FieldSelector implements Function {
    public final byte selector;

    public FieldSelector(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.selector) {
            case 0:
                return ((ValueTriple) t).first;
            case 1:
                return ((ValueTriple) t).second;
        }
        return ((ValueTriple) t).third;
    }
}

/*
 * Carousel whose create() wraps the inherited items list in a new ListWrapper on each call.
 */
package unnamed;

import java.util.List;

public final class RowFactory extends ListCarouselBase {
    public RowFactory(final List list) {
        super(list);
    }

    @Override
    public final KeyframeBase create() {
        return new ListWrapper(items);
    }
}

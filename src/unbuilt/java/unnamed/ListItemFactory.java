/*
 * List-backed carousel base whose evaluator is a new KeyframeEvaluator over the inherited
 * keyframes on each call.
 */
package unnamed;

import java.util.List;

public final class ListItemFactory extends ListCarouselBase {
    @Override
    public final KeyframeBase createEvaluator() {
        return new KeyframeEvaluator(this.keyframes);
    }

    public ListItemFactory(List list) {
        super(list);
    }
}

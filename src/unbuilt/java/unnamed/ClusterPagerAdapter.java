/*
 * List-backed carousel whose animation is a new ShapeProvider built over the inherited keyframes.
 */
package unnamed;

import java.util.List;

public final class ClusterPagerAdapter extends ListCarouselBase {
    @Override
    public final KeyframeBase createAnimation() {
        return new ShapeProvider(this.keyframes);
    }

    public ClusterPagerAdapter(List list) {
        super(list);
    }
}

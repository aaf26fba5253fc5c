/*
 * List-backed carousel whose keyframe factory returns an IndicatorLine built on the shared
 * keyframes, each given a new Stroke.
 */
package unnamed;

import java.util.List;

public final class ListCarouselFactory extends ListCarouselBase {
    public ListCarouselFactory(List list) {
        super(list);
    }

    @Override
    public final KeyframeBase createKeyframe() {
        IndicatorLine carouselItem = new IndicatorLine(keyframes);
        carouselItem.stroke = new Stroke();
        return carouselItem;
    }
}

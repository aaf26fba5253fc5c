/*
 * Maps a layout result to a new ArrayList holding only its content items accepted by an
 * ItemFilter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutItemsFilter implements ObjectMapper {

    @Override
    public final Object apply(Object layoutResult) {
        // Any other input type throws ClassCastException here.
        LayoutResult layoutInfo = (LayoutResult) layoutResult;
        List list = layoutInfo.getContent().items;
        FilterSequence items = FilterSequence.filter(list, new ItemFilter());
        return CollectionsUtil.toArrayList(items);
    }

}

/*
 * Host of a scrolling layout that supplies its recycler, adapter, orientation, span count and
 * decorations.
 */
package unnamed;

public interface ScrollLayoutHost {

    ViewRecycler getRecycler();

    RecyclerViewHost createAdapter(ComponentContext2 context);

    int getOrientation();

    int getSpanCount();

    RenderOptions getDecorations();
}

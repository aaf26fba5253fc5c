/*
 * Plain mutable holder of four transition-related values, with no behavior of its own.
 */
package unnamed;

public final class PageTransitionState {
    public TabModel2 transitionData;
    public int transitionType;
    public TipsDelegate navigationEvent;
    public BottomSheetContent pendingNavigation;
}

/*
 * Plain holder pairing an InProgressRenderState with an InProgressShapesView; both fields are
 * mutable and start as null.
 */
package unnamed;

public final class TwoPanelState {
    public InProgressRenderState first;
    public InProgressShapesView second;
}

/*
 * Mutable holder grouping five references, with no behaviour of its own.
 */
package unnamed;

public final class PromoServices {

    public PrimaryService primary;
    public TwoPanelState secondary;
    public PathTask tertiary;
    public InProgressRenderer quaternary;
    public OverlayFrameLayout fifth;
}

/*
 * Value object pairing a link destination with its label text and bounds; equals and hashCode both
 * use the same six values.
 */
package unnamed;

import java.util.List;

public final class GoToLinkSelection implements LinkSelection {
    public final LinkBounds destination;
    public final CharSequence text;
    public final List bounds;

    public GoToLinkSelection(LinkBounds destination, CharSequence text, List bounds) {
        this.destination = destination;
        this.text = text;
        this.bounds = bounds;
    }

    @Override
    public final CharSequence getLabel() {
        return this.text;
    }

    /**
     * Equal only to another GoToLinkSelection whose destination matches on pageNumber, x, y and
     * zoom by == and whose text and bounds are equal; a null destination, text or bounds throws
     * here.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other != null && other instanceof GoToLinkSelection) {
                GoToLinkSelection that = (GoToLinkSelection) other;
                LinkBounds otherDestination = that.destination;
                int pageNumber = otherDestination.pageNumber;
                LinkBounds ownDestination = this.destination;
                if (pageNumber == ownDestination.pageNumber && otherDestination.x == ownDestination.x
                        && otherDestination.y == ownDestination.y && otherDestination.zoom == ownDestination.zoom
                        && that.text.equals(this.text) && that.bounds.equals(this.bounds)) {
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public final List getBounds() {
        return this.bounds;
    }

    @Override
    public final int hashCode() {
        LinkBounds linkBounds = this.destination;
        // Folds pageNumber, x, y, zoom, text and bounds with multiplier 31; for example component
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 before text and bounds are folded in.
        return ((((Integer.hashCode(linkBounds.pageNumber) * 31 + Float.hashCode(linkBounds.x)) * 31
                + Float.hashCode(linkBounds.y)) * 31 + Float.hashCode(linkBounds.zoom)) * 31
                + this.text.hashCode()) * 31 + this.bounds.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToLinkSelection: destination " + this.destination + " text " + this.text + " bounds " + this.bounds;
    }
}

/*
 * Pairs a page area with an integer color as a value type whose equals and hashCode both depend on
 * both fields, so equal highlights match as hash keys.
 */
package unnamed;

public final class HighlightInfo {
    public final PdfRect area;
    public final int color;

    public HighlightInfo(PdfRect area, int color) {
        this.area = area;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof HighlightInfo)) {
            return false;
        }

        HighlightInfo o = (HighlightInfo) obj;
        return o.area.equals(area) && o.color == color;
    }

    @Override
    public final int hashCode() {
        // For example, an area hash of 2 and color 5 give 31 * 2 + 5 = 67.
        return 31 * area.hashCode() + Integer.hashCode(color);
    }

    @Override
    public final String toString() {
        return "Highlight: area " + area + " color " + color;
    }
}

/*
 * Value-style state that carries a hit position; its equality, hash and string form all depend on
 * the position alone.
 */
package unnamed;

public final class ToPositionChange implements PdfState {
    public HitResult position;

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode both call methods on position, so position must be non-null.
        return this == o ||
                ((o instanceof ToPositionChange) &&
                        position.equals(((ToPositionChange) o).position));
    }

    @Override
    public final int hashCode() {
        return position.hashCode();
    }

    @Override
    public final String toString() {
        return "ToPosition(position=" + position +
                ')';
    }
}

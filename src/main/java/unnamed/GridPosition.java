package unnamed;

/**
 * Holds a row and a column index.
 */
public final class GridPosition {
    public int row;
    public int column;
}

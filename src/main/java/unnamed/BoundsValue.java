/*
 * Abstract shape for a rectangle, read as four float edges: left, top, right and bottom.
 */
package unnamed;

public abstract class BoundsValue {
    public abstract float getLeft();

    public abstract float getTop();

    public abstract float getRight();

    public abstract float getBottom();
}

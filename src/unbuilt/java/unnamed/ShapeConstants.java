/*
 * Four shared constants and an array that holds them in order.
 */
package unnamed;

public abstract class ShapeConstants {
    public static final NamedKey EMPTY_SHAPE_A = new NamedKey(null);
    public static final ColorPropertyKey EMPTY_SHAPE_B = new ColorPropertyKey(null);
    public static final TextHolder EMPTY_SHAPE_C = new TextHolder(null);
    public static final PropertyKey EMPTY_SHAPE_D = new PropertyKey();
    /**
     * Must follow the four fields, because static fields initialize in textual order and an
     * earlier declaration would leave the array holding nulls.
     */
    public static final TextHolder[] SHAPES = {EMPTY_SHAPE_A, EMPTY_SHAPE_B, EMPTY_SHAPE_C, EMPTY_SHAPE_D};
}

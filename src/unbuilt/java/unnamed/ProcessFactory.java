/*
 * Creates a ShapeResult from a long value, a text direction and a density.
 */
package unnamed;

public interface ProcessFactory {
    ShapeResult create(long j, TextDirection textDirection, Density density);
}

/*
 * Interface through which an implementer reports an integer width and height.
 */
package unnamed;

public interface DimensionProvider {
    int getWidth();

    int getHeight();
}

/*
 * Measures width and height against given maxima and reports a minimum width and height.
 */
package unnamed;

public interface DimensionProvider3 extends ByteEncodable {
    int measureWidth(int maxWidth);

    int measureHeight(int maxHeight);

    int getMinWidth();

    int getMinHeight();
}

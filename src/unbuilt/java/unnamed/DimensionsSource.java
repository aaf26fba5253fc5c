/*
 * Byte-encodable source that reports an integer width and height.
 */
package unnamed;

public interface DimensionsSource extends ByteEncodable {
   int getHeight();

   int getWidth();
}

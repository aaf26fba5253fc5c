/*
 * Interface that adds no methods to ByteEncodable; it only tags implementing types.
 */
package unnamed;

public interface ChartMarker extends ByteEncodable {
}

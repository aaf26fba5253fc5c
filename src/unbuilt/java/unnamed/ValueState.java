/*
 * Exposes selection, checked state, a float value and an index for a byte-encodable item.
 */
package unnamed;

public interface ValueState extends ByteEncodable {
    boolean isSelected();
    float getValue();
    int getIndex();
    boolean isChecked();
}

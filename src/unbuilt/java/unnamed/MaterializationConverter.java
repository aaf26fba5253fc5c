/*
 * Singleton conversion context whose working paths are decode and extractElement, while fromBytes
 * and wrapInput throw UnsupportedOperationException. decode reads the result bytes as a
 * little-endian flatbuffer. extractElement returns the first ByteBuffer stored under one field of
 * an element's child layout.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.MaterializationResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MaterializationConverter implements ConversionContext2 {
    public static final MaterializationConverter INSTANCE = new MaterializationConverter();

    @Override
    public final Element fromBytes(boolean flag, byte[] bytes) {
        throw new UnsupportedOperationException("Flatbuffers are no longer supported");
    }

    @Override
    public final MaterializationInput wrapInput(MaterializationInput input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Element decode(MaterializationResult result) {
        ByteBuffer buffer = ByteBuffer.wrap(result.getElement());
        ElementRef ref = new ElementRef();
        // The order must be set before getInt. The int at the current position, 0 for a fresh
        // wrap, is a relative offset that is added to that position to locate the root.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ref.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return new ItemWrapper(ref);
    }

    @Override
    public final ByteBuffer extractElement(Element element) {
        MarkerMessage marker = null;
        if (element.hasChild()) {
            marker = element.getChildLayout();
        }

        // Stays null when the element has no child, the layout is null, or the field list is
        // empty.
        ByteBuffer buffer = null;
        if (marker != null) {
            ImmutableList3 elements = MessageFields.getFieldAt(marker, 287553821);
            if (!elements.isEmpty()) {
                buffer = (ByteBuffer) elements.get(0);
            }

            return buffer;
        }

        return buffer;
    }
}

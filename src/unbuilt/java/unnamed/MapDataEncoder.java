/*
 * Encodes an object into a byte stream. It wires a fresh EncodingContext to the stream, the two
 * encoder maps and a fallback, then dispatches to the object encoder registered for the object's
 * exact runtime class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class MapDataEncoder {
    public HashMap objectEncoders;
    public HashMap valueEncoders;

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object nullMarker = EncodingContext.NULL_MARKER;
        HashMap objectEncoders = this.objectEncoders;
        HashMap valueEncoders = this.valueEncoders;
        EncodingContext encodingContext = new EncodingContext();
        EncodingOptions encodingOptions = new EncodingOptions();
        // Nulls are not ignored and strict mode is off; options and context point at each other,
        // so both links are set before any encoder runs.
        encodingOptions.ignoreNulls = false;
        encodingOptions.strict = false;
        encodingOptions.context = encodingContext;
        encodingContext.options = encodingOptions;
        encodingContext.stream = byteArrayOutputStream;
        encodingContext.objectEncoders = objectEncoders;
        encodingContext.valueEncoders = valueEncoders;
        encodingContext.fallbackEncoder = FallbackEncoders.INSTANCE;
        // A null root object writes nothing to the stream.
        if (obj != null) {
            // Lookup is by exact class, so a subclass without its own entry throws
            // EncodingException even when its parent class is registered.
            EncoderFunction typedEncoder = (TypedEncoder) objectEncoders.get(obj.getClass());
            if (typedEncoder == null) {
                StringBuilder stringBuilder = new StringBuilder("No encoder for ");
                stringBuilder.append(obj.getClass());
                throw new EncodingException(stringBuilder.toString());
            } else {
                typedEncoder.encode(obj, encodingContext);
            }
        }
    }
}

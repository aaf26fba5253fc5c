/*
 * Encoder that always fails, throwing an EncodingException that names the first argument's
 * canonical class, so that argument must be non-null.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class MissingEncoder implements TypedEncoder {
    @Override
    public final void encode(Object o, Object o2) {
        throw new EncodingException(StringConcatenator.concat("Couldn't find encoder for type ", o.getClass().getCanonicalName()));
    }
}

/*
 * Pair whose int code and Serializable payload are final fields set once by the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class TaggedValue2 {
    public final int code;

    public final Serializable payload;

    public TaggedValue2(int code, Serializable payload) {
        this.code = code;
        this.payload = payload;
    }
}

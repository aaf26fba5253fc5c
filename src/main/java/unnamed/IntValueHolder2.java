/*
 * Mutable, serializable boxed int whose string form is simply its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntValueHolder2 implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

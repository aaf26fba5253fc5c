/*
 * Abstract reference whose equality and hash come from e(), X and Y, and which lazily resolves a
 * reflected counterpart through c(), caching it in U. equals defers to that counterpart when
 * compared with another aie that is not a PropertyReference. toString defers to it whenever it
 * differs from this object, and otherwise prints a fixed fallback text.
 */
package unnamed;

import java.util.Arrays;

public abstract class PropertyReference extends qw3 implements aie {

    public final boolean isCached;

    public PropertyReference(Object owner, Class proxy, String methodName, String signature, int accessFlag) {
        // An accessFlag of 1 becomes true for the superclass's boolean argument; any other value
        // passes false.
        super(owner, proxy, methodName, signature, accessFlag == 1);
        // Because isCached is false, getReflected always goes through the U cache, calling c()
        // once until U is set.
        this.isCached = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReference) {
            PropertyReference reference = (PropertyReference) other;
            return e().equals(reference.e()) && this.X.equals(reference.X) && this.Y.equals(reference.Y) && w9e.a(this.V, reference.V)
                    && Arrays.equals((Object[]) null, (Object[]) null);
        } else if (other instanceof aie) {
            // Other aie implementations are compared against the resolved counterpart, and the
            // other object's equals decides.
            return other.equals(getReflected());
        } else {
            return false;
        }
    }

    public final the getReflected() {
        the reflected = this;
        if (!this.isCached) {
            reflected = this.U;
            if (reflected == null) {
                reflected = c();
                this.U = reflected;
            }
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over e(), X and Y, the same values equals compares, apart
        // from V.
        return (((e().hashCode() * 31) + this.X.hashCode()) * 31) + this.Y.hashCode();
    }

    @Override
    public final String toString() {
        the reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        sb.append(this.X);
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}

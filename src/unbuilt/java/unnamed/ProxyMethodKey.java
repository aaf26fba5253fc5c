/*
 * A value key for a proxied method, built from a value, its type, a name, a signature, flags and
 * an index. equals and hashCode cover all of these fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public abstract class ProxyMethodKey implements SizedItem, Serializable {

    public final byte flags;
    public final int index;
    public final boolean isOptional;
    public final String name;
    public final String signature;
    public final Class type;
    public final Object value;

    /**
     * flags keeps only its low 8 bits as a signed byte, so 300 becomes 44 and 200 becomes -56.
     * index drops the low bit of packedIndex by an arithmetic shift, so 7 gives 3 and -3 gives -2.
     * This constructor always sets isOptional to false.
     */
    public ProxyMethodKey(int flags, Object value, Class type, String name, String signature, int packedIndex) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.isOptional = false;
        this.flags = (byte) flags;
        this.index = packedIndex >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ProxyMethodKey) {
                ProxyMethodKey proxyMethodKey = (ProxyMethodKey) obj;
                // type, name and signature must be non-null because they are compared with equals,
                // while value may be null on either side.
                if (this.isOptional == proxyMethodKey.isOptional && this.flags == proxyMethodKey.flags && this.index == proxyMethodKey.index && ObjectsUtil.equalsNullSafe(this.value, proxyMethodKey.value) && Arrays.equals((Object[]) null, (Object[]) null) && this.type.equals(proxyMethodKey.type) && this.name.equals(proxyMethodKey.name) && this.signature.equals(proxyMethodKey.signature)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int valueHash = obj != null ? obj.hashCode() : 0;
        // Arrays.hashCode of null is 0, and the boolean term uses 1231 or 1237 as Boolean.hashCode
        // does, so equal keys hash equally.
        int typeHash = (this.type.hashCode() + ((valueHash * 31) + Arrays.hashCode((Object[]) null)) * 31) * 31;
        int nameHash = (this.name.hashCode() + typeHash) * 31;
        return (((this.signature.hashCode() + nameHash) * 31 + (this.isOptional ? 1231 : 1237)) * 31 + this.flags) * 31 + this.index;
    }

    @Override
    public final int getItemCount() {
        // Because the byte is sign-extended, flags above 127 come back negative.
        return this.flags;
    }

    @Override
    public final String toString() {
        ReflectionHolder.factory.getClass();
        return ToStringStrategy.render(this);
    }
}

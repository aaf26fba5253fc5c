/*
 * Value type of a network type and a mobile subtype, with equality, hashing and text form all
 * built from these two nullable fields.
 */
package unnamed;

public final class NetworkConnectionInfo
extends NetworkInfoBase {
    public NetworkTypeEnum networkType;
    public MobileSubtypeEnum mobileSubtype;

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (object instanceof NetworkInfoBase) {
            object = (NetworkInfoBase)object;
            // Both fields compare null-safe: two nulls match, and otherwise equals on this
            // object's field decides.
            if (this.networkType == null ? ((NetworkConnectionInfo)object).networkType == null : this.networkType.equals(((NetworkConnectionInfo)object).networkType)) {
                if (this.mobileSubtype == null ? ((NetworkConnectionInfo)object).mobileSubtype == null : this.mobileSubtype.equals(((NetworkConnectionInfo)object).mobileSubtype)) return bl;
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the result is ((h1 ^ 1000003) * 1000003) ^ h2, with 0 for a null
        // field and int overflow wrapping; with both fields null this gives -721379959.
        int n2 = this.networkType == null ? 0 : this.networkType.hashCode();
        int n = (n2 ^ 0xF4243) * 1000003;
        int n3 = 0;
        if (this.mobileSubtype != null) {
            n3 = this.mobileSubtype.hashCode();
        }
        return n ^ n3;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.networkType);
        String string2 = String.valueOf(this.mobileSubtype);
        // String.valueOf makes a null field print as the text null.
        return StringConcatenator.concat("NetworkConnectionInfo{networkType=", string, ", mobileSubtype=", string2, "}");
    }
}

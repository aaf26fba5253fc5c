/*
 * Value type fixed to the ANDROID_FIREBASE client type, whose equality, hash and string form
 * depend only on androidClientInfo.
 */
package unnamed;

public final class ClientInfo2 extends ClientInfo3 {
    public ur1 androidClientInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ClientInfo3)) {
            ClientInfo3 clientInfo = (ClientInfo3) obj;
            // The constant is compared with itself, which always holds, so the result rests on the
            // two androidClientInfo values being equal.
            if (u55.ANDROID_FIREBASE.equals(u55.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfo2) clientInfo).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fixed client type's hash with androidClientInfo's using the 1000003
        // multiplier, so equal objects get equal hashes.
        return ((u55.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatenator.concat("ClientInfo{clientType=", String.valueOf(u55.ANDROID_FIREBASE), ", androidClientInfo=", String.valueOf(this.androidClientInfo), "}");
    }
}

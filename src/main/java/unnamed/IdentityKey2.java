/*
 * Holds a record's origin, username, password, label, version and several flags and counters.
 * Equality uses only origin, username, password, label and version. The hash mixes origin,
 * username, label and version with the usual multiplier of 31, so the other fields do not affect
 * identity.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class IdentityKey2 {
    public StringPair2 origin;
    public String username;
    public String password;
    public byte kindByte;
    public String label;
    public GridKey details;
    public int version;
    public int rank;
    public byte modeByte;
    public boolean enabled;
    public boolean pinned;
    public int count;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IdentityKey2) {
            IdentityKey2 other = (IdentityKey2) obj;
            // TextUtils.equals treats two null strings as equal, so records that both lack a
            // username, password or label still match.
            if (Objects.equals(this.origin, other.origin) && TextUtils.equals(this.username, other.username) && TextUtils.equals(this.password, other.password) && TextUtils.equals(this.label, other.label) && this.version == other.version) {
                return true;
            }
        }
        return false;
    }

    /**
     * Password takes part in equals but not in the hash. The contract still holds, because equal
     * objects also agree on every field that is hashed.
     */
    public final int hashCode() {
        StringPair2 origin = this.origin;
        int originHash;
        if (origin == null) {
            originHash = 0;
        } else {
            originHash = origin.hashCode();
        }
        int result = originHash * 31;
        String username = this.username;
        int usernameHash = 0;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        result = (result + usernameHash) * 31;
        String label = this.label;
        int labelHash = 0;
        if (label != null) {
            labelHash = label.hashCode();
        }
        // Example: with origin, username and label all null and version 2, the hash is
        // ((0·31+0)·31+0)·31+2 = 2.
        return (result + labelHash) * 31 + this.version;
    }
}

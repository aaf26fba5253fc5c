/*
 * Value key made of package name, database name, namespace and digest bytes. equals compares the
 * digest contents and the three strings, hashCode caches its result on first use, and toString
 * renders the fields with the digest in lowercase hex.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PackageDatabaseKey extends AbstractItemList {
    public String packageName;
    public String databaseName;
    public byte[] digest;
    public String namespace;
    public Integer cachedHashCode;

    @Override
    public final boolean equals(Object object) {
        PackageDatabaseKey other;
        // The strings are dereferenced on this side, so this key's packageName, databaseName and
        // namespace must be non-null.
        if (!(this == object || object instanceof PackageDatabaseKey && Arrays.equals(this.digest, (other = (PackageDatabaseKey)object).digest) && this.packageName.equals(other.packageName) && this.databaseName.equals(other.databaseName) && this.namespace.equals(other.namespace))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The cache is never recomputed, so the fields must not change once hashCode has run.
        if (this.cachedHashCode == null) {
            this.cachedHashCode = Objects.hash(Arrays.hashCode(this.digest), this.packageName, this.databaseName, this.namespace);
        }
        return (int)this.cachedHashCode;
    }

    @Override
    public final String toString() {
        IndentedStringBuilder out = new IndentedStringBuilder();
        out.append("{\n");
        out.indent();
        out.append("packageName: \"");
        out.append(this.packageName);
        out.append("\",\n");
        out.append("databaseName: \"");
        out.append(this.databaseName);
        out.append("\",\n");
        out.append("namespace: \"");
        out.append(this.namespace);
        out.append("\",\n");
        out.append("digest: \"");
        for (byte by : this.digest) {
            // Masking avoids sign extension, and single digits get a leading zero: byte -1 gives
            // "ff" and byte 10 gives "0a".
            String hex = Integer.toHexString(by & 0xFF);
            if (hex.length() == 1) {
                out.append("0");
            }
            out.append(hex);
        }
        out.append("\",\n");
        out.outdent();
        out.append("}");
        return out.builder.toString();
    }
}

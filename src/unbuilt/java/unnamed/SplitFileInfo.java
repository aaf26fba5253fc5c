/*
 * Value pair of a split file and a split id, with equality, hashing and string form over both
 * fields.
 */
package unnamed;

import java.io.File;

public final class SplitFileInfo {
    public File splitFile;
    public String splitId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SplitFileInfo)) {
            return false;
        }
        SplitFileInfo splitFileInfo = (SplitFileInfo) obj;
        // Both fields must be non-null, or equals and hashCode throw NullPointerException.
        return this.splitFile.equals(splitFileInfo.splitFile) && this.splitId.equals(splitFileInfo.splitId);
    }

    @Override
    public final int hashCode() {
        // Mixes the file hash XOR 1000003, multiplies by 1000003, then XORs the id hash.
        return (this.splitFile.hashCode() ^ 1000003) * 1000003 ^ this.splitId.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoin.concat("SplitFileInfo{splitFile=", String.valueOf(this.splitFile), ", splitId=", this.splitId, "}");
    }
}

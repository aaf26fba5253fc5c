/*
 * Builds an AutoValue_ClientVersion once baselineCl is marked set and clientVersion is non-null,
 * otherwise reports which required properties are missing.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;

public final class ClientVersionBuilder {
    public String versionSuffix;
    /**
     * Bit 0 marks baselineCl as set; build needs the whole byte to equal 1.
     */
    public byte setFlags;
    public int baselineCl;
    public String clientVersion;
    public final AutoValue_ClientVersion build() {
        AutoValue_ClientVersion ret = null;
        if (this.setFlags == 1 && this.clientVersion != null) {
            ret = new AutoValue_ClientVersion(this.baselineCl, this.clientVersion, this.versionSuffix);
        } else {
            StringBuilder sb = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                sb.append(" baselineCl");
            }
            if (this.clientVersion == null) {
                sb.append(" clientVersion");
            }
            // The message lists each missing name after the prefix, e.g. " baselineCl
            // clientVersion" when neither is set; ret stays null on this path, so build returns
            // null if this call returns normally.
            ts0.D("Missing required properties:".concat(sb.toString()));
        }
        return ret;
    }
}

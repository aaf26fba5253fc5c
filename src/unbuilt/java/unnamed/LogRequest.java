/*
 * A value-style log request with timing, client info, log source and events, whose equality, hash
 * and string form cover those fields plus the constant QosTierType.DEFAULT. equals compares times
 * by value, clientInfo and logEvents with equals, and the nullable logSource and logSourceName so
 * that two nulls match; hashCode mixes the same fields in the same order, so equal requests hash
 * alike. clientInfo and logEvents must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;

/** Log request message. */
public final class LogRequest extends AbstractLogRequest {
    public long requestTimeMs;

    public long requestUptimeMs;

    public ClientInfo2 clientInfo;

    public Integer logSource;

    public String logSourceName;

    public ArrayList logEvents;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogRequest) {
            LogRequest otherRequest = (LogRequest) obj;
            if (this.requestTimeMs == otherRequest.requestTimeMs) {
                if (this.requestUptimeMs == otherRequest.requestUptimeMs) {
                    if (this.clientInfo.equals(otherRequest.clientInfo)) {
                        Integer thisSource = this.logSource;
                        Integer otherSource = otherRequest.logSource;
                        if ((thisSource == null) ? otherSource == null : thisSource.equals(otherSource)) {
                            String thisName = this.logSourceName;
                            String otherName = otherRequest.logSourceName;
                            if ((thisName == null) ? otherName == null : thisName.equals(otherName)) {
                                if (this.logEvents.equals(otherRequest.logEvents)) {
                                    // Both sides use the same constant tier, so this check always
                                    // passes once every earlier field matches.
                                    if (QosTierType.DEFAULT.equals(QosTierType.DEFAULT)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        long requestTime = this.requestTimeMs;
        // Folds the 64-bit time into 32 bits by XOR of its two halves, as Long.hashCode does, then
        // XORs in 1000003; e.g. a time of 0 gives 1000003.
        int timeHash = ((int) (requestTime ^ (requestTime >>> 32))) ^ 1000003;
        long uptime = this.requestUptimeMs;
        // Each further field multiplies the running hash by 1000003 and XORs in that field's hash,
        // so field order changes the result.
        int hashCode = (((timeHash * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)))) * 1000003) ^ this.clientInfo.hashCode();
        int hashCode2;
        Integer source = this.logSource;
        // A null source contributes 0, in line with equals treating two null sources as equal.
        int hashCode3 = (hashCode * 1000003) ^ (source == null ? 0 : source.hashCode());
        String sourceName = this.logSourceName;
        hashCode2 = sourceName == null ? 0 : sourceName.hashCode();
        return ((((hashCode3 * 1000003) ^ hashCode2) * 1000003) ^ this.logEvents.hashCode()) * 1000003 ^
                QosTierType.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // clientInfo and logEvents go through String.valueOf, so null ones print as "null"; the
        // tier appears under the label qosTier.
        String valueOf = String.valueOf(this.clientInfo);
        String valueOf2 = String.valueOf(this.logEvents);
        String valueOf3 = String.valueOf(QosTierType.DEFAULT);
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" +
                this.requestUptimeMs + ", clientInfo=" + valueOf + ", logSource=" +
                this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" +
                valueOf2 + ", qosTier=" + valueOf3 + "}";
    }
}

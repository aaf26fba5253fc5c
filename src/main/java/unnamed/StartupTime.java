/*
 * Value object holding three long timestamps in milliseconds, with equals and hashCode both taken
 * over all three fields.
 */
package unnamed;

public final class StartupTime {
    public long epochMillis;
    public long elapsedRealtime;
    public long uptimeMillis;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does.
        // 0xf4243 is 1000003, so the chain equals starting from 1, multiplying by 1000003 and
        // XORing in each field. Example: epochMillis 0x100000002 folds to 1 ^ 2 = 3.
        return (((int) (epoch >>> 32 ^ epoch) ^ 0xf4243) * 1000003 ^ (int) (elapsed >>> 32 ^ elapsed)) * 1000003 ^ (int) (uptime >>> 32 ^ uptime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append("}");
        return sb.toString();
    }
}

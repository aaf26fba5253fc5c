/*
 * Log-site key that combines a delegate key with a qualifier. Two keys are equal only when both
 * parts are equal, and the hash XORs the two parts' hashes, which keeps it consistent with equals.
 */
package unnamed;

public final class SpecializedLogSiteKey implements LogSiteId {
    public LogSiteId delegate;
    public Object qualifier;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpecializedLogSiteKey)) {
            return false;
        }
        SpecializedLogSiteKey specializedLogSiteKey = (SpecializedLogSiteKey) obj;
        // Both fields must be non-null here and in hashCode, or a NullPointerException is thrown;
        // toString alone tolerates null.
        return this.delegate.equals(specializedLogSiteKey.delegate) && this.qualifier.equals(specializedLogSiteKey.qualifier);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.concat("SpecializedLogSiteKey{ delegate='", String.valueOf(this.delegate), "', qualifier='", String.valueOf(this.qualifier), "' }");
    }
}

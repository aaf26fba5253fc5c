/*
 * Key made of an account info request, an ssaid and two version codes, held in final fields, with
 * equals and hashCode over all four.
 */
package unnamed;

public final class VersionedKey {
    public final LotteryState accountInfoRequest;
    public final String ssaid;
    public final long versionCode;
    public final long versionCodeMajor;

    public VersionedKey(LotteryState lotteryState, long versionCode, String ssaid, long versionCodeMajor) {
        this.accountInfoRequest = lotteryState;
        this.versionCode = versionCode;
        this.ssaid = ssaid;
        this.versionCodeMajor = versionCodeMajor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // accountInfoRequest and ssaid are dereferenced on this side, so both must be
            // non-null.
            return (obj instanceof VersionedKey) && this.versionCode == ((VersionedKey) obj).versionCode && this.accountInfoRequest.equals(((VersionedKey) obj).accountInfoRequest) && this.ssaid.equals(((VersionedKey) obj).ssaid) && this.versionCodeMajor == ((VersionedKey) obj).versionCodeMajor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long code = this.versionCode;
        long codeMajor = this.versionCodeMajor;
        // Starts from the versionCode hash plus 217 (7 × 31), then multiplies by 31 before adding
        // each further hash, in the same field order that equals checks.
        return ((((((Long.hashCode(code) + 217) * 31) + this.accountInfoRequest.hashCode()) * 31) + this.ssaid.hashCode()) * 31) + Long.hashCode(codeMajor);
    }
}

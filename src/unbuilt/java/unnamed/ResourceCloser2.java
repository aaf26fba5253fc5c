/*
 * Closes the session passed to apply and clears the matching field on the donor: kind 0 stands for
 * the global search session, any other kind for the app search session.
 */
package unnamed;

public final class ResourceCloser2 implements ObjectMapper {
    public final byte kind;
    public AuxiliarySearchDonor holder;

    public ResourceCloser2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AuxiliarySearchDonor holder = this.holder;
        if (kind != 0) {
            ((AppSearchSessionHolder) obj).close();
            holder.searchSession = null;
        } else {
            ((GlobalSearchSession) obj).close();
            holder.globalSearchSession = null;
        }
        // Always returns null.
        return null;
    }
}

/*
 * Value holder pairing a channel handle with an optional app-side VM process, with equality,
 * hashing and a debug string built from both fields.
 */
package unnamed;

public final class InitializedHandle {
    public ChannelHandle handle;
    public AppSideVmProcess appSideVmProcess;

    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof InitializedHandle) {
            InitializedHandle other = (InitializedHandle) obj;
            // handle must be non-null here and in hashCode; the process is compared by reference,
            // and two nulls count as equal.
            if (handle.equals(other.handle)) {
                AppSideVmProcess b = appSideVmProcess;
                AppSideVmProcess otherB = other.appSideVmProcess;
                if (b == null ? otherB == null : b == otherB) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int h;
        h = handle.hashCode();
        // Mixes the handle hash with the multiplier 1000003 before XOR-ing in the process hash,
        // which is 0 when the process is null.
        h = (h ^ 1000003) * 1000003;
        AppSideVmProcess b = appSideVmProcess;
        return h ^ (b == null ? 0 : b.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InitializedHandle{handle=");
        sb.append(handle);
        sb.append(", appSideVmProcess=");
        sb.append(appSideVmProcess);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Value object pairing a service with its disconnect signal; equality, hashing and text all use
 * both fields.
 */
package unnamed;

public final class ServiceContextPair {
    public CleanupExecutor disconnectSignal;
    public Object service;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Both fields must be non-null, as equals and hashCode call methods on them; two pairs are
        // equal only when both fields are equal.
        if (object instanceof ServiceContextPair) {
            ServiceContextPair context = (ServiceContextPair) object;
            if (service.equals(context.service)) {
                CleanupExecutor disconnectSignal = this.disconnectSignal;
                CleanupExecutor cleanupExecutor = context.disconnectSignal;
                if (disconnectSignal.equals(cleanupExecutor)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic; e.g. both hashes 0
        // gives 1000003*1000003, which wraps to -721379959.
        return (1000003 * (service.hashCode() ^ 1000003)) ^ disconnectSignal.hashCode();
    }

    @Override
    public final String toString() {
        String string2 = String.valueOf(service);
        String string3 = String.valueOf(disconnectSignal);
        // The capacity is only a hint: the fixed text is 55 characters, so 61 leaves room, and the
        // builder grows if needed.
        StringBuilder stringBuilder = new StringBuilder(string2.length() + 61 + string3.length());
        stringBuilder.append("InferenceServiceContext{getService=");
        stringBuilder.append(string2);
        stringBuilder.append(", disconnectSignal=");
        stringBuilder.append(string3);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

/*
 * Wraps one CodeRegistry reference in a value type whose equality depends on the identity of the
 * wrapped object.
 */
package unnamed;

public final class ShareKitHostApplicationHolder {
    public CodeRegistry application;

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object instanceof ShareKitHostApplicationHolder) {
                ShareKitHostApplicationHolder holder = (ShareKitHostApplicationHolder) object;
                // Compares the references with == rather than equals, so two holders are equal
                // only when they share the same registry instance.
                if (application == holder.application) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when application is null, even though equals treats two
        // holders of null as equal.
        return application.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareKitHostApplication(application=" + application + ")";
    }
}

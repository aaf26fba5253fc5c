/*
 * Every method has a default: no-op callbacks, a null override, two max attempts, enabled, and a
 * visibility flow of false.
 */
package unnamed;

public interface ViewLifecycleListener {
    default void onAttach(ViewProxy proxy) {}

    default void onDetach(ViewProxy proxy) {}

    default Boolean getOverride() {
        return null;
    }

    default void onReset() {}

    default int getMaxAttempts() {
        return 2;
    }

    default boolean isEnabled() {
        return true;
    }

    default CallbackSupplier getVisibilityFlow() {
        return Flows.of(Boolean.FALSE);
    }
}

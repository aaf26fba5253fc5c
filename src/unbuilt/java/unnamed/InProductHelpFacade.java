/*
 * In-product help interface. Callers trigger or test help by feature name, report events and
 * dismissals, and register suppliers for initialization. addInitializedSupplier and
 * removeInitializedSupplier default to doing nothing, so only implementations that track
 * initialization need to override them.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.base.Callback;

// In-product help.
public interface InProductHelpFacade {
    void setEventCallback(Callback callback);

    boolean triggerIfReady(String featureName, FeatureProperties featureProperties);

    default void addInitializedSupplier(BooleanSupplier supplier) {}

    HelpHandle acquireHandle();

    void dismissed(String featureName);

    void dismissedWithSnooze(String featureName, int dismissedReason);

    default void removeInitializedSupplier(BooleanSupplier supplier) {}

    boolean hasEverTriggered(String featureName, boolean shouldBeStrict);

    boolean isInitialized();

    void notifyEvent(String eventName);

    boolean shouldTriggerHelpUi(String featureName);

    boolean wouldTriggerHelpUi(String featureName);
}

/*
 * Lifecycle source that also exposes a SavedStateRegistryImpl through getModel.
 */
package unnamed;

public interface ModelHolder7 extends LifecycleSource {
    SavedStateRegistryImpl getModel();
}

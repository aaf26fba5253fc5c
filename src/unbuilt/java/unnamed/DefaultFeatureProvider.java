/*
 * Factory that builds a fresh one-element array holding a new DefaultModuleEntry on each call.
 */
package unnamed;

public final class DefaultFeatureProvider implements ModuleEntryFactory {
    @Override
    public final ModuleEntry[] createEntries() {
        return new ModuleEntry[]{new DefaultModuleEntry()};
    }
}

/*
 * Returns a new one-element array holding a fresh ModuleImpl on each createExtractors call.
 */
package unnamed;

public final class ModuleProvider implements ExtractorFactory {
    @Override
    public final ModuleEntry[] createExtractors() {
        return new ModuleEntry[]{new ModuleImpl()};
    }
}

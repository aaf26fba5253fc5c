/*
 * Supplies a one-element array containing a new ExtensionModuleEntry.
 */
package unnamed;

public final class ExtensionProvider implements ExtractorFactory {
    @Override
    public final ModuleEntry[] createExtractors() {
        return new ModuleEntry[] { new ExtensionModuleEntry() };
    }
}

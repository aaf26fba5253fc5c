/*
 * Version type with one shared default instance built from 1, 0 and 2, all passed straight to
 * VersionBase.
 */
package unnamed;

public final class ModuleVersion extends VersionBase {
    public static final ModuleVersion DEFAULT_INSTANCE;

    static {
        ModuleVersion moduleVersion = new ModuleVersion(1, 0, 2);
        DEFAULT_INSTANCE = moduleVersion;
    }

    public ModuleVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

/*
 * Immutable result that pairs a ComposeConstants2 value with isEnabled and isDefault flags, all
 * set once in the constructor.
 */
package unnamed;

public final class ConfigResult {
    public final boolean isDefault;
    public final boolean isEnabled;
    public final ComposeConstants2 value;

    public ConfigResult(ComposeConstants2 resultValue, boolean enabled, boolean byDefault) {
        this.value = resultValue;
        this.isEnabled = enabled;
        this.isDefault = byDefault;
    }
}

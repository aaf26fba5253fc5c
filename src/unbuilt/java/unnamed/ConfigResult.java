package unnamed;

/**
 * Immutable. The constructor argument order is value, isEnabled, isDefault.
 */
public final class ConfigResult {
    public final boolean isDefault;
    public final boolean isEnabled;
    public final ComposeConstants2 value;

    public ConfigResult(ComposeConstants2 value, boolean isEnabled, boolean isDefault) {
        this.value = value;
        this.isEnabled = isEnabled;
        this.isDefault = isDefault;
    }
}

package unnamed;

/**
 * Immutable. The constructor argument order is value, isEnabled, isDefault.
 */
public final class ConfigResult {
    public final boolean isDefault;
    public final boolean isEnabled;
    public final ComposeConstants2 value;

    public ConfigResult(ComposeConstants2 composeConstants2, boolean z, boolean z2) {
        this.value = composeConstants2;
        this.isEnabled = z;
        this.isDefault = z2;
    }
}

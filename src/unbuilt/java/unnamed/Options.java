/*
 * Immutable bundle of two flags and an options provider.
 */
package unnamed;

public final class Options {
    public final boolean enabledA;
    public final boolean enabledB;
    public final OptionsProvider provider;

    public Options(boolean enabledA, boolean enabledB, OptionsProvider provider) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.provider = provider;
    }

    /**
     * Both flags are false, and each call creates a new DefaultOptionsProvider.
     */
    public Options() {
        this(false, false, new DefaultOptionsProvider());
    }
}

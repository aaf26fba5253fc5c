/*
 * Static aliases for eight TokenDefaults theme tokens, each copied once when the class
 * initializes.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final ThemeToken primaryToken;
    public static final ThemeToken surfaceToken;
    public static final ThemeToken secondaryToken;
    public static final ThemeToken tertiaryToken;
    public static final ThemeToken outlineToken;
    public static final ThemeToken errorToken;
    public static final ThemeToken backgroundToken;
    public static final ThemeToken shadowToken;

    static {
        primaryToken = TokenDefaults.primary;
        secondaryToken = TokenDefaults.secondary;
        tertiaryToken = TokenDefaults.tertiary;
        surfaceToken = TokenDefaults.surface;
        outlineToken = TokenDefaults.outline;
        errorToken = TokenDefaults.error;
        backgroundToken = TokenDefaults.background;
        shadowToken = TokenDefaults.shadow;
        // Runs after all aliases are assigned, so the first access to any token here also triggers
        // TokenRegistry.register(100).
        TokenRegistry.register(100);
    }
}

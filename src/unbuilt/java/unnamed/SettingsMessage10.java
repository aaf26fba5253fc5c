/*
 * Message class with a presence bit field and two LongIntMessage sub-messages. A shared default
 * instance is created and passed to dib.u when the class loads, and c answers the base class's
 * requests by ordinal.
 */
package unnamed;

public final class SettingsMessage10 extends dib implements c2h {
    public static final SettingsMessage10 DEFAULT_INSTANCE;
    public int bitField0;
    public LongIntMessage primaryRules_;
    public LongIntMessage secondaryRules_;

    static {
        SettingsMessage10 webUsageRuleOrBuilder = new SettingsMessage10();
        DEFAULT_INSTANCE = webUsageRuleOrBuilder;
        // Runs during class initialization, before c can hand out the default instance.
        dib.u(SettingsMessage10.class, webUsageRuleOrBuilder);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        SettingsMessage10 defaultInstance = DEFAULT_INSTANCE;
        // Ordinals 2 to 6 yield a t6m over the default, a fresh instance, a factory bound to the
        // default, the default itself, and the dib.f result; other ordinals return null.
        switch (ordinal) {
            case 2:
                return new t6m(defaultInstance, "",
                        new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage10();
            case 4:
                return new MessageDefaultFactory(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(SettingsMessage10.class);
            default:
                return null;
        }
    }
}

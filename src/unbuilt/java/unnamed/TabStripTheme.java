/*
 * Builds a set of static state keys from KeySpec bytes through ComposeHelpers and defines
 * RenderContent, a Compose-style function that provides eleven values taken from a HostView to a
 * content lambda. The static initializer creates the keys. RenderContent pairs registry and
 * selected keys with host view values, then hands the entries and content to
 * ComposeHelpers.rememberStatesFrom. When the group ends, any returned scope update gets a block
 * holding the same hostView and content.
 */
package unnamed;

public abstract class TabStripTheme {

    /**
     * Wraps a RegistrySource; RenderContent passes the host view through wrapNullable as its first
     * entry.
     */
    public static final NullableValueAdapter registry =
            new NullableValueAdapter(new RegistrySource());

    public static final StateKey stringKey = ComposeHelpers.createPipeline(new KeySpec((byte) 2));
    public static final SourceKey messageKey;

    public static final StateKey mapKey;
    public static final StateKey groupKey;
    public static final StateKey enumKey;
    public static final StateKey floatKey;
    public static final StateKey sfixedKey;
    public static final StateKey intKey;
    public static final StateKey sintKey;
    public static final StateKey longKey;
    public static final StateKey fixedKey;
    public static final StateKey uintKey;
    public static final StateKey listKey;
    public static final StateKey doubleKey;
    public static final StateKey bytesKey;
    public static final StateKey booleanKey;

    static {
        ComposeHelpers.createPipeline(new KeySpec((byte) 10));
        ComposeHelpers.createPipeline(new KeySpec((byte) 11));
        ComposeHelpers.createPipeline(new KeySpec((byte) 12));
        ComposeHelpers.createPipeline(new KeySpec((byte) 13));
        // Each stored key comes from a single KeySpec byte, and the field names do not follow
        // those bytes or the values provided, e.g. intKey is built from 14 and carries
        // hostView.container.queue.
        intKey = ComposeHelpers.createPipeline(new KeySpec((byte) 14));
        floatKey = ComposeHelpers.createPipeline(new KeySpec((byte) 15));
        longKey = ComposeHelpers.createPipeline(new KeySpec((byte) 16));
        doubleKey = ComposeHelpers.createPipeline(new KeySpec((byte) 17));
        ComposeHelpers.createPipeline(new KeySpec((byte) 18));
        booleanKey = ComposeHelpers.createPipeline(new KeySpec((byte) 19));
        ComposeHelpers.createPipeline(new KeySpec((byte) 20));
        bytesKey = ComposeHelpers.createPipeline(new KeySpec((byte) 21));
        listKey = ComposeHelpers.createPipeline(new KeySpec((byte) 22));
        mapKey = ComposeHelpers.createPipeline(new KeySpec((byte) 23));
        ComposeHelpers.createTransformer(new KeySpec((byte) 24));
        ComposeHelpers.createPipeline(new KeySpec((byte) 25));
        ComposeHelpers.createPipeline(new KeySpec((byte) 0));
        ComposeHelpers.createPipeline(new KeySpec((byte) 1));
        uintKey = ComposeHelpers.createPipeline(new KeySpec((byte) 3));
        sintKey = ComposeHelpers.createPipeline(new KeySpec((byte) 4));
        fixedKey = ComposeHelpers.createPipeline(new KeySpec((byte) 5));
        ComposeHelpers.createPipeline(new KeySpec((byte) 6));
        sfixedKey = ComposeHelpers.createPipeline(new KeySpec((byte) 7));
        enumKey = ComposeHelpers.createPipeline(new KeySpec((byte) 8));

        // messageKey is the only key built with createSource, and from DefaultParams rather than
        // KeySpec.
        messageKey = ComposeHelpers.createSource(new DefaultParams((byte) 0));
        groupKey = ComposeHelpers.createPipeline(new KeySpec((byte) 9));
        // Registers a DefaultHandler under 1 with ServiceRegistry2 once, during class
        // initialization.
        ServiceRegistry2.register(1, new DefaultHandler());
    }

    public static final void RenderContent(final HostView hostView, final ContentLambda content, ComposerHandle composer, int $changed) {
        composer.startGroup(915119540);

        int $dirty = $changed;
        // changed() picks the shift, so hostView adds 4 if changed or 2 if not, and content adds
        // 32 or 16; both changed with $changed 0 gives 36.
        $dirty |= 2 << (composer.changed(hostView) ? 1 : 0);
        $dirty |= 16 << (composer.changed(content) ? 1 : 0);
        // With $changed 0 and neither argument changed, $dirty is 18, so the second argument is
        // false; any change makes it true. If shouldExecute returns false the group is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // All eleven slots, 0 to 10, are filled before the array is used.
            ContextEntry[] entries = new ContextEntry[11];

            entries[0] = registry.wrapNullable(hostView);
            entries[1] = StateKeyHolder.INSTANCE.provides(hostView.hostId);
            entries[2] = TabStripTheme.longKey.provides(hostView.getKey());
            entries[3] = TabStripTheme.listKey.provides(hostView.textDirectionState.getValue());
            entries[4] = TabStripTheme.doubleKey.provides(hostView.pageState);
            entries[5] = TabStripTheme.fixedKey.provides(hostView.container.stateHolder);
            entries[6] = TabStripTheme.sintKey.provides(hostView.container.scope);
            // Only the font loader entry has canOverride set to false before it is stored.
            ContextEntry fontEntry = TabStripTheme.booleanKey.provides(hostView.fontLoaderState.getValue());
            fontEntry.canOverride = false;
            entries[7] = fontEntry;
            entries[8] = TabStripTheme.floatKey.provides(hostView.tabBinding);
            entries[9] = TabStripTheme.intKey.provides(hostView.container.queue);
            entries[10] = TabStripTheme.mapKey.provides(hostView.colorSchemeState.getValue());

            // The mask 0b110000 passes on only content's change bits, 16 or 32.
            ComposeHelpers.rememberStatesFrom(entries, content, composer, $dirty & 0b110000);
        } else {
            composer.skipGroup();
        }

        // A non-null ScopeUpdate gets a PaymentConsentBinder holding the same hostView and content
        // as its updateBlock.
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            PaymentConsentBinder binder = new PaymentConsentBinder();
            binder.context = hostView;
            binder.callback = content;
            scopeUpdate.updateBlock = binder;
        }
    }
}

/*
 * Composable lambda that either invokes its content directly or, when showShareKit is set, renders
 * it through the sign-in state's render call with two provider values. These are the given
 * providers and a config message named sharekit_android under ExtensionDescriptors2's descriptor.
 * The provider array is kept in the composer's slot and rebuilt only when providers changed or the
 * slot is empty.
 */
package unnamed;

public final class ShareKitComposable implements ComposeFunction2 {
    public boolean showShareKit;
    public ProviderValues providers;
    public SignInPromoContent providerHolder;
    public ComposeFunction2 content;

    @Override
    public final Object q(final Object composer, final Object changedArgument) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        final int changed = (Integer)changedArgument;
        // When the composer reports nothing to recompose, S() skips the whole body and neither
        // branch runs.
        if(composerImpl.P(changed & 1, (changed & 3) != 2)) {
            if(this.showShareKit) {
                // The two branches open groups with different keys, each closed by q(false), so
                // switching showShareKit replaces one group with the other.
                composerImpl.Y(-1964768778);
                final boolean providersChanged = composerImpl.f(this.providers);
                Object remembered = composerImpl.M();
                // ComposerEmpty.a marks a slot that holds nothing yet, so the first composition
                // always builds the array.
                if(providersChanged || remembered == ComposerEmpty.a) {
                    final ProviderValues[] providerValues = new ProviderValues[2];
                    providerValues[0] = this.providers;
                    final Descriptor descriptor = ExtensionDescriptors2.descriptor;
                    final ConfigMessage5 defaultInstance = ConfigMessage5.DEFAULT_INSTANCE;
                    final GeneratedMessageLiteBuilder builder = new ProtoBuilder3(defaultInstance);
                    // f() is called before the builder's message is written, as in the other
                    // builders.
                    builder.f();
                    final ConfigMessage5 config = (ConfigMessage5)builder.V;
                    config.getClass();
                    // Bit 1 marks the name as present in the built message.
                    config.bitField0 |= 1;
                    config.name = "sharekit_android";
                    providerValues[1] = ProviderValues.of(descriptor, ((ConfigMessage5)builder.b()));
                    remembered = providerValues;
                    // h0 stores the new array in the slot, so later compositions reuse it until
                    // providers change.
                    composerImpl.h0(remembered);
                }
                this.providerHolder.signInState.render(194165, new KeyValuePair[0], ((ProviderValues[])remembered), null, this.content, composerImpl, 0, 120);
                composerImpl.q(false);
            }
            else {
                composerImpl.Y(-1964485717);
                ((ComposableLambda)this.content).q(composerImpl, 0);
                composerImpl.q(false);
            }
        }
        else {
            composerImpl.S();
        }
        return UnitValue.a;
    }
}

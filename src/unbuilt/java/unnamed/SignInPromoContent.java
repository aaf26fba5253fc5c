/*
 * Holds a sign-in state, a navigator and an optional view state; Content is a restartable
 * composable group built from them. It folds the arguments' change bits into flags and skips when
 * nothing relevant changed. Otherwise it remembers a ProviderValues built from a LabelMessage
 * whose version depends on the arguments, provides four context entries and renders a
 * ShareKitComposable around the caller's content. On exit it registers a SignInPromoUpdate so the
 * group can run again with the same arguments.
 */
package unnamed;

public final class SignInPromoContent {
    public ComposeHost signInState;
    public SignInNavigator navigator;
    public CallStateHolder viewState;

    public final void Content(String provider, boolean showShareKit, boolean showProviders, ContentLambda content, ComposeContext composer, int changed) {
        CallStateHolder viewState = this.viewState;
        composer.startRestartGroup(-1808362994);
        int flags = changed;
        // Each argument adds one of two bits on top of the caller's changed bits, the higher one
        // when the composer reports a change and the lower one otherwise, e.g. provider adds 32 or
        // 16; content is always given 0x6000, and this adds 1048576 or 524288.
        flags |= composer.changed(provider) ? 32 : 16;
        flags |= composer.changed(showShareKit) ? 256 : 128;
        flags |= composer.changed(showProviders) ? 2048 : 1024;
        flags |= 0x6000;
        flags |= composer.changedInstance(this) ? 1048576 : 524288;
        // The mask keeps bit 0 and the four lower unchanged bits; with changed = 0 and nothing
        // different, flags is 0x86490, flags & 0x80491 is 0x80490, so the second argument is
        // false, and when shouldExecute returns false the body is skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 0x80491) != 0x80490)) {
            composer.skipToGroupEnd();
        } else {
            // visible is true when viewState holds nothing, otherwise it follows the stored
            // ViewState.
            boolean visible = !viewState.isPresent() || ((ViewState) viewState.get()).visible;
            boolean flag1 = false;
            // These test only for the changed bit, e.g. provider bits of 0x30 or 0x10 do not
            // count, while 0x20 does.
            boolean flag2 = ((flags & 0x30) == 32 ? true : flag1);
            boolean flag3 = ((flags & 0x180) == 256 ? true : flag1);
            boolean flag4 = ((flags & 0xc00) == 2048 ? true : flag1);
            Object memoized = composer.rememberedValue();
            // The value is rebuilt when any of the three arguments changed or nothing has been
            // remembered yet; a change in this alone reuses the remembered value.
            if ((flag2 | flag3 | flag4) || memoized == SlotMarkers.EMPTY) {
                // Priority is showShareKit (version 4), then showProviders (3), then a non-null
                // provider (1, with the provider as label), else 2; each version write sets 0x2 in
                // bitField0_, and the label write also sets 0x1.
                if (showShareKit) {
                    ExtensionDescriptor extension = LabelMessageExtensions.EXTENSION;
                    LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                    MessageBuilder messageBuilder = new LabelMessageBuilder(defaultInstance);
                    messageBuilder.ensureMutable();
                    LabelMessage messageInfo = (LabelMessage) messageBuilder.instance;
                    messageInfo.version = 4;
                    messageInfo.bitField0_ |= 0x2;
                    memoized = ProviderValues.create(extension, (LabelMessage) messageBuilder.build());
                } else if (showProviders) {
                    ExtensionDescriptor extension = LabelMessageExtensions.EXTENSION;
                    LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                    MessageBuilder messageBuilder = new LabelMessageBuilder(defaultInstance);
                    messageBuilder.ensureMutable();
                    LabelMessage messageInfo = (LabelMessage) messageBuilder.instance;
                    messageInfo.version = 3;
                    messageInfo.bitField0_ |= 0x2;
                    memoized = ProviderValues.create(extension, (LabelMessage) messageBuilder.build());
                } else if (provider != null) {
                    ExtensionDescriptor extension = LabelMessageExtensions.EXTENSION;
                    LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                    MessageBuilder messageBuilder = new LabelMessageBuilder(defaultInstance);
                    messageBuilder.ensureMutable();
                    LabelMessage messageInfo = (LabelMessage) messageBuilder.instance;
                    messageInfo.version = 1;
                    messageInfo.bitField0_ |= 0x2;
                    messageBuilder.ensureMutable();
                    LabelMessage labelMessage = (LabelMessage) messageBuilder.instance;
                    labelMessage.bitField0_ |= 0x1;
                    labelMessage.label = provider;
                    memoized = ProviderValues.create(extension, (LabelMessage) messageBuilder.build());
                } else {
                    ExtensionDescriptor extension = LabelMessageExtensions.EXTENSION;
                    LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                    MessageBuilder messageBuilder = new LabelMessageBuilder(defaultInstance);
                    messageBuilder.ensureMutable();
                    LabelMessage messageInfo = (LabelMessage) messageBuilder.instance;
                    messageInfo.version = 2;
                    messageInfo.bitField0_ |= 0x2;
                    memoized = ProviderValues.create(extension, (LabelMessage) messageBuilder.build());
                }
                composer.updateRemembered(memoized);
            }
            ProviderValues values = (ProviderValues) memoized;

            // The four entries carry the sign-in state, the navigator, the remembered values and
            // visibility, and are handed to rememberStatesFrom together with the ShareKit body.
            ContextEntry entry = ComposeHelper.leadingIcon.provides(this.signInState);
            ContextEntry entry2 = ComposeHelper.trailingIcon.provides(this.navigator);
            ContextEntry entry3 = ComposeHelper.suffixIcon.provides(values);
            ContextEntry entry4 = ComposeHelper.defaultProvider.provides(visible);

            // The ShareKit body also receives visible, the values, this and the caller's content
            // directly.
            ShareKitComposable shareKit = new ShareKitComposable();
            shareKit.visible = visible;
            shareKit.providers = values;
            shareKit.providerHolder = this;
            shareKit.content = content;

            ComposeHelpers.rememberStatesFrom(new ContextEntry[]{entry, entry2, entry3, entry4}, SubscriptionUtils.updateSubscription(1423468238, shareKit, composer), composer, 48);
        }

        // A null scope ends the call with nothing registered; otherwise the SignInPromoUpdate
        // keeps this and the four arguments, so the scope can run Content again with them.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        SignInPromoUpdate update = new SignInPromoUpdate();
        update.owner = this;
        update.name = provider;
        update.optionA = showShareKit;
        update.optionB = showProviders;
        update.content = content;
        scopeUpdate.updateBlock = update;
    }
}

package unnamed;

/**
 * A compose-style lambda that runs its content with three composition locals provided: a shared
 * instance, the resource context for selection colors and a false default flag.
 */
public final class ThemedContentLambda implements BiLambda {
    public ResourceContext resourceContext;
    public BiLambda content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ResourceContext resourceContext = this.resourceContext;
        BiLambda content = this.content;
        GroupComposer composer = (GroupComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed on together with whether its low two bits differ from 2; for
        // example, changed 2 gives (0, false), while 0 or 3 give a true second argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // An empty group is opened and closed before the locals are provided.
            composer.startGroup(-1036443243);
            composer.endGroup(false);
            ComposeHelpers.provideLocals(new ProviderValue[]{LocalValueProvider.LOCAL.provides(SharedInstanceHolder4.INSTANCE), SelectionColorsLocal.LOCAL.provides(resourceContext), LocalDefaultFlag.LOCAL.provides(Boolean.FALSE)}, content, composer, 0);
        } else {
            // When the composer declines to execute, the whole group is skipped and the content is
            // not invoked.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

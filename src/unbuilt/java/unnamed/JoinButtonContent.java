/*
 * Content lambda that renders the join button of the collaborations join UI. It first merges
 * change flags for its scope argument. It then either skips the group or draws an action button.
 * The button's modifier, enabled state, label and click action come from the captured state,
 * config, actions, handler and logger. The click action is a JoinGroupTask kept in the composer's
 * remembered slot, and it is rebuilt only when the actions or handler instance changes.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class JoinButtonContent implements ActionHandler3 {
    public JoinUiState state;
    public PeopleKitCollaborationsJoinUiConfig config;
    public PermissionsGroupBuilder actions;
    public JoinHandler onJoin;
    public ValueHolder7 eventLogger;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        JoinUiState uiState = state;
        PeopleKitCollaborationsJoinUiConfig uiConfig = config;
        PermissionsGroupBuilder joinActions = actions;
        JoinHandler joinHandler = onJoin;
        ValueHolder7 logger = eventLogger;
        ButtonScope model = (ButtonScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 record whether the scope changed. If neither is set, they are derived here:
        // 4 when the composer reports a change, 2 otherwise. Instance comparison is used when bit
        // 8 is set.
        if ((changed & 6) == 0) {
            int dirty;
            if ((changed & 8) == 0) {
                dirty = composer.changed(model) ? 4 : 2;
            } else {
                dirty = composer.changedInstance(model) ? 4 : 2;
            }
            changed |= dirty;
        }

        boolean enabled = false;
        // (changed & 0x13) equals 0x12 only when bit 1 is clear and bits 2 and 16 are set, for
        // example changed = 0x12. Only that combination passes false here.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            boolean loading = uiState.loading;
            UiModifier base = UiModifiers.EMPTY;
            UiModifier tagged = TestTagModifiers.testTag(base, "peoplekit_collaborations_join_join_button");
            // A null U is treated like false, so the button then fills the width.
            Boolean largeScreen = uiConfig.U;
            // fill the width unless the config states otherwise
            UiModifier modifier = tagged.then(
                    (largeScreen != null ? !largeScreen.booleanValue() : true) ? ModifierUtils.fillMaxWidth(base, 1.0F) : base);
            // The button is enabled only when no request is pending and the state is not blocked.
            if (!uiState.isPending() && !uiState.blocked) {
                enabled = true;
            }

            boolean dependenciesChanged = composer.changedInstance(joinActions) | composer.changedInstance(joinHandler);
            Object remembered = composer.rememberedValue();
            // The shared sentinel means nothing has been remembered yet, so the task is also
            // created on the first composition.
            if (dependenciesChanged || remembered == SharedObjectHolder.sharedObject) {
                JoinGroupTask task = new JoinGroupTask((byte) 1);
                remembered = task;
                task.actions = joinActions;
                task.onJoin = joinHandler;
                task.eventLogger = logger;
                composer.updateRememberedValue(remembered);
            }

            // The label is one of two string resources, chosen by whether a join target exists.
            // The pending state is passed again as the last boolean argument.
            ComposeComponentsKt.actionButton(ComposeHelper.withScope(model, (Action0) remembered), modifier, loading, enabled,
                    null, StringResources.stringResource(uiState.joinTarget != null ? 2132021184 : 2132021195, composer),
                    uiState.isPending(), composer, 0, 80);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}

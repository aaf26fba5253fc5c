/*
 * Draws one of two buttons for a collaboration join screen, chosen by the byte passed to the
 * constructor. Both branches unpack the same four fields, read the change mask from the third
 * argument, and draw only when the composer's P check passes; otherwise they call S. Each branch
 * keeps a remembered click task, rebuilt only when the composer reports one of its inputs changed
 * or nothing is stored yet. That task is wrapped with the scope and passed, with a modifier and
 * the enabled and loading flags, to a row composable. Every call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

import kotlin.jvm.functions.Function1;

public final class CollaborationsJoinContent implements ActionHandler3 {

    /**
     * Fixed at construction and never changed, so each instance always draws the same branch.
     */
    public final byte switchingId;

    public CollaborationsJoinContent(byte switchingId) {
        this.switchingId = switchingId;
    }

    public JoinUiState state;
    public PeopleKitCollaborationsJoinUiConfig uiConfig;
    public CollaborationState viewModel;
    /**
     * Holds a Function1 when switchingId is non-zero and a PermissionsGroupBuilder when it is
     * zero; a value of the other type fails the cast in invoke with ClassCastException.
     */
    public Object callback;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        // Any non-zero id draws the cancel button, zero draws the join button.
        if (switchingId != 0) {
            JoinUiState joinUiState = this.state;

            PeopleKitCollaborationsJoinUiConfig collaborationsJoinUiConfig = this.uiConfig;

            CollaborationState collaborationState = this.viewModel;

            Function1 callback = (Function1) this.callback;

            ComposeContext scope = (ComposeContext) p1;

            ehb composer = (ehb) p2;

            int changed = ((Integer) p3).intValue();

            // When neither bit 1 nor bit 2 of the mask is set, 2 or 4 is ORed in: bit 8 chooses
            // whether f or h is asked about the scope, and a true answer shifts 2 left once; for
            // example mask 0 with f true becomes 4, with f false becomes 2.
            if ((changed & 6) == 0) {
                changed |= 2 << ((changed & 8) == 0 ? (composer.f(scope) ? 1 : 0) : (composer.h(scope) ? 1 : 0));
            }
            // The second argument is false only when bits 0x13 equal exactly 0x12; for example
            // mask 0x12 gives false, mask 0x13 or 0x02 gives true.
            if (composer.P(changed & 1, (changed & 0x13) != 0x12)) {
                boolean isLoading = joinUiState.isLoading;

                keh mods = heh.a;
                keh cancelButtonMods = ModifierQueries.withQuery(mods, "peoplekit_collaborations_join_cancel_button");
                Boolean isLargeScreen = collaborationsJoinUiConfig.U;

                keh materializedMod;
                if (isLargeScreen != null) {
                    // Only a true value of U leaves the modifier unweighted; false and null both
                    // give it weight 1.0.
                    materializedMod = isLargeScreen.booleanValue() ? mods : ModifierUtils.weighted(mods, 1.0F);
                } else {
                    materializedMod = ModifierUtils.weighted(mods, 1.0F);
                }
                cancelButtonMods = cancelButtonMods.c(materializedMod);
                // The cancel button is disabled while a join is pending.
                boolean isCancelEnabled = !joinUiState.isPending;

                // Uses | rather than || so all three composer calls run on every pass, not just
                // until the first true one.
                boolean invalid = composer.h(collaborationState) | composer.f(callback) | composer.h(joinUiState);

                Object remembered = composer.M();

                // Outside this case, the object returned by M is reused as is, so the task keeps
                // the view model, callback and state it captured earlier.
                if (invalid || remembered == SharedObjectHolder.EMPTY) {
                    remembered = new JoinGroupTask((byte) 0);
                    ((JoinGroupTask) remembered).viewModel = collaborationState;
                    ((JoinGroupTask) remembered).function = callback;
                    ((JoinGroupTask) remembered).memberState = joinUiState;

                    composer.h0(remembered);
                }
                ComposeComponentsKt.TextTagRow(ComposeHelper.wrapModifier(scope, (ActionCallback) remembered), cancelButtonMods, isLoading, isCancelEnabled, StringResources.getString(2132021166, composer), composer, 0, 0);
            }
            else {
                composer.S();
            }
            return UnitValue.INSTANCE;
        }

        PeopleKitCollaborationsJoinUiConfig uiConfig = this.uiConfig;

        CollaborationState collaborationState = this.viewModel;

        PermissionsGroupBuilder permissionsSet = (PermissionsGroupBuilder) this.callback;

        JoinUiState joinUiState = this.state;

        ComposeContext scope = (ComposeContext) p1;

        ehb composer = (ehb) p2;

        int changed = ((Integer) p3).intValue();

        if ((changed & 6) == 0) {
            changed |= 2 << ((changed & 8) == 0 ? (composer.f(scope) ? 1 : 0) : (composer.h(scope) ? 1 : 0));
        }
        if (composer.P(changed & 1, (changed & 0x13) != 0x12)) {
            boolean isLoading = joinUiState.isLoading;

            keh mods = heh.a;
            Boolean isLargeScreen = uiConfig.U;

            keh compositionMod;
            if (isLargeScreen != null) {
                compositionMod = isLargeScreen.booleanValue() ? mods : ModifierUtils.weighted(mods, 1.0F);
            } else {
                compositionMod = ModifierUtils.weighted(mods, 1.0F);
            }
            // The join button is enabled only when the state is neither busy nor cancelled.
            boolean isEnabled = !joinUiState.isBusy() && !joinUiState.isCancelled;

            // The state is not among these checks, and the remembered task holds no reference to
            // it.
            boolean invalid = composer.h(collaborationState) | composer.h(permissionsSet);

            Object remembered = composer.M();

            if (invalid || remembered == SharedObjectHolder.EMPTY) {
                remembered = new PermissionsJoinTask();
                ((PermissionsJoinTask) remembered).state = collaborationState;
                ((PermissionsJoinTask) remembered).permissions = permissionsSet;
                composer.h0(remembered);
            }
            // isBusy is passed a second time, separately from the enabled flag.
            ComposeComponentsKt.ListItemRow(ComposeHelper.wrapModifier(scope, (ActionCallback) remembered), compositionMod, isLoading, isEnabled, null, StringResources.getString(2132021230, composer), joinUiState.isBusy(), composer, 0, 80);
        }
        else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}

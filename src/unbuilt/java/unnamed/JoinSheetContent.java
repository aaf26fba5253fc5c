/*
 * Draws one of two composable branches of a sheet, chosen by a visibility flag, through a composer
 * and a changed-bits integer. When visible it shows a join banner wired to a remembered holder
 * wrapping onJoin; otherwise it shows a members header. Both branches read the current JoinUiState
 * from sheetState, and the method returns UnitValue.INSTANCE on every path.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class JoinSheetContent implements ValueCombiner {
    public FlowCollector viewModel;
    public PeopleKitCollaborationsJoinUiConfig uiConfig;
    public SharingStringBuilder joinState;
    public StateHolder onJoin;
    public StateHolder sheetState;

    @Override
    public final Object combine(Object scopeArg, Object visibleArg, Object composerArg, Object changedArg) {
        FlowCollector flowCollector = this.viewModel;
        PeopleKitCollaborationsJoinUiConfig config = this.uiConfig;
        SharingStringBuilder sharingStringBuilder = this.joinState;
        StateHolder onJoin = this.onJoin;
        ReadableState sheetState = this.sheetState;
        SheetScope sheetScopeArg = (SheetScope) scopeArg;
        boolean isVisible = (Boolean) visibleArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Record whether the visibility argument changed since the last pass.
        if ((intValue & 48) == 0) {
            intValue |= 16 << (composer.changed(isVisible) ? 1 : 0);
        }
        // Example: if visibility is unchanged, 16 is added. With 128 also set and bit 0 clear,
        // intValue & 145 equals 144, the second argument is false and the composer may skip to the
        // group end. A changed visibility adds 32 instead, which forces execution.
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            if (isVisible) {
                // Each branch uses its own group key so the composer can tell the two apart when
                // visibility flips.
                composer.startReplaceGroup(435637005);
                JoinUiState joinUiState = (JoinUiState) sheetState.getValue();
                boolean changed = composer.changed(onJoin);
                Object rememberedValue = composer.rememberedValue();
                // A new holder is built only when onJoin changed or the remembered slot still
                // holds SharedObjectHolder.sharedObject; otherwise the cached holder is reused
                // across passes.
                if (changed || rememberedValue == SharedObjectHolder.sharedObject) {
                    OnJoinHolder onJoinHolder = new OnJoinHolder((byte) 0);
                    onJoinHolder.onJoin = onJoin;
                    rememberedValue = onJoinHolder;
                    composer.updateRememberedValue(rememberedValue);
                }
                CollaborationJoinUi.JoinBanner(flowCollector, joinUiState, config, sharingStringBuilder, (NoArgCallback) rememberedValue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(435791850);
                JoinLandingComposables.ShowMembersHeader((JoinUiState) sheetState.getValue(), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

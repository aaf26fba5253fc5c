/*
 * Composable body that lays out the collaborations management screen inside a scaled, full-size
 * layout node, then composes an action dialog and a read-group error when the UI state calls for
 * them. All inputs come from the fields, which must be assigned before invoke and are copied to
 * locals first. A selected group with a true enabled flag shows the member content; otherwise the
 * main screen is shown. Every callback is kept in the composer's remembered slots and rebuilt only
 * when its captured inputs change or the slot still holds the shared sentinel object.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class CollaborationsManageScreen2 implements ActionHandler3 {

    public Account2 account;
    public PeopleKitConfig peopleKitConfig;
    public PeopleKitCollaborationsManageUiConfig manageUiConfig;
    public LazyListState listState;
    public CollaborationsManageViewModel viewModel;
    public SharingStringBuilder sharingStringBuilder;
    public Sink sink;
    public boolean canExpandMembers;
    /**
     * A non-null id, together with a true enabledState, selects the member content branch.
     */
    public String selectedGroupId;
    public PermissionsGroupBuilder permissionsGroupBuilder;
    public CoroutineScope3 scope;
    public String searchQuery;
    /**
     * Holds the CollaborationsManageUiState that feeds the main screen, the dialog mode, the group
     * summary and the read-group error; it is read again at each use rather than once.
     */
    public ValueHolder7 uiStateHolder;
    public Supplier2 accountSupplier;
    /**
     * Its value is unboxed whenever a group is selected, so it must then hold a Boolean, never
     * null.
     */
    public ValueHolder7 enabledState;
    public LazyListState headerListState;
    public ContentState contentState;

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        LazyListState lazyListState = listState;
        CollaborationsManageViewModel collaborationsManageViewModel = viewModel;
        SharingStringBuilder sharingStringBuilder = this.sharingStringBuilder;
        Sink sink = this.sink;
        boolean z = this.canExpandMembers;
        String str = this.selectedGroupId;
        Account2 account2 = this.account;
        PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
        PermissionsGroupBuilder permissionsGroupBuilder = this.permissionsGroupBuilder;
        LazyListState lazyListState2 = headerListState;
        CoroutineScope3 coroutineScope = this.scope;
        ValueHolder7 valueHolder7 = uiStateHolder;
        ContentState contentState = this.contentState;
        Supplier2 supplier2 = accountSupplier;
        PeopleKitCollaborationsManageUiConfig peopleKitCollaborationsManageUiConfig = this.manageUiConfig;
        String query = searchQuery;
        ValueHolder7 enabledHolder = enabledState;
        ScaleRange scaleRange = (ScaleRange) t1;
        Composer composer = (Composer) t2;
        int intValue = (Integer) t3;
        // Bits under mask 6 carry the caller's verdict on scaleRange; when both are 0 the composer
        // is asked, merging 4 for changed or 2 for unchanged. Example: flags 0 with an unchanged
        // range become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scaleRange) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18, that is 2 for an
        // unchanged scaleRange plus 16 with bit 1 clear; every other pattern passes true. Example:
        // flags 18 give false, flags 20 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The node is first scaled by the given range and then fills the maximum available
            // size.
            Modifier modifier = PaddingModifiers.scale(ModifierCompanion.instance, scaleRange).then(ModifierUtils.fillMaxSize);
            LayoutMeasurePolicy measurePolicy = LayoutPolicy.rememberLayoutPolicy(RoundedCorners.defaultShape, Arrangement.center, composer, 0);
            int keyHash = Long.hashCode(composer.compositionKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materializedModifier = RememberHelper.rememberModifier(composer, modifier);
            LayoutNodeCompanion.instance.getClass();
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; otherwise the node
            // already in place is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition context and key hash are applied before initialize,
            // and the materialized modifier after it.
            NodeUpdater.updateIfChanged(ComposeConstants.thirdLambda, composer, measurePolicy);
            NodeUpdater.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
            NodeUpdater.updateIfChanged(ComposeConstants.fourthLambda, composer, keyHash);
            NodeUpdater.initialize(composer);
            NodeUpdater.updateIfChanged(ComposeConstants.firstLambda, composer, materializedModifier);
            // ScopedCallback variant 0 captures the scope and contentState. It is rebuilt when the
            // scope instance changes or the slot holds the sentinel, and otherwise the cached
            // instance is reused, so both content branches receive the same function across
            // recompositions.
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object rememberedValue = composer.rememberedValue();
            Object sharedObject = SharedObjectHolder.sharedObject;
            if (scopeChanged || rememberedValue == sharedObject) {
                ScopedCallback scopedCallback = new ScopedCallback((byte) 0);
                rememberedValue = scopedCallback;
                scopedCallback.scope = coroutineScope;
                scopedCallback.contentState = contentState;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // The member branch needs both a selected group id and a true enabled flag; either one
            // missing falls through to the main screen.
            if (str != null && ((Boolean) enabledHolder.getValue()).booleanValue()) {
                // Each branch opens a group with its own key, so switching branches does not mix
                // their remembered slots.
                composer.startReplaceGroup(2076794899);
                CollaborationsContentLambda collaborationsContent = new CollaborationsContentLambda();
                collaborationsContent.viewModel = collaborationsManageViewModel;
                collaborationsContent.account = account2;
                collaborationsContent.peopleKitConfig = peopleKitConfig;
                collaborationsContent.manageUiConfig = peopleKitCollaborationsManageUiConfig;
                collaborationsContent.permissionsGroupBuilder = permissionsGroupBuilder;
                collaborationsContent.sink = sink;
                collaborationsContent.headerListState = lazyListState2;
                collaborationsContent.function = function1;
                collaborationsContent.uiStateHolder = valueHolder7;
                // The member content lambda carries the header list state and the remembered
                // callback, and is wrapped under a fixed key before being handed to the renderer.
                ComposeHelper.renderBadgeLabel(
                        276310,
                        null,
                        SubscriptionUtils.updateSubscription(-126375795, collaborationsContent, composer),
                        composer,
                        3078,
                        6
                );
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2077377513);
                CollaborationsManageUiState collaborationsManageUiState = (CollaborationsManageUiState) valueHolder7.getValue();
                // The enabled holder is checked with changed rather than changedInstance, unlike
                // the scope and view-model checks; StateCaptureCallback variant 1 captures that
                // holder.
                boolean enabledChanged = composer.changed(enabledHolder);
                Object rememberedValue2 = composer.rememberedValue();
                if (enabledChanged || rememberedValue2 == sharedObject) {
                    StateCaptureCallback enabledCallback = new StateCaptureCallback((byte) 1);
                    rememberedValue2 = enabledCallback;
                    enabledCallback.captured = enabledHolder;
                    composer.updateRememberedValue(rememberedValue2);
                }
                Supplier2 supplier22 = (Supplier2) rememberedValue2;
                ClassNameLogger logger = CollaborationsManageViewModel.logger;
                // The main screen receives listState, while the member branch receives
                // headerListState; both receive the same remembered callback.
                CollaborationsUi.showScreen(collaborationsManageViewModel, account2, peopleKitConfig, peopleKitCollaborationsManageUiConfig, collaborationsManageUiState, query, sharingStringBuilder, permissionsGroupBuilder, sink, lazyListState, function1, supplier22, composer, 8);
                composer.endReplaceGroup(false);
            }
            // Both content branches close here, before the dialog and error parts are composed.
            composer.endReplaceGroup(true);
            // The dialog mode becomes a share action type through the switch map. Entry 1 gives 8
            // and entry 2 gives 9. A null mode, mapped to index -1, or any other entry gives 0,
            // and 0 composes no dialog. Example: a mode mapping to 2 passes 9 to
            // createShareAction.
            ActionDialogMode actionDialogMode = ((CollaborationsManageUiState) valueHolder7.getValue()).actionDialogMode;
            int i = actionDialogMode == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$ActionDialogMode[actionDialogMode.ordinal()];
            int actionTypeInt = i != 1 ? i != 2 ? 0 : 9 : 8;
            if (actionTypeInt != 0 && actionDialogMode != null) {
                composer.startReplaceGroup(1486475164);
                ContextLocalKey contextLocalKey = ContextLocal.localContext;
                Context context = (Context) composer.consume(contextLocalKey);
                // The group summary, built from the current group result and the
                // owner-or-agent-creator flag, supplies the strings for that action type's share
                // action.
                PermissionsGroupStringValues actionStringValues = GroupSummaryFactory.buildSummary(((CollaborationsManageUiState) valueHolder7.getValue()).groupResult, ((CollaborationsManageUiState) valueHolder7.getValue()).isOwnerOrAgentCreator(), null, null);
                PendingValue transportAction = sharingStringBuilder.createShareAction((Context) composer.consume(contextLocalKey), actionTypeInt, actionStringValues);
                // Two more callbacks are remembered for the dialog: ScopedCallback variant 1,
                // rebuilt when the scope instance changes, and StateCaptureCallback variant 2,
                // rebuilt when the view model instance changes.
                boolean scopeChanged2 = composer.changedInstance(coroutineScope);
                Object rememberedValue3 = composer.rememberedValue();
                if (scopeChanged2 || rememberedValue3 == sharedObject) {
                    ScopedCallback scopedCallback2 = new ScopedCallback((byte) 1);
                    rememberedValue3 = scopedCallback2;
                    scopedCallback2.scope = coroutineScope;
                    scopedCallback2.contentState = contentState;
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 function12 = (Function1) rememberedValue3;
                boolean changedInstance = composer.changedInstance(collaborationsManageViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance || rememberedValue4 == sharedObject) {
                    StateCaptureCallback stateCaptureCallback = new StateCaptureCallback((byte) 2);
                    rememberedValue4 = stateCaptureCallback;
                    stateCaptureCallback.captured = collaborationsManageViewModel;
                    composer.updateRememberedValue(rememberedValue4);
                }
                Supplier2 supplier23 = (Supplier2) rememberedValue4;
                CollaborationsManageUiState collaborationsManageUiState2 = (CollaborationsManageUiState) valueHolder7.getValue();
                ClassNameLogger logger2 = CollaborationsManageViewModel.logger;
                GroupActionContent.renderGroupAction(
                        actionDialogMode,
                        transportAction,
                        null,
                        collaborationsManageViewModel,
                        query,
                        permissionsGroupBuilder,
                        function12,
                        supplier23,
                        collaborationsManageUiState2,
                        peopleKitCollaborationsManageUiConfig,
                        composer,
                        4096,
                        4
                );
                composer.endReplaceGroup(false);
            } else {
                // An empty group with its own key takes the dialog's place when none is shown, so
                // the two cases stay distinct in the group sequence.
                composer.startReplaceGroup(1487261262);
                composer.endReplaceGroup(false);
            }
            ReadGroupError readGroupError = ((CollaborationsManageUiState) valueHolder7.getValue()).showReadGroupError;
            if (readGroupError != null) {
                composer.startReplaceGroup(1487407396);
                int permissionAlert = readGroupError.permissionAlert;
                // A permissionAlert of 0 maps to -1; any other value goes through
                // NumberUtil.toIndex into the second switch map. A result of 1 picks the
                // activity-failed permission strings, 2 or 3 the share-group permission strings,
                // and anything else, including -1, the generic error title and text.
                int alertKind = permissionAlert == 0 ? -1 : EnumSwitchMaps.secondSwitchMap[NumberUtil.toIndex(permissionAlert)];
                Pair3 pair;
                if (alertKind != 1) {
                    if (alertKind != 2 && alertKind != 3) {
                        // Each string pair is looked up inside its own keyed group, since
                        // StringResources.getString reads through the composer.
                        composer.startReplaceGroup(-1753105121);
                        pair = new Pair3(StringResources.getString(R.string.collaborations_manage_error_content_title, composer), StringResources.getString(R.string.collaborations_manage_error_content, composer));
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1753116213);
                        pair = new Pair3(StringResources.getString(R.string.collaborations_manage_error_content_share_group_permission_title, composer), StringResources.getString(R.string.collaborations_manage_error_content_share_group_permission, composer));
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1753130391);
                    pair = new Pair3(StringResources.getString(R.string.collaborations_manage_error_content_on_activity_failed_permission_title, composer), StringResources.getString(R.string.collaborations_manage_error_content_on_activity_failed_permission, composer));
                    composer.endReplaceGroup(false);
                }
                String errorTitle = (String) pair.first;
                String errorMessage = (String) pair.second;
                // The action label is the same for every alert kind.
                String errorAction = StringResources.getString(R.string.collaborations_manage_error_content_action, composer);
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // composer sees the same sequence of calls whichever one reports a change. Both
                // account callbacks are rebuilt when either the view model instance or the account
                // supplier changes.
                boolean changedInstance2 = composer.changedInstance(collaborationsManageViewModel) | composer.changed(supplier2);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue5 == sharedObject) {
                    AccountCaptureCallback accountCallback = new AccountCaptureCallback((byte) 0);
                    rememberedValue5 = accountCallback;
                    accountCallback.viewModel = collaborationsManageViewModel;
                    accountCallback.accountSupplier = supplier2;
                    composer.updateRememberedValue(rememberedValue5);
                }
                Supplier2 supplier24 = (Supplier2) rememberedValue5;
                boolean changedInstance3 = composer.changedInstance(collaborationsManageViewModel) | composer.changed(supplier2);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue6 == sharedObject) {
                    AccountCaptureCallback accountCallback2 = new AccountCaptureCallback((byte) 1);
                    rememberedValue6 = accountCallback2;
                    accountCallback2.viewModel = collaborationsManageViewModel;
                    accountCallback2.accountSupplier = supplier2;
                    composer.updateRememberedValue(rememberedValue6);
                }
                // Both account callbacks, variants 0 and 1, go to the renderer along with the
                // title, message, action label and canExpandMembers.
                ComposeContentHelper.renderWithDefaults(errorTitle, errorMessage, errorAction, supplier24, (Supplier2) rememberedValue6, z, composer, 3072);
                composer.endReplaceGroup(false);
            } else {
                // An empty group keyed apart from the error group is used when there is no error
                // to show.
                composer.startReplaceGroup(1489046862);
                composer.endReplaceGroup(false);
            }
        } else {
            // When the body is not executed, the composer jumps past this group and keeps what it
            // composed before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Draws the collaboration-create screen and a small drag handle as composable functions driven by
 * a UiComposer. collaborationCreateScreen resolves a CollaborationsCreateViewModel and writes the
 * config, account and optional user into the model's ui state flow. It then launches an effect
 * that reacts to the model's results, and shows a modal sheet plus at most one of two confirmation
 * dialogs, all driven by remembered boolean states. Each remembered value is read with
 * rememberedValue and is built and stored with updateRememberedValue only when the slot equals
 * RememberSentinel.empty or its key changed. Both functions finish by handing their resolved
 * arguments to a restarter object stored on the restart scope.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;
import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class CollaborationCreateContent {
    public static final void collaborationCreateScreen(CollaborationsCreateViewModel collaborationsCreateViewModel, Account account,
            PeopleKitConfig peopleKitConfig, PeopleKitCollaborationsCreateUiConfig peopleKitCollaborationsCreateUiConfig,
            PermissionsGroupPreviewProvider permissionsGroupPreviewProvider, SharingStringBuilder sharingStringBuilder,
            PermissionsGroupBuilder permissionsGroupBuilder, Sink sink, ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper,
            User user, Action dismissAction, UiComposer composer, int i) {
        // configFlag is read once up front and later supplies the last boolean argument of both
        // confirmation dialogs, with null treated as false.
        Boolean configFlag = peopleKitCollaborationsCreateUiConfig.U;
        composer.startRestartGroup(-1863007287);
        // Change flags are packed per parameter, as the Compose compiler lays them out.
        int dirty = i | 2 | 16 << (composer.changedInstance(account) ? 1 : 0)
                | 128 << (composer.changedInstance(peopleKitConfig) ? 1 : 0)
                | 1024 << (composer.changedInstance(peopleKitCollaborationsCreateUiConfig) ? 1 : 0)
                | 8192 << (composer.changedInstance(permissionsGroupPreviewProvider) ? 1 : 0)
                | 65536 << (composer.changed(sharingStringBuilder) ? 1 : 0)
                | 524288 << (composer.changed(permissionsGroupBuilder) ? 1 : 0)
                | 4194304 << (composer.changedInstance(sink) ? 1 : 0)
                | 33554432 << (composer.changedInstance(clientSpecificGroupDataWrapper) ? 1 : 0)
                | 268435456 << (composer.changedInstance(user) ? 1 : 0);
        // dismissAction has its own flag word: it is 2 when the instance is unchanged and 4 (2 <<
        // 1) when it changed, which dismissChanged reads back below; likewise account contributes
        // 16 or 32 to dirty.
        int dirtyExtra = 2 << (composer.changedInstance(dismissAction) ? 1 : 0);
        CollaborationsCreateViewModel resolvedViewModel;
        // When shouldExecute returns false, the outer else branch skips to the group end and keeps
        // the caller's view model; otherwise the whole body below runs in this pass.
        if (composer.shouldExecute(dirty & 1, (0x12492491 & dirty) != 306783376 || (dirtyExtra & 2) != 2)) {
            composer.startDefaults();
            // The collaborationsCreateViewModel argument is used only when i is nonzero and
            // defaults are still valid; in every other case the model is looked up from the
            // current ViewModelOwner.
            if (i != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = collaborationsCreateViewModel;
            } else {
                ViewModelOwner owner = ViewModelOwnerLocal.current(composer);
                // Without an owner the function reports an illegal state and returns before
                // building any UI.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasFactory.defaultExtras(owner);
                resolvedViewModel = (CollaborationsCreateViewModel) ViewModelLookup.get(
                        ClassReferences.of(CollaborationsCreateViewModel.class), owner, null, extras);
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The coroutine scope is created once and kept in its slot, so later passes and the
            // sheet content share the same scope object.
            Object scopeSlot = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) scopeSlot;
            // confirmValueChange is rebuilt when dismissAction changed (dirtyExtra 4), so the
            // lambda captures the current action; with dirtyExtra 2 the remembered lambda is
            // reused.
            int dismissChanged = dirtyExtra == 4 ? 1 : 0;
            Object confirmSlot = composer.rememberedValue();
            if (dismissChanged != 0 || confirmSlot == empty) {
                CollaborationFunctions confirmChange = new CollaborationFunctions((byte) 0);
                confirmSlot = confirmChange;
                confirmChange.captured = dismissAction;
                composer.updateRememberedValue(confirmSlot);
            }
            Function1 confirmValueChange = (Function1) confirmSlot;
            // Hidden is placed first and Expanded second in the anchor list handed to
            // rememberSheetState together with confirmValueChange.
            SheetAnchor[] anchors = new SheetAnchor[2];
            SheetAnchor expanded = SheetAnchor.Expanded;
            anchors[0] = SheetAnchor.Hidden;
            anchors[1] = expanded;
            SheetController sheetState = SheetStates.rememberSheetState(ArrayHelpers.toCollection(anchors), confirmValueChange,
                    composer, 196992, 24);
            // sheetVisible starts as TRUE on first composition, so the sheet shows until
            // setSheetVisible is called; both the dismiss action and the sheet content capture
            // that setter.
            Object sheetVisibleSlot = composer.rememberedValue();
            if (sheetVisibleSlot == empty) {
                sheetVisibleSlot = StateFactory.mutableState(Boolean.TRUE);
                composer.updateRememberedValue(sheetVisibleSlot);
            }
            MutableStateHolder sheetVisibleState = (MutableStateHolder) sheetVisibleSlot;
            boolean sheetVisible = (Boolean) sheetVisibleState.component1();
            Function1 setSheetVisible = sheetVisibleState.component2();
            // Both dialog flags start as FALSE; the results effect receives only the primary
            // dialog state, while the sheet content receives only the secondary one.
            Object primaryDialogSlot = composer.rememberedValue();
            if (primaryDialogSlot == empty) {
                primaryDialogSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(primaryDialogSlot);
            }
            MutableStateHolder primaryDialogState = (MutableStateHolder) primaryDialogSlot;
            Object secondaryDialogSlot = composer.rememberedValue();
            if (secondaryDialogSlot == empty) {
                secondaryDialogSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(secondaryDialogSlot);
            }
            MutableStateHolder secondaryDialogState = (MutableStateHolder) secondaryDialogSlot;
            MutableUiStateFlow uiStateFlow = resolvedViewModel.uiState;
            // The model's config and visual element path are overwritten, and the config logged,
            // on every pass that executes, not only the first.
            resolvedViewModel.peopleKitConfig = peopleKitConfig;
            resolvedViewModel.logger.logConfig(peopleKitConfig, 11);
            PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
            VisualElement rootElement = new VisualElement(VisualElementTags.screen);
            peopleKitVisualElementPath.U.e(rootElement);
            // The cast requires peopleKitConfig to be a PeopleKitConfigImpl, otherwise it throws
            // ClassCastException; its U field becomes the account key for sessions and the effect.
            PeopleKitConfigImpl configImpl = (PeopleKitConfigImpl) peopleKitConfig;
            String accountKey = configImpl.U;
            peopleKitVisualElementPath.e(configImpl.Z.U);
            resolvedViewModel.visualElementPath = peopleKitVisualElementPath;
            // A session is created only for an account key not yet in the map, so an existing
            // session is never replaced here and a second account adds a new entry.
            Map sessions = resolvedViewModel.sessions;
            if (!sessions.containsKey(accountKey)) {
                sessions.put(accountKey, resolvedViewModel.sessionFactory.create(resolvedViewModel.sessionContext,
                        resolvedViewModel.sessionDependencies, peopleKitConfig));
            }
            Object value;
            // Compare-and-set loop: it rereads the current state and retries until nothing
            // replaced it in between, then stores a copy whose group-sharing flag is enabled &&
            // supported; for example, enabled true with supported false stores false.
            do {
                value = uiStateFlow.getValue();
            } while (!uiStateFlow.compareAndSet(value, CreateUiState.copy((CreateUiState) value, null, false, false,
                    account.groupSharingEnabled && account.groupSharingSupported, 7)));
            // A null user leaves the state's user untouched; otherwise a second compare-and-set
            // loop copies the user in.
            if (user != null) {
                Object value2;
                do {
                    value2 = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(value2, CreateUiState.copy((CreateUiState) value2, user, false, false, false, 14)));
            }
            // The effect object is rebuilt when either resultState or the model instance changed,
            // and launchedEffect receives accountKey as its key.
            MutableStateHolder resultState = FlowStates.collectAsState(resolvedViewModel.results, composer);
            boolean effectChanged = composer.changed(resultState) | composer.changedInstance(resolvedViewModel);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new CollaborationCreateEffect(resolvedViewModel, resultState, primaryDialogState, null);
                composer.updateRememberedValue(effectSlot);
            }
            ComposeEffects.launchedEffect((Block2) effectSlot, composer, accountKey);
            // Each branch opens its own replace group even when it draws nothing, so the
            // hidden-sheet path still records an empty group under its own key.
            if (sheetVisible) {
                composer.startReplaceGroup(-1281105212);
                // The semantics block is remembered without a key because nothing is assigned into
                // it after construction.
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsLambdas((byte) 1);
                    composer.updateRememberedValue(semanticsSlot);
                }
                Function1 semanticsBlock = (Function1) semanticsSlot;
                UiModifier sheetModifier = SemanticsModifiers.semantics(UiModifierCompanion.instance, false, semanticsBlock);
                // onDismissRequest is rebuilt whenever the setSheetVisible function changes,
                // keeping it bound to the current state setter.
                boolean setterChanged = composer.changed(setSheetVisible);
                Object dismissSlot = composer.rememberedValue();
                if (setterChanged || dismissSlot == empty) {
                    StateActions hideSheet = new StateActions((byte) 4);
                    dismissSlot = hideSheet;
                    hideSheet.captured = setSheetVisible;
                    composer.updateRememberedValue(dismissSlot);
                }
                Action onDismissRequest = (Action) dismissSlot;
                Block2 dragHandleSlot = SheetSlots.dragHandle;
                SheetInsetsProvider insetsProvider = new SheetInsetsProvider();
                // content bundles every value the sheet body uses, including the coroutine scope,
                // sheet state, visibility setter, dismiss action, result state and secondary
                // dialog state; ComposableLambdas.remember wraps it under a fixed key.
                CollaborationSheetContent content = new CollaborationSheetContent();
                content.context = context;
                content.uiConfig = peopleKitCollaborationsCreateUiConfig;
                content.previewProvider = permissionsGroupPreviewProvider;
                content.stringBuilder = sharingStringBuilder;
                content.viewModel = resolvedViewModel;
                content.account = account;
                content.peopleKitConfig = peopleKitConfig;
                content.sink = sink;
                content.coroutineScope = coroutineScope;
                SheetController sheetStateArg = content.sheetState = sheetState;
                content.setSheetVisible = setSheetVisible;
                content.groupBuilder = permissionsGroupBuilder;
                content.groupData = clientSpecificGroupDataWrapper;
                content.dismissAction = dismissAction;
                content.resultState = resultState;
                content.secondaryDialogState = secondaryDialogState;
                SheetComposables.modalSheet(onDismissRequest, sheetModifier, sheetStateArg, 0.0F, false, null, 0L, 0L, 0.0F, 0L,
                        dragHandleSlot, insetsProvider, null, ComposableLambdas.remember(1841479554, content, composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1276991047);
                composer.end(false);
            }
            // Only one dialog shows per pass: the primary flag wins, and the secondary flag is
            // checked only when the primary is false; both dialogs share the same action label
            // string.
            if ((Boolean) primaryDialogState.getValue()) {
                composer.startReplaceGroup(-1276945229);
                String title = StringResources.get(2132021207, composer);
                String body = StringResources.get(2132021206, composer);
                String actionLabel = StringResources.get(2132021169, composer);
                // Confirm and cancel actions are remembered without keys because the dialog state
                // they capture is itself remembered once and never replaced.
                Object confirmActionSlot = composer.rememberedValue();
                if (confirmActionSlot == empty) {
                    StateActions confirmAction = new StateActions((byte) 0);
                    confirmActionSlot = confirmAction;
                    confirmAction.captured = primaryDialogState;
                    composer.updateRememberedValue(confirmActionSlot);
                }
                Action onConfirm = (Action) confirmActionSlot;
                Object cancelActionSlot = composer.rememberedValue();
                if (cancelActionSlot == empty) {
                    StateActions cancelAction = new StateActions((byte) 1);
                    cancelActionSlot = cancelAction;
                    cancelAction.captured = primaryDialogState;
                    composer.updateRememberedValue(cancelActionSlot);
                }
                // configFlag is unboxed here only when non-null; a missing config value passes
                // false.
                ConfirmationDialogs.show(title, body, actionLabel, onConfirm, (Action) cancelActionSlot,
                        configFlag != null ? configFlag.booleanValue() : false, composer, 224256);
                composer.end(false);
            } else if ((Boolean) secondaryDialogState.getValue()) {
                composer.startReplaceGroup(-1276398637);
                String title = StringResources.get(2132021172, composer);
                String body = StringResources.get(2132021171, composer);
                String actionLabel = StringResources.get(2132021169, composer);
                // The secondary dialog's actions follow the same pattern, capturing
                // secondaryDialogState instead of the primary state.
                Object confirmActionSlot = composer.rememberedValue();
                if (confirmActionSlot == empty) {
                    StateActions confirmAction = new StateActions((byte) 2);
                    confirmActionSlot = confirmAction;
                    confirmAction.captured = secondaryDialogState;
                    composer.updateRememberedValue(confirmActionSlot);
                }
                Action onConfirm = (Action) confirmActionSlot;
                Object cancelActionSlot = composer.rememberedValue();
                if (cancelActionSlot == empty) {
                    StateActions cancelAction = new StateActions((byte) 3);
                    cancelActionSlot = cancelAction;
                    cancelAction.captured = secondaryDialogState;
                    composer.updateRememberedValue(cancelActionSlot);
                }
                ConfirmationDialogs.show(title, body, actionLabel, onConfirm, (Action) cancelActionSlot,
                        configFlag != null ? configFlag.booleanValue() : false, composer, 224256);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1275900839);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = collaborationsCreateViewModel;
        }
        // When a restart scope is returned, the restarter stores resolvedViewModel rather than the
        // argument, so a restart reuses the model this pass resolved together with the other
        // arguments as given.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            CollaborationCreateRestarter restarter = new CollaborationCreateRestarter();
            restarter.viewModel = resolvedViewModel;
            restarter.account = account;
            restarter.peopleKitConfig = peopleKitConfig;
            restarter.uiConfig = peopleKitCollaborationsCreateUiConfig;
            restarter.previewProvider = permissionsGroupPreviewProvider;
            restarter.stringBuilder = sharingStringBuilder;
            restarter.groupBuilder = permissionsGroupBuilder;
            restarter.sink = sink;
            restarter.groupData = clientSpecificGroupDataWrapper;
            restarter.user = user;
            restarter.dismissAction = dismissAction;
            restartScope.updateBlock = restarter;
        }
    }

    /**
     * Draws a drag handle surface whose size, shape, color and modifier fall back to theme values
     * and fixed dimensions on the defaults path.
     */
    public static final void dragHandle(UiModifier modifier, float width, float height, ShapeSpec shape, long color,
            UiComposer composer, int i) {
        composer.startRestartGroup(-2005664396);
        // dirty equals 0x25b6 (9654) exactly when i sets no bits outside that mask, the only case
        // in which the second shouldExecute argument is false; i's lowest bit passes through
        // unchanged because the mask is even.
        int dirty = i | 0x25b6;
        ShapeSpec resolvedShape;
        if (composer.shouldExecute(dirty & 1, dirty != 9654)) {
            composer.startDefaults();
            // On the defaults path every incoming styling value is replaced by the theme's handle
            // shape and color, the companion modifier and a 32 by 4 size, so the caller's values
            // take effect only when i is nonzero and defaults are valid.
            if (i != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
            } else {
                CompositionKey themeKey = ThemeLocals.localTheme;
                resolvedShape = ((ThemeValues) composer.consume(themeKey)).shapes.handleShape;
                color = ((ThemeValues) composer.consume(themeKey)).colors.handleColor;
                modifier = UiModifierCompanion.instance;
                height = 4.0F;
                width = 32.0F;
            }
            composer.endDefaults();
            String description = StringResources.get(2132021180, composer);
            // PaddingModifiers.padding wraps the modifier first and the semantics block then wraps
            // the padded result.
            UiModifier paddedModifier = PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1);
            // The semantics block is rebuilt whenever the resolved description string changes, so
            // it always carries the current text.
            boolean descriptionChanged = composer.changed(description);
            Object semanticsSlot = composer.rememberedValue();
            if (descriptionChanged || semanticsSlot == RememberSentinel.empty) {
                CollaborationFunctions describe = new CollaborationFunctions((byte) 1);
                semanticsSlot = describe;
                describe.captured = description;
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier semanticsModifier = SemanticsModifiers.semantics(paddedModifier, false, (Function1) semanticsSlot);
            DragHandleContent content = new DragHandleContent();
            content.width = width;
            content.height = height;
            SurfaceComposables.surface(semanticsModifier, resolvedShape, color, 0L, 0.0F, 0.0F,
                    ComposableLambdas.remember(1958556281, content, composer), composer, 120);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores the resolved shape and any defaulted width, height, color and
            // modifier, so a restart replays exactly the values this pass used.
            DragHandleRestarter restarter = new DragHandleRestarter();
            restarter.modifier = modifier;
            restarter.width = width;
            restarter.height = height;
            restarter.shape = resolvedShape;
            restarter.color = color;
            restartScope.updateBlock = restarter;
        }
    }
}

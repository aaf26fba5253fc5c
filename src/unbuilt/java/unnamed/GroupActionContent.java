/*
 * Renders the confirmation dialog for one group-member action as a recomposable UI function. It
 * first folds each parameter's change state into a dirty bitmask and skips the body when every
 * slot reads unchanged. Otherwise it builds the action pipeline and reads remembered objects from
 * the composer: an in-progress flag, a progress updater, and success, failure, confirm and cancel
 * handlers. Each is rebuilt only when its inputs change. A dialog config chosen by the action type
 * supplies the logged event, title, body, button labels and event ids. At the end it registers a
 * restarter that holds every argument, so the same call can run again.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public abstract class GroupActionContent {
   /**
    * changed carries change bits the caller already knows, packed in three-bit slots per
    * parameter. A nonzero defaults means member takes its default, which becomes null inside the
    * body.
    */
   public static final void renderGroupAction(GroupActionType type, PendingValue pendingValue, GroupMember member, CollaborationsManageViewModel viewModel, String groupId, PermissionsGroupBuilder action, Function1 onAction, UiAction onDismiss, CollaborationsManageUiState uiState, PeopleKitCollaborationsManageUiConfig uiConfig, UiComposer composer, int changed, int defaults) {
      // Opens the group that endGroup closes further down; both the executing and the skipping
      // path reach that close.
      composer.startGroup(580754229);
      // Each parameter owns a group of bits recording whether its value changed since the last composition.
      int dirty = 2 << (composer.changedInt(type.ordinal()) ? 1 : 0) | changed | 16 << (composer.changed(pendingValue) ? 1 : 0);
      GroupMember currentMember;
      // With a default in force, member's slot is set to 0x180 (value 3 in bits 7–8) without
      // asking the composer.
      if (defaults != 0) {
         dirty |= 0x180;
         currentMember = member;
      } else if ((changed & 0x180) == 0) {
         currentMember = member;
         dirty |= 128 << (composer.changedInstance(member) ? 1 : 0);
      } else {
         currentMember = member;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= 1024 << (composer.changedInstance(viewModel) ? 1 : 0);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= 8192 << (composer.changed(groupId) ? 1 : 0);
      }

      if ((0x30000 & changed) == 0) {
         // Bit 0x40000 of changed chooses the test: clear means an equality check, set means an
         // identity check on the action.
         dirty |= 65536 << ((0x40000 & changed) == 0 ? composer.changed(action) ? 1 : 0 : composer.changedInstance(action) ? 1 : 0);
      }

      if ((changed & 0x180000) == 0) {
         dirty |= 524288 << (composer.changedInstance(onAction) ? 1 : 0);
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= 4194304 << (composer.changedInstance(onDismiss) ? 1 : 0);
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= 33554432 << (composer.changedInstance(uiState) ? 1 : 0);
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= 268435456 << (composer.changedInstance(uiConfig) ? 1 : 0);
      }

      // The mask keeps bit 0 and the lower bit of each of the ten slots, and 306783378 is exactly
      // those slot bits. The body is skipped only when every slot reads unchanged (or value 3) and
      // bit 0 is clear. A changed type puts 4 in its slot and clears its low bit, so the body
      // runs.
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         if (defaults != 0) {
            // Under defaults, member is replaced by null inside the body, and the restarter later
            // stores that null.
            currentMember = null;
         }

         String successMessage = StringResources.getString(2132021282, composer);
         String failureMessage = StringResources.getString(2132021234, composer);
         Object rememberedState = composer.rememberedValue();
         Object empty = SharedObjectHolder.sharedObject;
         // The shared sentinel object marks a slot with nothing stored yet. The first run creates
         // a state holding false, and later runs get the same state object back.
         if (rememberedState == empty) {
            rememberedState = StateHolders.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(rememberedState);
         }

         StateValue inProgress = (StateValue)rememberedState;
         Object rememberedUpdater = composer.rememberedValue();
         if (rememberedUpdater == empty) {
            // The progress updater wraps the in-progress state and is created only once, on the
            // first run.
            rememberedUpdater = new BooleanFlowUpdater(inProgress, null);
            composer.updateRememberedValue(rememberedUpdater);
         }

         AsyncHandler progressHandler = (AsyncHandler)rememberedUpdater;
         // The base action is assembled from references to the action's isEnabled, onSuccess,
         // onFailure and onCancel methods, plus a runner tied to the progress handler. It is
         // rebuilt on every run of the body.
         PermissionsGroupBuilder baseAction = GroupActionFactory.create(new EnabledCheckRef(1, action, PermissionsGroupBuilder.class, "isEnabled", "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z", 0, (byte)1), new ActionRunner(null, progressHandler, action), new SuccessCallbackRef(3, action, PermissionsGroupBuilder.class, "onSuccess", "onSuccess(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionResponse;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)1), new ExceptionCallbackRef(2, action, PermissionsGroupBuilder.class, "onFailure", "onFailure(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte)2), new ExceptionCallbackRef(2, action, PermissionsGroupBuilder.class, "onCancel", "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte)3));
         int onActionBits = dirty & 0x180000;
         // onAction's slot reading 1048576 means it changed. The non-short-circuit | makes
         // composer.changed(successMessage) run even when the slot bits already decide.
         boolean successChanged = onActionBits == 1048576 | composer.changed(successMessage);
         int viewModelBits = dirty & 0x1c00;
         // In the view model's three-bit group, 2048 means changed; any other value falls back to
         // an identity check through the composer.
         boolean successInputsChanged = successChanged | (viewModelBits == 2048 || composer.changedInstance(viewModel));
         Object rememberedSuccess = composer.rememberedValue();
         // On the first run the stored value is the sentinel, so a handler is built even if
         // nothing is flagged as changed.
         if (successInputsChanged || rememberedSuccess == empty) {
            rememberedSuccess = new ActionSuccessHandler(onAction, successMessage, viewModel, inProgress, null);
            composer.updateRememberedValue(rememberedSuccess);
         }

         PermissionsGroupBuilder actionWithSuccess = baseAction.withHandler((AsyncHandler)rememberedSuccess);
         // The failure handler depends only on onAction and the failure message, so a view model
         // change alone does not rebuild it.
         boolean failureChanged = onActionBits == 1048576 | composer.changed(failureMessage);
         Object rememberedFailure = composer.rememberedValue();
         if (failureChanged || rememberedFailure == empty) {
            ActionFailureHandler failureHandler = new ActionFailureHandler();
            rememberedFailure = failureHandler;
            failureHandler.onAction = onAction;
            failureHandler.message = failureMessage;
            failureHandler.inProgress = inProgress;
            composer.updateRememberedValue(rememberedFailure);
         }

         // fullAction is the base action with the success handler and failure handler attached, in
         // that order.
         PermissionsGroupBuilder fullAction = actionWithSuccess.withErrorHandler((FailureHandler)rememberedFailure);
         CollaborationsManageActionDialogConfig config;
         // Ordinals 0 to 5 each pick a config. Ordinals 1 and 2 share event descriptors but differ
         // in ids, formatters and label; ordinals 4 and 5 share descriptors, ids and label and
         // differ only in their formatters. Any other ordinal calls Checks.unreachable and returns
         // at once.
         switch(type.ordinal()) {
         case 0:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.FIRST_ACTION_DIALOG, EventDescriptors.FIRST_ACTION_CONFIRM, EventDescriptors.FIRST_ACTION_CANCEL, 234505, 234504, new StringProvider((byte)0), new MemberTextComposable((byte)2), 2132021219);
            break;
         case 1:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.SECOND_ACTION_DIALOG, EventDescriptors.SECOND_ACTION_CONFIRM, EventDescriptors.SECOND_ACTION_CANCEL, 234511, 234510, new StringProvider((byte)3), new MemberTextComposable((byte)3), 2132021211);
            break;
         case 2:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.SECOND_ACTION_DIALOG, EventDescriptors.SECOND_ACTION_CONFIRM, EventDescriptors.SECOND_ACTION_CANCEL, 234509, 234508, new StringProvider((byte)4), new MemberTextComposable((byte)4), 2132021212);
            break;
         case 3:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.THIRD_ACTION_DIALOG, EventDescriptors.THIRD_ACTION_CONFIRM, EventDescriptors.THIRD_ACTION_CANCEL, 234503, 234502, new StringProvider((byte)5), new MemberTextComposable((byte)5), 2132021293);
            break;
         case 4:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.FOURTH_ACTION_DIALOG, EventDescriptors.FOURTH_ACTION_CONFIRM, EventDescriptors.FOURTH_ACTION_CANCEL, 234634, 234633, new StringProvider((byte)1), new MemberTextComposable((byte)0), 2132021303);
            break;
         case 5:
            config = new CollaborationsManageActionDialogConfig(EventDescriptors.FOURTH_ACTION_DIALOG, EventDescriptors.FOURTH_ACTION_CONFIRM, EventDescriptors.FOURTH_ACTION_CANCEL, 234634, 234633, new StringProvider((byte)2), new MemberTextComposable((byte)1), 2132021303);
            break;
         default:
            Checks.unreachable();
            return;
         }

         // The dialog event is logged every time the body executes, not only the first time.
         viewModel.recordEvent(-1, config.dialogEvent);
         // memberName is null when no member was given or the default applied; the title formatter
         // receives that null.
         String memberName = currentMember != null ? (String)currentMember.f().f() : null;
         Integer zero = 0;
         String title = (String)config.titleFormatter.format(memberName, composer, zero);
         DialogContent content = new DialogContent();
         content.pendingValue = pendingValue;
         content.config = config;
         content.member = currentMember;
         content.uiState = uiState;
         // The body block carries the pending value, config, member and UI state for the dialog
         // content.
         ComposableBlock body = ComposableBlocks.create(1052140036, content, composer);
         String confirmLabel = StringResources.getString(config.confirmLabelRes, composer);
         String cancelLabel = StringResources.getString(2132021166, composer);
         // The confirm handler is rebuilt when the view model, config, UI state, member or
         // fullAction changes, or when the type or groupId slots read changed (4 and 16384).
         boolean confirmChanged = (viewModelBits == 2048 || composer.changedInstance(viewModel)) | composer.changed(config) | composer.changedInstance(uiState) | (dirty & 6) == 4 | composer.changedInstance(currentMember) | (dirty & 0xe000) == 16384 | composer.changedInstance(fullAction);
         Object rememberedConfirm = composer.rememberedValue();
         if (confirmChanged || rememberedConfirm == empty) {
            ConfirmAction confirmAction = new ConfirmAction();
            rememberedConfirm = confirmAction;
            confirmAction.viewModel = viewModel;
            confirmAction.config = config;
            confirmAction.uiState = uiState;
            confirmAction.type = type;
            confirmAction.member = currentMember;
            confirmAction.action = fullAction;
            confirmAction.inProgress = inProgress;
            composer.updateRememberedValue(rememberedConfirm);
         }

         UiAction onConfirm = (UiAction)rememberedConfirm;
         // The cancel handler depends only on the view model, config and onDismiss; 8388608 is
         // onDismiss's changed value.
         boolean cancelChanged = (viewModelBits == 2048 || composer.changedInstance(viewModel)) | composer.changed(config) | (dirty & 0xc00000) == 8388608;
         Object rememberedCancel = composer.rememberedValue();
         if (cancelChanged || rememberedCancel == empty) {
            CancelAction cancelAction = new CancelAction();
            rememberedCancel = cancelAction;
            cancelAction.viewModel = viewModel;
            cancelAction.config = config;
            cancelAction.onDismiss = onDismiss;
            cancelAction.inProgress = inProgress;
            composer.updateRememberedValue(rememberedCancel);
         }

         UiAction onCancel = (UiAction)rememberedCancel;
         Integer confirmEventId = config.confirmEventId;
         Integer cancelEventId = config.cancelEventId;
         Integer screenEventId = 194301;
         // The current value of the in-progress state is read here, so the dialog reflects the
         // state at this run.
         boolean isInProgress = (Boolean)inProgress.getValue();
         // A null flag in the UI config is passed on as false.
         Boolean configFlag = uiConfig.U;
         ComposeContentHelper.renderWithState(title, body, confirmLabel, cancelLabel, onConfirm, onCancel, confirmEventId, cancelEventId, screenEventId, isInProgress, configFlag != null ? configFlag.booleanValue() : false, composer, 48, 0);
      } else {
         // Nothing relevant changed, so the composer skips straight to the end of this group.
         composer.skipToGroupEnd();
      }

      // endGroup may return null, and then no restarter is set.
      RestartScope scope = composer.endGroup();
      if (scope != null) {
         // The restarter stores every argument along with the original changed and defaults
         // values, so a restart repeats this call with the same inputs.
         CollaborationsManageComposable restarter = new CollaborationsManageComposable();
         restarter.viewModel = type;
         restarter.navigator = pendingValue;
         restarter.member = currentMember;
         restarter.settings = viewModel;
         restarter.groupId = groupId;
         restarter.uiState = action;
         restarter.onAction = onAction;
         restarter.resources = onDismiss;
         restarter.strings = uiState;
         restarter.uiConfig = uiConfig;
         restarter.flags = changed;
         restarter.changedBits = (byte)defaults;
         scope.updateBlock = restarter;
      }

   }
}

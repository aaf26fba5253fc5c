/*
 * Composable join screen for a collaboration group. It resolves a CollaborationState view model,
 * either passed in or created from the ViewModelStoreOwner, pushes the inputs into it and updates
 * its ui state cell. It then collects that state, derives scroll and default values, and launches
 * a current-user effect and a join-request effect. The content is drawn inline, or inside a modal
 * sheet when the large-screen setting is true. Change flags packed into dirty and dirty1 let the
 * composer skip the whole body, and a restarter keeps every argument so the screen can be
 * recomposed on its own.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class CollaborationJoinScreen {
  public static final void composeJoinScreen(CollaborationState collaborationState, ManageTheme manageTheme, PeopleKitConfig peopleKitConfig, PeopleKitCollaborationsJoinUiConfig peopleKitCollaborationsJoinUiConfig, String currentUserAccountId, String groupName, PermissionsGroupPreviewProvider avatarPreviewProvider, AccountState accountState, JoinCallbacks joinCallbacks, AvatarProvider avatarProvider, User readGroupUser, PopulousReadGroupResult readGroupResult, Set usersToAdd, Function1 startCollaboration, UiComposer composer, int changed) {
    // The fixed group key must match on every composition so the composer can line this call up
    // with its stored slots.
    composer.startRestartGroup(-1835755760);
    // Change flags of the parameters, a few bits per parameter.
    int dirty = changed | 2 | 16 << (composer.changed(manageTheme) ? 1 : 0) | 128 << (composer.changed(peopleKitConfig) ? 1 : 0)
        | 1024 << (composer.changed(peopleKitCollaborationsJoinUiConfig) ? 1 : 0) | 8192 << (composer.changedInstance(currentUserAccountId) ? 1 : 0)
        | 65536 << (composer.changedInstance(groupName) ? 1 : 0) | 524288 << (composer.changed(avatarPreviewProvider) ? 1 : 0)
        | 4194304 << (composer.changedInstance(accountState) ? 1 : 0) | 33554432 << (composer.changedInstance(joinCallbacks) ? 1 : 0)
        | 268435456 << (composer.changed(avatarProvider) ? 1 : 0);
    // The second flag word covers the last four value parameters, using the same scheme as dirty:
    // a base bit per parameter, shifted up by one when the composer reports that the value
    // changed.
    int dirty1 = 2 << (composer.changed(readGroupUser) ? 1 : 0) | 16 << (composer.changed(readGroupResult) ? 1 : 0)
        | 128 << (composer.changedInstance(usersToAdd) ? 1 : 0) | 1024 << (composer.changed(startCollaboration) ? 1 : 0);
    CollaborationState collaborationState2;
    // The body runs only when the composer agrees, judging from the low bit of dirty and from
    // whether either flag word differs from its fixed pattern under its mask. Otherwise the group
    // is skipped and the previous output stays (see the else branch at the end).
    if (composer.shouldExecute(dirty & 1, (dirty & 0x12492491) != 306783376 || (dirty1 & 0x492) != 1170)) {
      composer.startDefaults();
      int resolvedDirty;
      // When defaults are still valid on a recomposition, the caller's state is reused. Otherwise
      // a view model is fetched through the current owner, and without an owner the call fails and
      // the function returns early.
      if (changed != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        // Clearing bits 0xe drops the first parameter's change flags, since the view model is now
        // resolved and no longer counts as a changed input.
        resolvedDirty = dirty & ~0xe;
        collaborationState2 = collaborationState;
      } else {
        ViewModelOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
        if (viewModelStoreOwner == null) {
          Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ViewModelExtras extras = ViewModelExtrasDefaults.forOwner(viewModelStoreOwner);
        collaborationState2 = (CollaborationState) ViewModelCreator.createViewModel(KotlinClasses.toKClass(CollaborationState.class), viewModelStoreOwner, null, extras);
        resolvedDirty = dirty & ~0xe;
      }
      composer.endDefaults();
      Object[] objArr = new Object[0];
      Object objM = composer.rememberedValue();
      Object empty = ComposerEmpty.sharedObject;
      // rememberedValue returns the shared empty sentinel on first composition, so the factory is
      // built once and stored for later passes.
      if (objM == empty) {
        objM = new FalseStateFactory();
        composer.updateRememberedValue(objM);
      }
      BooleanState savedFlag = (BooleanState) SaveableStates.rememberSaveable(objArr, (BrushInput) objM, composer);
      FactoryKey factoryKey = CollaborationState.FACTORY_KEY;
      StateCell uiStateCell = collaborationState2.uiState;
      // These inputs are copied into the view model, and analytics event 12 is logged, on every
      // run of the body, not only the first.
      collaborationState2.usersToAdd = usersToAdd;
      collaborationState2.groupName = groupName;
      collaborationState2.peopleKitConfig = peopleKitConfig;
      collaborationState2.analyticsLogger.log(peopleKitConfig, 12);
      // The visual element path starts with the sync-on-deletion element, followed by the config's
      // own path elements.
      PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
      SendKitVisualElement element = new SendKitVisualElement(PeopleKitVisualElements.PEOPLE_KIT_COLLABORATIONS_SYNC_ON_DELETION);
      peopleKitVisualElementPath.elements.add(element);
      PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) peopleKitConfig;
      String clientName = peopleKitConfigImpl.clientName;
      peopleKitVisualElementPath.appendPath(peopleKitConfigImpl.visualElementPath.elements);
      collaborationState2.visualElementPath = peopleKitVisualElementPath;
      Map clientLoggers = collaborationState2.clientLoggers;
      // Each client name gets one logger, created on first use and then reused from the map.
      if (!clientLoggers.containsKey(clientName)) {
        clientLoggers.put(clientName, collaborationState2.clientLoggerFactory.create(collaborationState2.dependencies, collaborationState2.settings, peopleKitConfig));
      }
      // Compare-and-set retry loop: it re-reads the current JoinViewModel and retries until no
      // other writer has replaced it in between. Only the layout flag (wide and landscape) is set;
      // the mask argument tells copy which fields to keep.
      while (true) {
        JoinViewModel joinViewModel3 = (JoinViewModel) uiStateCell.getValue();
        if (uiStateCell.compareAndSet(joinViewModel3, JoinViewModel.copy(joinViewModel3, null, null, null, null, null, false, false, null, false, false, false, null, manageTheme.wideLayout && manageTheme.landscape, 16351))) {
          break;
        }
      }
      // A read-group result is applied only while the group is not yet loaded. Failing that, a
      // lone user is written into the state with the same compare-and-set retry.
      if (readGroupResult != null && !((JoinViewModel) uiStateCell.getValue()).groupLoaded) {
        CollaborationState.onGroupRead(collaborationState2, readGroupResult.result, readGroupUser, 16);
      } else if (readGroupUser != null) {
        JoinViewModel joinViewModel4;
        do {
          joinViewModel4 = (JoinViewModel) uiStateCell.getValue();
        } while (!uiStateCell.compareAndSet(joinViewModel4, JoinViewModel.copy(joinViewModel4, null, readGroupUser, null, null, null, false, false, null, false, false, false, null, false, 32765)));
      }
      BooleanState uiState = StateFlowCollector.rememberCollectedState(collaborationState2.uiStateFlow, composer);
      ScrollPositionState scrollPosition = ScrollPositions.rememberScrollPosition(composer);
      // The derived states are remembered once, built from lambda mode 0 over the scroll position
      // and mode 1 over the default state, each paired with the collected ui state.
      Object objM2 = composer.rememberedValue();
      if (objM2 == empty) {
        JoinScreenLambda scrollLambda = new JoinScreenLambda((byte) 0);
        scrollLambda.source = scrollPosition;
        scrollLambda.uiState = uiState;
        objM2 = DerivedStates.derivedOf(scrollLambda);
        composer.updateRememberedValue(objM2);
      }
      DerivedState scrollDerivedState = (DerivedState) objM2;
      DefaultStateHolder defaultState = DefaultStateHolders.rememberDefaultState(composer);
      Object objM3 = composer.rememberedValue();
      if (objM3 == empty) {
        JoinScreenLambda defaultLambda = new JoinScreenLambda((byte) 1);
        defaultLambda.source = defaultState;
        defaultLambda.uiState = uiState;
        objM3 = DerivedStates.derivedOf(defaultLambda);
        composer.updateRememberedValue(objM3);
      }
      DerivedState defaultDerivedState = (DerivedState) objM3;
      // Both branches open a replace group with its own key, so the composer can tell them apart
      // once a user appears. The load-user effect is keyed by client name and rebuilt when the
      // view model instance changes.
      if (((JoinViewModel) uiState.getValue()).user == null) {
        composer.startReplaceGroup(-1179491006);
        boolean zH2 = composer.changed(collaborationState2);
        Object objM4 = composer.rememberedValue();
        if (zH2 || objM4 == empty) {
          objM4 = new LoadCurrentUserEffect(collaborationState2, null);
          composer.updateRememberedValue(objM4);
        }
        Effects.launchKeyed((ComposeFunction2) objM4, composer, clientName);
        composer.endReplaceGroup(false);
      } else {
        composer.startReplaceGroup(-1179383374);
        composer.endReplaceGroup(false);
      }
      // The effect is rebuilt when the ui state or view model changes, or when a parameter flag is
      // set. For example, a changed currentUserAccountId gives 8192 shifted by one, which is 16384
      // inside mask 0x6000; a changed joinCallbacks gives 33554432 shifted by one, which is
      // 67108864.
      boolean joinInvalid = composer.changedInstance(uiState) | (resolvedDirty & 0x6000) == 16384 | composer.changed(collaborationState2) | (resolvedDirty & 0x6000000) == 67108864;
      Object objM5 = composer.rememberedValue();
      if (joinInvalid || objM5 == empty) {
        objM5 = new JoinRequestEffect(currentUserAccountId, collaborationState2, joinCallbacks, uiState, null);
        composer.updateRememberedValue(objM5);
      }
      // Keying the launch on the account id restarts the join effect whenever a different account
      // is passed.
      Effects.launchKeyed((ComposeFunction2) objM5, composer, currentUserAccountId);
      Boolean isLargeScreen = peopleKitCollaborationsJoinUiConfig.isLargeScreen;
      boolean useSheet;
      // A missing large-screen setting counts as false, so the content is drawn inline.
      if (isLargeScreen != null) {
        useSheet = isLargeScreen;
      } else {
        useSheet = false;
      }
      // Every value the screen body reads is captured here, and then wrapped in a composable
      // lambda under its own key.
      JoinScreenContent content = new JoinScreenContent();
      content.useSheet = useSheet;
      content.uiState = uiState;
      content.savedFlag = savedFlag;
      content.viewModel = collaborationState2;
      content.uiConfig = peopleKitCollaborationsJoinUiConfig;
      content.accountState = accountState;
      content.defaultDerivedState = defaultDerivedState;
      content.theme = manageTheme;
      content.config = peopleKitConfig;
      content.callbacks = joinCallbacks;
      content.avatarProvider = avatarProvider;
      content.onStartCollaboration = startCollaboration;
      content.scrollDerivedState = scrollDerivedState;
      content.defaultState = defaultState;
      content.accountId = currentUserAccountId;
      content.previewProvider = avatarPreviewProvider;
      content.scrollPosition = scrollPosition;
      ComposableContent screenContent = ComposableLambdaFactory.composableLambda(-869528103, content, composer);
      // In sheet mode the dismiss handler is lambda mode 2 over startCollaboration and the ui
      // state. It is rebuilt when startCollaboration's flag is set (1024 shifted by one, 2048 in
      // mask 0xc00) or when the ui state instance changes.
      if (useSheet) {
        composer.startReplaceGroup(-1173114616);
        boolean dismissInvalid = (dirty1 & 0xc00) == 2048 | composer.changedInstance(uiState);
        Object objM6 = composer.rememberedValue();
        if (dismissInvalid || objM6 == empty) {
          JoinScreenLambda dismissLambda = new JoinScreenLambda((byte) 2);
          objM6 = dismissLambda;
          dismissLambda.source = startCollaboration;
          dismissLambda.uiState = uiState;
          composer.updateRememberedValue(objM6);
        }
        BrushInput onDismiss = (BrushInput) objM6;
        SheetContent sheetContent = new SheetContent();
        sheetContent.content = screenContent;
        ComposeComponentsKt.showModalSheet(onDismiss, ComposableLambdaFactory.composableLambda(506213563, sheetContent, composer), composer, 48);
        composer.endReplaceGroup(false);
      } else {
        composer.startReplaceGroup(-1172975209);
        // Without a sheet, the shared content is rendered directly in this composition.
        screenContent.render(composer, 6);
        composer.endReplaceGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
      collaborationState2 = collaborationState;
    }
    // A non-null scope means this group can be recomposed alone. The restarter stores the resolved
    // view model and all arguments so the call can be repeated with the same inputs.
    Tiles uItemContext = composer.endRestartGroup();
    if (uItemContext != null) {
      JoinScreenRestarter restarter = new JoinScreenRestarter();
      restarter.viewModel = collaborationState2;
      restarter.theme = manageTheme;
      restarter.config = peopleKitConfig;
      restarter.uiConfig = peopleKitCollaborationsJoinUiConfig;
      restarter.accountId = currentUserAccountId;
      restarter.groupName = groupName;
      restarter.previewProvider = avatarPreviewProvider;
      restarter.accountState = accountState;
      restarter.callbacks = joinCallbacks;
      restarter.avatarProvider = avatarProvider;
      restarter.user = readGroupUser;
      restarter.readGroupResult = readGroupResult;
      restarter.usersToAdd = usersToAdd;
      restarter.onStartCollaboration = startCollaboration;
      uItemContext.updateBlock = restarter;
    }
  }
}

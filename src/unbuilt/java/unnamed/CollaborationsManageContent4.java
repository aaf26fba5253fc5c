/*
 * Composable content lambda for a collaborations manage screen. Given a composer and a change
 * mask, it skips, emits an empty group, or draws a divider followed by the manage body, using the
 * captured view model, models, config, avatar fetcher, account and actions. The body is drawn only
 * when a group name is present, the UI state reports an owner or agent creator, and the
 * empty-state flag is false. Every observable is read at composition time, so the branch taken
 * follows their current values.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;

public final class CollaborationsManageContent4 implements TwoArgFunction {
  public String groupName;
  public CollaborationsManageViewModel viewModel;
  public ManageListModel listModel;
  public ManageSelectionModel selectionModel;
  public PeopleKitCollaborationsManageUiConfig uiConfig;
  public AvatarFetcher avatarFetcher;
  public ContactsPage contactsPage;
  public String accountName;
  public ManageActions actions;
  public MutableObservableValue uiState;
  public MutableObservableValue isEmptyState;
  public ObservableValue dividerVisibleState;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    String groupName = this.groupName;
    CollaborationsManageViewModel viewModel = this.viewModel;
    ManageListModel listModel = this.listModel;
    ManageSelectionModel selectionModel = this.selectionModel;
    PeopleKitCollaborationsManageUiConfig uiConfig = this.uiConfig;
    AvatarFetcher avatarFetcher = this.avatarFetcher;
    ContactsPage contactsPage = this.contactsPage;
    String accountName = this.accountName;
    ManageActions actions = this.actions;
    MutableObservableValue uiState = this.uiState;
    MutableObservableValue isEmptyState = this.isEmptyState;
    ObservableValue dividerVisibleState = this.dividerVisibleState;
    UiComposer composer = (UiComposer) composerObject;
    int changed = (Integer) changedObject;
    // The low bits of the change mask decide whether this call must run; otherwise the composer
    // jumps to the end of the group and reuses its previous output.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      // Any one of the three conditions leads to an empty group. That group uses its own key, so
      // the empty and full branches keep separate group identities.
      if (groupName == null || !((CollaborationsManageUiState) uiState.getValue()).isOwnerOrAgentCreator() || (Boolean) isEmptyState.getValue()) {
        composer.startGroup(1171943908);
        composer.endGroup(false);
      }
      else {
        composer.startGroup(1171485511);
        ComposeComponentsKt.DividerLine((Boolean) dividerVisibleState.getValue(), composer, 0);
        CollaborationsManageUiState state = (CollaborationsManageUiState) uiState.getValue();
        ViewModelCompanion companion = CollaborationsManageViewModel.COMPANION;
        // The UI state is read a second time here, so the body receives the same value that
        // decided the branch above.
        CollaborationsManageComposables.renderManageBody(viewModel, listModel, selectionModel, state, uiConfig, avatarFetcher, contactsPage, accountName, actions, composer, 1572872);
        composer.endGroup(false);
      }
    }
    else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}

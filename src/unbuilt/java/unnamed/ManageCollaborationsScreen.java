/*
 * Compose render lambda for the manage collaborations content. When the composer allows skipping,
 * it jumps to the group end. Otherwise it rebuilds and remembers the content callback whenever any
 * captured input changed, then passes that callback with the scroll state and modifier to a shared
 * render helper.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

/** Renders the manage collaborations content, remembering its content callback. */
public final class ManageCollaborationsScreen implements ActionHandler3 {
  public Modifier navigator;
  public ListScrollState launcher;
  public CollaborationsManageUiState state;
  public CollaborationsManageViewModel model;
  public CollaborationsActions actions;
  public Account2 theme;
  public PeopleKitConfig config;
  public PeopleKitCollaborationsManageUiConfig uiConfig;
  public String accountName;
  public SharingStringBuilder accountState;
  public PermissionsGroupBuilder manageAction;
  public Sink dialogState;
  public Function1 onDismiss;
  public boolean showHeader;

  @Override
  public final Object renderContent(Object obj, Object obj2, Object obj3) {
    Composer composer = (Composer) obj2;
    int changedFlags = (Integer) obj3;
    // The masked flags tell the composer whether work is needed. For example, flags 17 give (17 &
    // 17) = 17, not 16, so the body runs, while flags 16 give exactly 16 and permit a skip.
    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
      Modifier modifier = this.navigator.then(ModifierUtils.BASE_ELEMENT);
      // Non-short-circuit | is used so every changed call runs and records its input in the slot
      // table, even after an earlier one has already reported a change.
      boolean changed = composer.changed(this.state)
          | composer.changedInstance(this.model)
          | composer.changedInstance(this.actions)
          | composer.changedInstance(this.theme)
          | composer.changedInstance(this.config)
          | composer.changedInstance(this.uiConfig)
          | composer.changed(this.accountName)
          | composer.changedInstance(this.accountState)
          | composer.changedInstance(this.manageAction)
          | composer.changedInstance(this.dialogState)
          | composer.changed(this.onDismiss)
          | composer.changedFlag(this.showHeader);
      Object content = composer.rememberedValue();
      // SharedObjectHolder.sharedObject marks an empty remembered slot, so the first composition
      // also builds the callback even when nothing is reported changed.
      if (changed || content == SharedObjectHolder.sharedObject) {
        CollaborationsManageContent2 collaborationsManageContent2 = new CollaborationsManageContent2();
        content = collaborationsManageContent2;
        collaborationsManageContent2.state = this.state;
        collaborationsManageContent2.model = this.model;
        collaborationsManageContent2.showHeader = this.showHeader;
        collaborationsManageContent2.actions = this.actions;
        collaborationsManageContent2.theme = this.theme;
        collaborationsManageContent2.config = this.config;
        collaborationsManageContent2.uiConfig = this.uiConfig;
        collaborationsManageContent2.accountName = this.accountName;
        collaborationsManageContent2.accountState = this.accountState;
        collaborationsManageContent2.manageAction = this.manageAction;
        collaborationsManageContent2.dialogState = this.dialogState;
        collaborationsManageContent2.onDismiss = this.onDismiss;
        // Remembering the new callback keeps the same instance across recompositions until an
        // input changes, so the render helper is not handed a fresh lambda each time.
        composer.updateRememberedValue(content);
      }
      ComposeHelper2.render(0, 1020, null, null, null, null, null, composer, this.launcher, modifier, null, (Function1) content, false);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}

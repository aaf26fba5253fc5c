/*
 * Forwards its four stored fields, the composer argument and a bitmask from
 * BitSpreader.spreadBits(9) to CollaborationsManageLauncher.show, then returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;

public final class CollaborationsManageCallback implements mbb {

  public PeopleKitCollaborationsManageUiConfig uiConfig;
  public Supplier2 sessionStore;
  public CollaborationsManageViewModel controller;
  public CollaborationsManageUiState listener;

  @Override
  public final Object q(Object composer, Object flags) {
    CollaborationsManageViewModel controller = this.controller;
    PeopleKitCollaborationsManageUiConfig config = this.uiConfig;
    CollaborationsManageUiState state = this.listener;
    Supplier2 session = this.sessionStore;
    // The cast throws ClassCastException if composer is not an ehb; flags is then dereferenced
    // only so a null throws, and its value is unused.
    ehb composer1 = (ehb) composer;

    ((Integer) flags).getClass();

    int bitmask = BitSpreader.spreadBits(9);

    CollaborationsManageLauncher.show(controller, config, state, session, composer1, bitmask);
    return UnitValue.INSTANCE;
  }
}

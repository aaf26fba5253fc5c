/*
 * On each lifecycle change, passes the owner controller's current state items back into its update
 * method.
 */
package unnamed;

import java.util.List;

public final class BindingRefresher implements LifecycleCallback {
  public ContactsController owner;

  @Override
  public final void onChanged() {
    ContactsController controller = this.owner;
    controller.update((List) controller.state.data.items);
  }
}

/*
 * Sets the inherited active state to false when a slide starts and to true when it ends, ignoring
 * offsets. On detach it notifies the host, which must be a SettingsActivityHost.
 */
package unnamed;

public final class ToggleController extends BaseOption implements SlideOffsetListener {
   public ToggleHost host;

   @Override
   public final void onSlide(float offset) {
   }

   @Override
   public final void onStart() {
      this.setActive(false);
   }

   @Override
   public final void onEnd() {
      this.setActive(true);
   }

   @Override
   public final void onDetach() {
      ((SettingsActivityHost)this.host.getHost()).notifyDetached();
   }

   public ToggleController(boolean enabled) {
      super(enabled);
   }
}

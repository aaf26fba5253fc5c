/*
 * Extends StateListener3 with onBind, which takes a model and launch phase, and with onDismiss.
 */
package unnamed;

public interface ViewHandler extends StateListener3 {

  void onBind(BindingModel model, LaunchPhase launchPhase);

  void onDismiss();
}

/*
 * Runnable whose taskType picks one of four actions on an untyped payload. The actions are
 * finishing an EditorController, dismissing the popup behind its step controller's first token,
 * applying the editor's selected color to a tab group, or launching a window from LaunchParams.
 * The payload must be set, and be of the type that case casts to, before run is called.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.tabmodel.TabModel;

/**
 * Runs one of several tasks on its payload, selected by the task type.
 */
public final class TabTaskRunnable3
       implements Runnable {
  public final byte taskType;
  public Object payload;

  public TabTaskRunnable3(byte taskType) { this.taskType = taskType; }

  @Override
  public final void run() {
    switch (taskType) {
      case 2:
        ((EditorController) payload).finish();
        break;
      case 1:
        StepSequenceController stepController = ((EditorController) payload)
                             .controllerHolder.stepController;
        // Both the step controller and its first token may be absent; then nothing is dismissed.
        if (stepController == null || stepController.getFirstToken() == null) {
          break;
        }
        PopupContent popup = ((PopupHolder) stepController.getFirstToken()).popup;
        if (popup != null) {
          popup.dismiss();
        }
        break;
      case 0:
        EditorController controller = (EditorController) payload;
        if (controller.colorSelector != null) {
          int color = (Integer) controller.colorSelector.selection.selectedColor.value;
          TabModel model = controller.getTabModel();
          Token tabGroupId = controller.tabGroupId;
          // The color is written and the change recorded only if the group exists and its color
          // differs, so picking the current color records nothing. The metric gets 1 for incognito
          // editors and 0 otherwise.
          if (model.containsTabGroup(tabGroupId)
              && model.getTabGroupColor(tabGroupId) != color) {
            model.e4(tabGroupId, color);
            MetricsRecorder.record(controller.isIncognito ? 1 : 0, "ColorChanged");
          }
        }
        break;
      default:
        LaunchParams params = (LaunchParams) payload;
        WindowLauncher launcher = WindowLaunchers.get();
        if (MultiWindowHelper.isSupported()) {
          int windowTypes;
          if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
            // >>> binds tighter than |, so this is (8 >>> s) | 1: 9 for a non-incognito launch and
            // 5 for an incognito one.
            windowTypes = 8 >>> (params.isIncognito ? 1 : 0) | 1;
          } else {
            windowTypes = 1;
          }
          // With at most one matching window the launch goes ahead directly. Otherwise a chooser
          // is shown on the host resolved from params.source, and if no host is found nothing
          // launches. When multi-window is unsupported, the whole case does nothing.
          if (MultiWindowHelper.countWindows(windowTypes) <= 1) {
            launcher.launch(params);
          } else {
            WindowHost host = (WindowHost) launcher.findHost(MultiWindowHelper.resolve(params.source));
            if (host != null) {
              LaunchTask task = new LaunchTask((byte) 0);
              task.launcher = launcher;
              task.params = params;
              task.host = host;
              host.showChooser(task, windowTypes, 2132020374);
            }
          }
        }
    }
  }
}

/*
 * Applies a permissions result for the fragment's profile through native code, then notifies
 * observers and records metrics. A nonzero mode takes one PermissionsData, wrapped in a
 * one-element array for the metrics, and uses native id 42 with action 3. Mode 0 takes an array
 * and uses 41 with action 4.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.safety_hub.PermissionsData;
import org.chromium.chrome.browser.safety_hub.SafetyHubPermissionsFragment;

public final class SafetyHubPermissionsCallback implements SurveyListener {
    public SafetyHubPermissionsFragment fragment;
    public final byte mode;

    public SafetyHubPermissionsCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onBegin(Object o) {
        SafetyHubPermissionsFragment fragment = this.fragment;
        if (mode != 0) {
            ObserverNotifier2 notifier = fragment.p1;
            PermissionsData[] datas = new PermissionsData[1];
            PermissionsData data = datas[0] = (PermissionsData) o;
            N.VOO(42, notifier.profile, data);
            notifier.notifyObservers();
            MetricsRecorder.recordAction(3);
            MetricsRecorder.recordPermissions(datas, 3);
        } else {
            ObserverNotifier2 notifier = fragment.p1;
            // The input type must match the mode, or the cast throws ClassCastException.
            PermissionsData[] datas = (PermissionsData[]) o;
            N.VOO(41, notifier.profile, datas);
            notifier.notifyObservers();
            MetricsRecorder.recordAction(4);
            MetricsRecorder.recordPermissions(datas, 4);
        }
    }
}

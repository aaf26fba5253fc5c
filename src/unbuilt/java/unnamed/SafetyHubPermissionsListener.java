/*
 * On begin, passes the received PermissionsData array to N.VOO together with the data source's
 * profile. It then notifies the data source's observers and records the module and permissions
 * metrics with state 4.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.safety_hub.PermissionsData;

public final class SafetyHubPermissionsListener implements SurveyListener {
    public SafetyHubPermissionsController holder;

    @Override
    public final void onBegin(Object obj) {
        ObserverNotifier2 observerNotifier2 = this.holder.dataSource;
        PermissionsData[] permissionsData = (PermissionsData[]) obj;
        N.VOO(41, observerNotifier2.profile, permissionsData);
        observerNotifier2.notifyObservers();
        MetricsRecorder.recordModuleState(4);
        MetricsRecorder.recordPermissionsState(permissionsData, 4);
    }
}

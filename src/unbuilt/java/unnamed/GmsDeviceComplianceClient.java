/*
 * API client that passes all five constructor arguments unchanged to its base. The static API
 * pairs the service label with a client builder and an options object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A client for interacting with the GmsDeviceComplianceService.
 */
public final class GmsDeviceComplianceClient extends ApiClientBase {

  public static final NamedPair API =
      new NamedPair(
          "GmsDeviceComplianceService.API", new ComplianceClientBuilder(), new ApiOptions());

  public GmsDeviceComplianceClient(
      Context context, Activity activity, NamedPair api, ActivityComponents settings, MainLooperScheduler globalSettings) {
   super(context, activity, api, settings,globalSettings );
  }
}

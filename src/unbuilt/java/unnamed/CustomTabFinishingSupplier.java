/*
 * Answers a boolean query about a custom tab activity, with the query chosen by the id byte fixed
 * at construction. A nonzero id reports whether the activity is finishing. Id zero instead asks
 * the activity's CustomTabsConnection: with CCTExtendTrustedCdnPublisher enabled it makes a single
 * connection call, and otherwise it compares a package name from the connection with the one
 * recorded for the activity's session.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class CustomTabFinishingSupplier implements BooleanSupplier {
  public CustomTabActivity activity;
  public final byte id;

  public CustomTabFinishingSupplier(byte id) {
    this.id = id;
  }

  @Override
  public final boolean getAsBoolean() {
    final CustomTabActivity customTabActivity = activity;
    boolean isFinishing;
    if (id != 0) {
      isFinishing = customTabActivity.isFinishing();
    } else {
      final boolean activityFlag = CustomTabActivity.z3;
      final FeatureFlag flag = FeatureFlags17.timeoutFlag;
      final boolean extendTrustedCdn = FeatureStates.flagsInstance.isEnabled("CCTExtendTrustedCdnPublisher");
      final CustomTabsConnection connection = customTabActivity.t3;
      if (extendTrustedCdn) {
        isFinishing = connection.n(customTabActivity.x2.q());
      } else {
        String packageName = connection.i();
        if (packageName != null) {
          SessionHolder session = customTabActivity.s3;
          // A match returns true at once; a null name or a mismatch falls through to false.
          if (packageName.equals(connection.c.e(session))) {
            return true;
          }
        }
        isFinishing = false;
      }
    }
    return isFinishing;
  }
}

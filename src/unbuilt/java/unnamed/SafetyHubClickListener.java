/*
 * On click, sets the subpage fragment's n1 flag to true, then passes the fragment to c on the
 * object that SettingsNavigationFactory.a returns for V0().
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.safety_hub.SafetyHubSubpageFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class SafetyHubClickListener implements android.view.View.OnClickListener {
  public SafetyHubSubpageFragment subpageFragment;

  @Override
  public final void onClick(View v) {
    SafetyHubSubpageFragment fragment = subpageFragment;
    fragment.n1 = true;
    SettingsNavigationFactory.a(fragment.V0()).c(fragment);
  }
}

/*
 * Tells the orchestrator's delegate that an incognito tab model is ready. Results that are not
 * incognito, or that arrive while no delegate is set, are ignored.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class IncognitoTabListener implements Callback {
  public TabModelOrchestrator owner;

  @Override
  public final void onResult(Object object) {
    TabModelOrchestrator orchestrator = this.owner;
    // The result must be a TabModel, or the cast fails.
    TabModelBase modelBase = (TabModel) object;
    if (orchestrator.delegate != null) {
      if (modelBase.isIncognito()) {
        orchestrator.delegate.onIncognitoModelAvailable();
      }
    }
  }
}

/*
 * Runnable that, once its four public fields are set, passes the "Apply" label and the apply flag
 * to PendingOperation.record, then hands profile, params and flag to the pending operation.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ApplyTask implements Runnable {

  public boolean apply;
  public Profile profile;
  public ApplyParams params;
  public PendingOperation operation;

  @Override
  public final void run() {
    PendingOperation pendingOperation = operation;
    boolean shouldApply = apply;
    Profile targetProfile = profile;
    ApplyParams applyParams = params;

    PendingOperation.record("Apply", shouldApply);
    pendingOperation.applyToProfile(targetProfile, applyParams, shouldApply);
  }
}

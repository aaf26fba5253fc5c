/*
 * Handles a tap on a third-party app in the sharing hub. It records the selection metric, builds a
 * ComponentName from the chosen activity's package and class, and notifies and then clears the
 * share callback. It then dismisses the hub and starts the share with that component. All inputs
 * come from public fields that must be populated before the click.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;

public final class ThirdPartyAppClickListener implements View.OnClickListener {
    public SharingController sharingController;
    public LinkGenerationController shareOption;
    public ShareParams shareDelegate;
    public boolean isPrivateShare;
    public ResolveInfo resolveInfo;
    public long shareTime;
    public byte shareType;
    public LinkGenerationState shareTarget;

   @Override
   public final void onClick(View view) {
      SharingController sharingController = this.sharingController;
      LinkGenerationController shareOption = this.shareOption;
      ShareParams shareParams = this.shareDelegate;
      boolean isPrivateShare = this.isPrivateShare;
      ResolveInfo resolveInfo = this.resolveInfo;
      long shareTime = this.shareTime;
      byte shareType = this.shareType;
      LinkGenerationState shareTarget = this.shareTarget;
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      Profile profile = sharingController.profile;
      SharingMetrics.recordSelection(-1, "SharingHubAndroid.ThirdPartyAppSelected", shareType, shareTarget, shareTime, profile);
      ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
      ShareCallback callback = shareParams.callback;
      // Nulling the callback after onComplete means it fires at most once per ShareParams, even if
      // another click reaches a listener holding the same params.
      if (callback != null) {
         callback.onComplete(componentName);
         shareParams.callback = null;
      }

      // The hub is dismissed before the share target is started, and both calls use the same
      // profile read above.
      sharingController.hub.dismiss(shareOption, true, 0);
      ShareIntentHelper.startShareTarget(shareParams, componentName, profile, isPrivateShare);
   }
}

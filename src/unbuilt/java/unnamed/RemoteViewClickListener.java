/*
 * Click listener that acts only when the owner has a click target. It builds an Intent carrying
 * the clicked view's integer tag as the remote-views clicked id. It then hands that Intent, with
 * the owner's context, session token and clickable views, to CustomTabsContent.sendClick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class RemoteViewClickListener implements View.OnClickListener {
    public CustomTabsContent owner;

    @Override
    public final void onClick(View view) {
        CustomTabsContent customTabsContent = owner;
        if (customTabsContent.clickTarget != null) {
            Intent intent = new Intent();
            // The tag must be an Integer; a view without it yields null, and intValue then throws.
            Integer num = (Integer) view.getTag(2130775984);
            intent.putExtra(
                    "android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID",
                    num.intValue());
            CustomTabsContent.sendClick(customTabsContent.clickTarget, intent, customTabsContent.hostContext, customTabsContent.sessionToken, customTabsContent.clickableViews, num);
        }
    }
}

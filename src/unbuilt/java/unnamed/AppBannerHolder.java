/*
 * A mutable pair of an int state and an AppBannerManager, both public and unset until assigned.
 */
package unnamed;

import org.chromium.components.webapps.AppBannerManager;

public final class AppBannerHolder {
    public int state;
    public AppBannerManager bannerManager;
}

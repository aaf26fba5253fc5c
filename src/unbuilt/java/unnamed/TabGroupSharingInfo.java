/*
 * Plain holder of six public fields: a name, a link, an activity, a callback, a string config and
 * a tablet flag. The getters return the stored fields as they are, or null if unset.
 * getDataSharingCallback exposes the TabGroupSharingCallback field under its DataSharingCallback
 * type.
 */
package unnamed;

import android.app.Activity;

import org.chromium.url.GURL;

public final class TabGroupSharingInfo {
    public String tabGroupName;
    public GURL learnMoreLink;
    public Activity activity;
    public TabGroupSharingCallback dataSharingCallback;
    public ResourceIdMap dataSharingStringConfig;
    public boolean isTablet;

    public final DataSharingCallback getDataSharingCallback() {
        return this.dataSharingCallback;
    }

    public final ResourceIdMap getDataSharingStringConfig() {
        return this.dataSharingStringConfig;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final String getTabGroupName() {
        return this.tabGroupName;
    }

    public final GURL getLearnMoreHyperLink() {
        return this.learnMoreLink;
    }

    public final boolean getIsTablet() {
        return this.isTablet;
    }
}

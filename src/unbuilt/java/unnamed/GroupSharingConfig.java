/*
 * Mutable bundle of data for a shared tab group. It is set through public fields and read through
 * getters that return those fields unchanged.
 */
package unnamed;

import org.chromium.components.data_sharing.GroupToken;
import org.chromium.url.GURL;

public final class GroupSharingConfig {
    public GURL activityLogsUrl;

    public TabGroupSharingInfo commonConfig;

    public GroupToken groupToken;

    public boolean isSharingDisabled;

    public GURL learnAboutBlockedAccountsUrl;

    public SharingManageCallback manageCallback;

    public final GURL getActivityLogsUrl() {
        return this.activityLogsUrl;
    }

    public final TabGroupSharingInfo getCommonConfig() {
        return this.commonConfig;
    }

    public final GroupToken getGroupToken() {
        return this.groupToken;
    }

    public final boolean getIsSharingDisabled() {
        return this.isSharingDisabled;
    }

    public final GURL getLearnAboutBlockedAccounts() {
        return this.learnAboutBlockedAccountsUrl;
    }

    /**
     * Returns the SharingManageCallback field under the wider ManageCallback type.
     */
    public final ManageCallback getManageCallback() {
        return this.manageCallback;
    }
}

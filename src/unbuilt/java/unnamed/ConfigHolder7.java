/*
 * Holds a sharing configuration and a creation callback bridge and returns them through getters.
 * getPreviewImage is an empty static method.
 */
package unnamed;

public final class ConfigHolder7 {
    public TabGroupSharingInfo commonConfig;
    public CollaborationDelegateBridge createCallbackHolder;

    public static void getPreviewImage() {
    }

    public final TabGroupSharingInfo getCommonConfig() {
        return this.commonConfig;
    }

    /**
     * The bridge is handed out as a GroupCreationListener.
     */
    public final GroupCreationListener getCreateCallback() {
        return this.createCallbackHolder;
    }
}

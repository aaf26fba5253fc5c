/*
 * Opens the system notification settings with the holder's context when onBegin fires, ignoring
 * the caller.
 */
package unnamed;

public final class TabStateStoreCallback implements SurveyListener {
    public ResourceHolder2 holder;

    @Override
    public final void onBegin(Object caller) {
        ResourceHolder2 holder = this.holder;
        TipsNotificationHelper.openNotificationSettings(holder.context);
    }
}

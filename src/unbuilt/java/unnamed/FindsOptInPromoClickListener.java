/*
 * Click handler for an opt-in promo where kind 0 accepts and any other kind declines. Accepting
 * sets the host status to 1 and runs an AutoshowTask on the "chrome_finds" notification channel.
 * Declining sets status 2, disables that channel, stores a user-interacted preference, records a
 * histogram and calls setOptIn. controller must be set before the first click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;

public final class FindsOptInPromoClickListener implements View.OnClickListener {
    public final byte kind;
    public ResizerHost controller;
    public FindsOptInPromoClickListener(byte kind) { this.kind = kind; }

    @Override
    public void onClick(View v) {
        ResizerHost fieldOwnerHost = this.controller;
        switch (kind) {
            case (byte) 0: {
                fieldOwnerHost.status = 1;

                Context context = fieldOwnerHost.context;
                Profile profile = fieldOwnerHost.profile;
                ActorCoordinator coordinator = fieldOwnerHost.coordinator;
                // The CleanupTask2 holds the host so the autoshow task's callback can reach it.
                CleanupTask2 cleanupTask = new CleanupTask2((byte) 2);
                cleanupTask.owner = fieldOwnerHost;
                AutoshowTask autoshowTask = new AutoshowTask();
                autoshowTask.context = context;
                autoshowTask.callback = cleanupTask;
                autoshowTask.coordinator = coordinator;
                autoshowTask.profile = profile;
                NotificationChannelOps notificationManager =
                        NotificationManager2.get();
                // The task is wrapped in a NotificationTaskRunner and handed to runWithChannel
                // together with the channel id.
                NotificationTaskRunner taskRunner = new NotificationTaskRunner((byte) 1);
                taskRunner.task = autoshowTask;
                notificationManager.runWithChannel(taskRunner, "chrome_finds");
                return;
            }
            default: {
                fieldOwnerHost.status = 2;

                ChannelSettingsUpdater notificationManager =
                        new ChannelSettingsUpdater(
                                NotificationManager2.get(),
                                fieldOwnerHost.context.getResources());
                notificationManager.setChannelEnabled("chrome_finds", false);

                // The preference is written through the PrefServiceBridge of the host's profile.
                PrefServiceBridge.forProfile(fieldOwnerHost.profile)
                        .setBoolean("finds.opt_in_promo.user_interacted", true);

                HistogramRecorder.record(3, 6, "Notifications.ChromeFinds.OptInEvent");

                fieldOwnerHost.optInDelegate.setOptIn(fieldOwnerHost.optInTarget, true, 0);
                return;
            }
        }
    }
}

/*
 * Performs one notification-channel operation chosen by the action byte, and the payload is read
 * differently for each action. Action 0 treats the payload as a filter and deletes each channel
 * whose id it accepts. Action 1 applies a ChannelUpdate's key, label and options through the
 * proxy. Any other value deletes the channel whose id is the payload string. manager and payload
 * must be set before run.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.function.Function;

public final class NotificationChannelTask implements Runnable {
   public ChannelTaskHost manager;
   public Object payload;
   public final byte action;

   public NotificationChannelTask(byte action) {
      this.action = action;
   }

   @Override
   public final void run() {
      byte action = this.action;
      if (action != 0) {
         ChannelTaskHost host = this.manager;
         Object payload = this.payload;
         if (action != 1) {
            String channelId = (String)payload;
            host.proxy.notificationManager.deleteNotificationChannel(channelId);
         } else {
            ChannelUpdate update = (ChannelUpdate)payload;
            NotificationManagerProxy proxy = host.proxy;
            ChannelDescriptor descriptor = update.descriptor;
            proxy.applyChannel(descriptor.key, descriptor.label, update.options);
         }
      } else {
         ChannelTaskHost host = this.manager;
         Function filter = (Function)this.payload;
         NotificationManagerProxy proxy = host.proxy;

         for(NotificationChannel channel : proxy.notificationManager.getNotificationChannels()) {
            String channelId = channel.getId();
            // The filter is called with each channel id, and its boxed Boolean result decides
            // whether that channel is deleted.
            if ((Boolean)((ChannelFilter)filter).apply(channelId)) {
               String matchedId = channel.getId();
               proxy.notificationManager.deleteNotificationChannel(matchedId);
            }
         }
      }

   }
}

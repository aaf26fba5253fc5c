/*
 * Turns Android notification channel query results into the form its callback expects, with mode
 * picking the shape. A nonzero mode handles one channel and reports a status code, while mode 0
 * handles a channel list and reports an array of site channel records. In both modes a channel
 * with importance 0 maps to 1 and any other importance maps to 0.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationSettingsBridge$SiteChannel;

public final class ChannelQueryCallback implements Callback {

    public final byte mode;
    public Callback callback;

    public ChannelQueryCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        Callback cb = callback;
        if (mode != 0) {
            NotificationChannel channel = (NotificationChannel) result;
            // A missing channel reports 2, which is distinct from the 0 and 1 importance codes.
            if (channel == null) {
                ((ResultCallback) cb).onResult(Integer.valueOf(2));
            } else {
                int importance = channel.getImportance();
                ((ResultCallback) cb).onResult(Integer.valueOf(importance != 0 ? 0 : 1));
            }
        } else {
            List channels = (List) result;
            ArrayList siteChannels = new ArrayList();
            for (Object o : channels) {
                NotificationChannel nc = (NotificationChannel) o;
                if (SiteChannels.isSiteChannelId(nc.getId())) {
                    // The id is read as a prefix followed by site and creation time separated by
                    // ';': for "web_high:s;42" the suffix is "s;42", site is "s" and createTime is
                    // 42.
                    String prefix = "web:";
                    if (nc.getId().startsWith("web_high:")) {
                        prefix = "web_high:";
                    }
                    String suffix = nc.getId().substring(prefix.length());
                    String[] splits = suffix.split(";");
                    String channelId = nc.getId();
                    String site = splits[0];
                    long createTime = Long.parseLong(splits[1]);
                    int importance = nc.getImportance();
                    siteChannels.add(
                            new NotificationSettingsBridge$SiteChannel(
                                    importance != 0 ? 0 : 1,
                                    channelId,
                                    site,
                                    createTime));
                }
            }
            // Channels that are not site channels are dropped, and an empty result still produces
            // an empty array.
            callback.onResult(siteChannels.toArray(new NotificationSettingsBridge$SiteChannel[siteChannels.size()]));
        }
    }
}

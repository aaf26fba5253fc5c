/*
 * Static helpers that supply app-flows values. The client id and the experimental flag come from
 * native calls. The channel is a constant.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

public abstract class AppFlowsHelper {
   public static long getAppflowsClientId(Profile profile) {
      // A null profile gives client id 0 without touching prefs or native code.
      if (profile == null) {
         return 0L;
      }
      PrefService prefService = PrefServiceBridge.getForProfile(profile);
      // Reads the JNI marker before the native calls.
      byte marker = JniInit.marker;
      return N.JOO(13, prefService, (String) N.O(30));
   }

   public static ChannelInfo getChannelInfoForAppFlows() {
      // Always reports the beta channel, whatever the build.
      return ChannelInfo.BETA;
   }

   public static ArrayList getExperimentalFlags() {
      byte marker = JniInit.marker;
      String flag = (String) N.O(31);
      ArrayList flags = new ArrayList();
      // The native call returns one flag string, so the list holds at most one entry, and none
      // when the string is empty.
      if (!flag.isEmpty()) {
         flags.add(flag);
      }

      return flags;
   }

   public static void getKey() {
   }
}

/*
 * Decides from the screen's smallest width whether the command line carries the
 * use-mobile-user-agent switch, adding it on narrow screens and removing it on wide ones.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

import org.chromium.base.CommandLine;

public abstract class MobileUserAgentHelper
{
    // Screens at least 600dp wide drop the mobile user agent switch; smaller ones add it.
    public static
    void updateMobileUserAgentSwitch(Context context) {
        int screenWidthDp;
        CommandLine commandLineInstance = CommandLine.d;
        int sdkInt = Build.VERSION.SDK_INT;
        // Uses the smallest-width query for a UI context on S and later, always before R, and on R
        // when AppContextHolder.from returns non-null. Otherwise the width is computed from the
        // display's pixel size.
        if (sdkInt >= Build.VERSION_CODES.S ? context.isUiContext() : sdkInt < Build.VERSION_CODES.R || AppContextHolder.from(context) != null) {
            screenWidthDp = DisplayUtil.getSmallestWidthDp(context);
        } else {
            DisplayInfo displayInfo = DisplayInfo.from(context);
            int width = displayInfo.width;
            width = java.lang.Math.min(width, displayInfo.height);
            // For example, a 1080x2400 display at density 2.625 gives 1080 / 2.625 = 411dp, which
            // is below 600, so the switch is added.
            screenWidthDp = java.lang.Math.round(width / displayInfo.density);
        }
        if (screenWidthDp >= 600) {
            synchronized (commandLineInstance) {
                ArrayList args = commandLineInstance.b;
                // When the argument list b is null, the switch is removed through the native N.VO
                // call instead of by editing the Java lists.
                if (args == null) {
                    N.VO(2, "use-mobile-user-agent");
                } else {
                    commandLineInstance.a.remove("use-mobile-user-agent");
                    // Index 0 is skipped.
                    for (int i = commandLineInstance.c - 1; i > 0; i--) {
                        if (((String) args.get(i)).equals("--use-mobile-user-agent")
                                || ((String) args.get(i)).startsWith("--use-mobile-user-agent" + "=")) {
                            // Walking backwards keeps the remaining indices valid as entries are
                            // removed, and c is decremented to match the shortened list.
                            commandLineInstance.c--;
                            args.remove(i);
                        }
                    }
                }
            }
        } else {
            commandLineInstance.a("use-mobile-user-agent", null);
        }
    }
}

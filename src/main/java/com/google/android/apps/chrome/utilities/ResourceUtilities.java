package com.google.android.apps.chrome.utilities;

import android.content.Context;

import org.chromium.content.browser.CommandLine;

/**
 * Resource helpers.
 */
public class ResourceUtilities {
    /**
     * @return The integer given by the command line switch {@code switchName}, or else the
     *         integer resource {@code resourceId}.
     */
    public static int getIntegerResourceWithOverride(Context context, int resourceId,
            String switchName) {
        String value = CommandLine.getInstance().getSwitchValue(switchName);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // A malformed switch falls back to the resource.
            }
        }
        return context.getResources().getInteger(resourceId);
    }
}

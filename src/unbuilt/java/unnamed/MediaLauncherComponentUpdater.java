/*
 * Brings two launcher activities' enabled state in line with current conditions each time it runs,
 * using the context held in AppContextHolder. The media launcher is enabled when SysUtils.b() or
 * DeviceCapabilities.hasFeature() is true; the audio launcher needs that and also SysUtils.b()
 * being false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.media.MediaLauncherActivity;

/** Enables or disables the media and audio launcher components. */
public final class MediaLauncherComponentUpdater implements Runnable {
    @Override
    public final void run() {
        Context context = AppContextHolder.context;

        PackageManager packageManager = context.getPackageManager();
        ComponentName mediaLauncherComponent = new ComponentName(context, MediaLauncherActivity.class);
        ComponentName audioLauncherComponent =
                new ComponentName(context, "org.chromium.chrome.browser.media.AudioLauncherActivity");

        int enabledMediaLauncher = (SysUtils.b() || DeviceCapabilities.hasFeature())
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // For example, with b() true the audio launcher is disabled whatever hasFeature returns;
        // with b() false both components follow hasFeature.
        int enabledAudioLauncher = ((SysUtils.b() || DeviceCapabilities.hasFeature()) && !SysUtils.b())
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        // A setting is written only when it differs, with DONT_KILL_APP so the process keeps
        // running; a never-changed component reports COMPONENT_ENABLED_STATE_DEFAULT, matching
        // neither target, so the first run writes it.
        if (packageManager.getComponentEnabledSetting(mediaLauncherComponent) != enabledMediaLauncher) {
            packageManager.setComponentEnabledSetting(
                    mediaLauncherComponent, enabledMediaLauncher, PackageManager.DONT_KILL_APP);
        }

        if (packageManager.getComponentEnabledSetting(audioLauncherComponent) != enabledAudioLauncher) {
            packageManager.setComponentEnabledSetting(
                    audioLauncherComponent, enabledAudioLauncher, PackageManager.DONT_KILL_APP);
        }
    }
}

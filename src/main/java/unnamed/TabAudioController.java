/*
 * Keeps at most one MediaMetadata2 controller in step with a tab's current WebContents. When
 * contents exist, attachToTab retargets an existing controller or builds and wires a new one. When
 * contents are gone, it detaches and drops the controller. A new controller gets three observers
 * that point back to it, a session info record, a Handler and a link to this object. Its session
 * observer joins the screen-state receiver and its volume observer a shared AudioNoisyReceiver.
 * destroy releases the controller and clears the field, so a later attachToTab starts fresh.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.Collections;

import org.chromium.base.ScreenStateReceiver;
import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;

public final class TabAudioController implements Destroyable {

    public TabImpl tab;

    public MediaMetadata2 controller;

    /** Attaches (or detaches) audio controller when the tab's web contents change. */
    public final void attachToTab() {
        TabImpl tab = this.tab;
        // Without a tab there is nothing to attach or detach, so any current controller is left
        // untouched.
        if (tab == null) return;
        WebContents webContents = tab.j;
        MediaMetadata2 audioController = controller;
        if (webContents != null) {
            if (audioController != null) {
                // An existing controller is only pointed at the new contents; no observers are
                // registered again.
                audioController.setWebContents(webContents);
                return;
            }
            MediaMetadata2 newController = new MediaMetadata2();

            // Initialize default audio attributes.
            newController.title = "";
            newController.volumeStream = 0x80000000;
            newController.audioFocusTypes = Collections.EMPTY_SET;
            newController.lastPosition = -1L;

            // Create and attach session, volume, and focus observers.
            ScreenStateObserver sessionObserver = new ScreenStateObserver();
            sessionObserver.owner = newController;
            newController.sessionObserver = sessionObserver;

            VolumeObserver volumeObserver = new VolumeObserver();
            volumeObserver.owner = newController;
            newController.volumeObserver = volumeObserver;

            FocusObserver focusObserver = new FocusObserver();
            focusObserver.owner = newController;
            newController.focusObserver = focusObserver;

            newController.tabAudio = this;

            // Allocate media session info with priority 512, halved when SysUtils.b() is true.
            int priority = 512;
            boolean halve = SysUtils.b();
            MediaSessionInfo info = new MediaSessionInfo();
            // With priority 512 the shift gives 256 when halving and 512 otherwise; both fit the
            // short cast.
            info.priority = (short) (priority >>> (halve ? 1 : 0));
            info.position++;
            info.metadata = null;
            newController.sessionInfo = info;

            newController.handler = new Handler();

            newController.setWebContents(webContents);

            Activity activity = newController.getActivity();
            // When no activity is found, the volume stream keeps the initial value set above.
            if (activity != null) {
                newController.volumeStream = activity.getVolumeControlStream();
            }

            ScreenStateReceiver.a().a.addObserver(sessionObserver);

            // The noisy-audio receiver is created lazily and stored in a static field, so all
            // controllers share it.
            AudioNoisyReceiver receiver = AudioNoisyReceiver.instance;
            if (receiver == null) {
                receiver = new AudioNoisyReceiver();
                receiver.sessions = new ObserverList2();
                AudioNoisyReceiver.instance = receiver;
            }
            ObserverList2 sessions = receiver.sessions;
            // The intent filter registration is posted only when the receiver has no sessions yet
            // and is not already registered; the flag is set first so a second controller does not
            // post it again.
            if (sessions.isEmpty() && !receiver.registered) {
                receiver.registered = true;
                IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
                AudioNoisyTask task = new AudioNoisyTask();
                task.receiver = receiver;
                task.filter = filter;
                AudioNoisyReceiver.executor.postDelayed(task, 0);
            }
            // Added after the emptiness check, so that check sees the list as it was before this
            // controller joined.
            sessions.addObserver(volumeObserver);

            // Assigned last, so the field only ever holds a fully wired controller.
            controller = newController;
            return;
        }
        // Contents are gone, so the controller leaves the page and is dropped; the next contents
        // will build a new one.
        if (audioController != null) {
            audioController.detachFromPage();
            controller = null;
        }
    }

    @Override
    public final void destroy() {
        // The field is cleared after destroy, so a second destroy call does nothing.
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }
}

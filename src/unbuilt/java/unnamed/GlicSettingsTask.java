/*
 * Both settings and payload must be set before run. The payload's type has to match the kind: a
 * CustomTabLauncher for kinds 0 and 1, a String preference key for the rest. Any other type makes
 * the cast throw ClassCastException. The help pages open against whatever activity the settings
 * fragment returns at the moment run is called.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.glic.settings.GlicSettings;

/**
 * Task posted by the Glic settings page: kinds 0 and 1 open a help article, any other kind
 * scrolls to the preference whose key is held in {@link #payload}.
 */
public final class GlicSettingsTask implements Runnable {
    public final byte kind;
    public GlicSettings settings;
    public Object payload;

    public GlicSettingsTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        if (k != 0) {
            if (k != 1) {
                GlicSettings glicSettings0 = this.settings;
                String keyOrPosition = (String) this.payload;
                GlicSettingsKey glicSettingsKey0 = GlicSettings.KEY;
                // Scrolling is skipped entirely unless i1() is true, C0 is set and the list view
                // exists.
                if (glicSettings0.i1() && glicSettings0.C0 != null) {
                    RecyclerView recyclerView = glicSettings0.Z0;
                    if (recyclerView != null) {
                        ulm adapter = recyclerView.M();
                        // Only a fil adapter can map the key to an adapter position. O returns -1
                        // when the key has no row, and then nothing happens.
                        if (adapter instanceof fil) {
                            int pos = ((fil) adapter).O(keyOrPosition);
                            if (pos != -1) {
                                // g2 receives the key before the scroll is queued. The
                                // ScrollToPositionTask carries the fragment, view and position
                                // found above, and post runs it later on the view's message queue
                                // rather than now.
                                glicSettings0.g2(keyOrPosition);
                                ScrollToPositionTask scrollTask = new ScrollToPositionTask();
                                scrollTask.settings = glicSettings0;
                                scrollTask.recyclerView = recyclerView;
                                scrollTask.position = pos;
                                recyclerView.post(scrollTask);
                            }
                        }
                    }
                }
            } else {
                CustomTabLauncher customTabLauncher1 = (CustomTabLauncher) this.payload;
                GlicSettingsKey glicSettingsKey1 = GlicSettings.KEY;
                FragmentActivity fragmentActivity1 = this.settings.getActivity();
                // getClass() throws NullPointerException on a null launcher before the static
                // openUrlInBrowser call, which would not otherwise touch the instance.
                customTabLauncher1.getClass();
                CustomTabLauncher.openUrlInBrowser(fragmentActivity1,
                        "https://support.google.com/a/answer/15706919");
            }
        } else {
            ComponentFragmentBase componentFragmentBase0 = this.settings;
            CustomTabLauncher customTabLauncher0 = (CustomTabLauncher) this.payload;
            GlicSettingsKey glicSettingsKey2 = GlicSettings.KEY;
            FragmentActivity fragmentActivity0 = componentFragmentBase0.getActivity();
            // Same null check on the launcher as in kind 1.
            customTabLauncher0.getClass();
            CustomTabLauncher.openUrlInBrowser(fragmentActivity0,
                    "https://support.google.com/chrome/a/answer/14443058");
        }
    }
}

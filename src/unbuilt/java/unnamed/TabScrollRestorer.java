/*
 * Saves a feed's scroll position into a tab's navigation entry and restores it from there as
 * activity states change. onActivityAction routes states to restoreScrollState, suspend or detach,
 * and the state field gates each of them. A restore runs only from state 0 or 4 and sets 1.
 * Suspend runs only from states other than 0, 4 and 5, and sets 4 after saving. Detach sets the
 * final state 5. The saved form is a JSON string with pos, lpos, off and contentState keys,
 * written by saveScrollState and parsed by restoreScrollState.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONException;
import org.json.JSONObject;

public final class TabScrollRestorer implements ActivityActionListener {
    public FeedRefreshController presenter;
    public int state;
    public Activity activity;
    public TabImpl tab;
    public FeedTabObserver observer;

    public final void detach() {
        int state = this.state;
        // State 5 is terminal, so later calls do nothing. The first detach also suspends, so the
        // scroll position is saved before ApplicationStatus.k and tab.V are called with this
        // object and the observer.
        if (state != 5) {
            if (state != 5) {
                suspend();
                this.state = 5;
                ApplicationStatus.k(this);
            }
            tab.V(observer);
        }
    }

    public final void suspend() {
        int state = this.state;
        // States 4, 0 and 5 skip the save, so only a state such as 1, set by a restore, leads to
        // saving and state 4.
        if (state != 4 && state != 0 && state != 5) {
            this.state = 4;
            saveScrollState();
            FeedRefreshController presenter = this.presenter;
            if (FeatureFlags15.getInstance().enabled) {
                presenter.isWidescreenPending = false;
                presenter.feedStreamHolder.applyState(false, false);
            }
        }
    }

    public final void saveScrollState() {
        WebContents webContents = tab.j;
        if (webContents != null) {
            NavigationController controller = webContents.w();
            int index = controller.u();
            NavigationEntry entry = controller.t(index);
            // Only an entry whose b field matches UrlPatterns gets a saved state; any other entry
            // keeps whatever it had.
            if (entry != null && UrlPatterns.matches(entry.b)) {
                ScrollRestoreState holder = presenter.feedStreamHolder;
                FeedRefreshController owner = holder.owner;
                RecyclerView recyclerView = owner.recyclerView;
                ListLayoutManager layoutManager = recyclerView != null ? recyclerView.m0 : null;
                int position = 0;
                int lastPosition = 0;
                int offset = 0;
                String contentState = "";
                // Without a layout manager, all four values stay at their defaults of 0, 0, 0 and
                // the empty string; a first position of -1 leaves the offset at 0.
                if (layoutManager != null) {
                    LayoutPosition layoutPosition = owner.refreshCoordinator.getLayoutPosition();
                    position = layoutPosition.getFirstVisiblePosition();
                    lastPosition = layoutPosition.getLastVisiblePosition();
                    if (position != -1) {
                        View view = layoutManager.viewAt(position);
                        if (view != null) {
                            offset = view.getTop();
                        }
                    }
                    FeedStream feedStream = holder.feedStream;
                    if (feedStream != null) {
                        contentState = String.valueOf(feedStream.state);
                    }
                }

                String state = "";
                JSONObject object = new JSONObject();
                try {
                    // For example, a first position of 3, a last position of 7 and a view top of
                    // -120 give pos 3, lpos 7 and off -120.
                    object.put("pos", position);
                    object.put("lpos", lastPosition);
                    object.put("off", offset);
                    object.put("contentState", contentState);
                    state = object.toString();
                } catch (JSONException e) {
                    // The entry keeps an empty state.
                }

                // The state is written even when empty, so a failed JSON build replaces any older
                // saved state for that entry.
                controller.x(index, state);
            }
        }
    }

    public final void restoreScrollState() {
        FeedRefreshController presenter = this.presenter;
        TabImpl tab = this.tab;
        int activityState = ApplicationStatus.b(activity);
        int state = this.state;
        // Restore needs state 0 or 4 and activity state 2 or 3, the same states that trigger it in
        // onActivityAction. The state then becomes 1, so a repeat call does nothing until suspend
        // sets 4.
        if ((state == 0 || state == 4) && (activityState == 2 || activityState == 3)
                && ProfilePrefs.forProfile(tab.c).getBoolean("ntp_snippets.list_visible") && !tab.D) {
            this.state = 1;
            WebContents webContents = tab.j;
            String savedState;
            if (webContents == null) {
                savedState = null;
            } else {
                NavigationController controller = webContents.w();
                savedState = controller.e(controller.u());
            }
            ScrollRestoreState holder = presenter.feedStreamHolder;
            CardObserver restoreStatus = holder.restoreStatus;
            ScrollSnapshot snapshot;
            if (savedState != null) {
                snapshot = new ScrollSnapshot();
                snapshot.contentState = "";
                try {
                    JSONObject stateObject = new JSONObject(savedState);
                    snapshot.position = stateObject.getInt("pos");
                    snapshot.lastPosition = stateObject.getInt("lpos");
                    snapshot.offset = stateObject.getInt("off");
                    snapshot.contentState = stateObject.getString("contentState");
                } catch (JSONException e) {
                    // A missing key, a wrong type or a malformed string drops the whole snapshot,
                    // so partial data is not used.
                    snapshot = null;
                }
            } else {
                snapshot = null;
            }

            int position;
            // A snapshot with pos -1, or with both pos 0 and off 0, counts as nothing to restore
            // and sets status 2. Any other snapshot, for example pos 0 with off 40, records the
            // position and sets status 0.
            if (snapshot != null && (position = snapshot.position) != -1 && (position != 0 || snapshot.offset != 0)) {
                holder.restorePosition = position;
                restoreStatus.set(0);
                FeedStream feedStream = holder.feedStream;
                // The snapshot waits on the holder when no stream exists yet, or on the stream
                // when restoreScroll could not apply it right away.
                if (feedStream == null) {
                    holder.pendingSnapshot = snapshot;
                } else if (!feedStream.restoreScroll(snapshot)) {
                    feedStream.pendingSnapshot = snapshot;
                }
            } else {
                holder.restorePosition = -1;
                holder.pendingSnapshot = null;
                restoreStatus.set(2);
            }
            presenter.updateWidescreenState();
        }
    }

    @Override
    public final void onActivityAction(Activity eventActivity, int newState) {
        FeedRefreshController presenter = this.presenter;
        // Activity states 2 and 3 resume the content coordinator's delegate and then restore; 4
        // notifies the coordinator with 21 and false; 5 suspends; 6 detaches; any other state is
        // ignored.
        if (newState != 2 && newState != 3) {
            if (newState != 4) {
                if (newState != 5) {
                    if (newState == 6) {
                        detach();
                    }
                } else {
                    suspend();
                }
            } else {
                FeedContentCoordinator coordinator = presenter.feedContentCoordinator;
                if (coordinator != null) {
                    coordinator.notifyState(21, false);
                }
            }
        } else {
            FeedContentCoordinator coordinator = presenter.feedContentCoordinator;
            if (coordinator != null) {
                coordinator.delegate.resume();
            }
            restoreScrollState();
        }
    }
}

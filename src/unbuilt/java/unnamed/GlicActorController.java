/*
 * Tracks two values for one activity, the combined actor task state and the glic activity flag,
 * and sends both to a StateSink. setProfile moves the listeners to the new profile's services and
 * recomputes both values. After that, onActorTaskChanged and refreshGlicState keep them current.
 * setState is the single place where the combined state changes, and it acquires or releases the
 * ActivityHost handle on transitions into or out of the active state.
 */
package unnamed;

import J.N;

import android.app.Activity;

import java.util.List;

import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.solvitra.JniUniquePtr;

/**
 * Listens to the actor and glic services of the current profile and computes the combined actor
 * task state.
 *
 * Calls {@link StateSink#update(byte, boolean)} when the state or the glic activity changes, and
 * acquires or releases a handle on the {@link ActivityHost}, if there is one, while a task is
 * active.
 */
public final class GlicActorController implements ActorStateListener {
    public static final byte STATE_IDLE = 0;
    public static final byte STATE_ACTIVE = 1;
    public static final byte STATE_PAUSED = 2;
    public static final byte STATE_COMPLETED = 3;

    public final Activity activity;
    public final StateSink stateSink;
    public final BookmarkLogger glicInstanceProvider;
    public final ActivityHost activityHost;

    public Profile profile;
    public ActorKeyedService actorService;
    public GlicKeyedServiceImpl glicService;

    public byte currentState = STATE_IDLE;
    /**
     * -1 means no handle is held. Any other value is what acquire returned, and it must be passed
     * back to release.
     */
    public int stateHandle = -1;
    /**
     * Remembers a completion so that an empty task list still reports completed. setState clears
     * it whenever the new state is not completed.
     */
    public boolean hasCompletedTask;
    public boolean isGlicActive;

    public GlicActorController(
            Activity activity,
            StateSink stateSink,
            BookmarkLogger glicInstanceProvider,
            ActivityHost activityHost) {
        this.activity = activity;
        this.stateSink = stateSink;
        this.glicInstanceProvider = glicInstanceProvider;
        this.activityHost = activityHost;
    }

    /**
     * Sets up the controller for the given {@code newProfile}. (Re)Creates service listeners and
     * subscribes to state changes.
     */
    public final void setProfile(Profile newProfile) {
        // newProfile must be non-null because equals is called on it. The same profile keeps the
        // existing subscriptions untouched.
        if (newProfile.equals(this.profile)) return;

        // These calls run against the previous profile's services before the fields are
        // overwritten; after that, the old services are no longer reachable.
        if (this.actorService != null) this.actorService.h(this);
        if (this.glicService != null) this.glicService.b.c(this);

        this.profile = newProfile;
        this.actorService = ActorServiceFactory.create(newProfile);
        this.glicService = GlicServiceLookup.get(newProfile);

        if (this.actorService != null) this.actorService.a(this);
        // Cleared before recomputing, so a completion seen under the old profile does not make the
        // new profile's empty task list report completed.
        this.hasCompletedTask = false;
        recomputeState();
        if (this.glicService != null) {
            this.glicService.b.a(this);
            refreshGlicState();
        }
    }

    /** Compute the actor task states. */
    public final void recomputeState() {
        int newState = STATE_IDLE;
        if (this.actorService == null) {
            setState(newState);
            return;
        }

        // Pick the highest-priority state over all tasks: paused, then completed, then active.
        List<ActorTask> actorTasks = this.actorService.c();
        if (actorTasks != null && !actorTasks.isEmpty()) {
            for (ActorTask task : actorTasks) {
                int taskState = task.d();
                // Inside this switch, continue moves on to the next task. Because of that, an
                // active task never downgrades a paused or completed result. For example, states
                // 1, 6, 2 give active, then completed, then still completed.
                switch (taskState) {
                    case 0:
                    // These task states leave the result unchanged.
                    case 3:
                    case 4:
                    case 5:
                        break;
                    case 1:
                    case 2:
                        if (newState == STATE_PAUSED || newState == STATE_COMPLETED) continue;
                        newState = STATE_ACTIVE;
                        break;
                    case 6:
                        if (newState == STATE_PAUSED) continue;
                        newState = STATE_COMPLETED;
                        break;
                    case 7:
                    case 8:
                        // Paused overrides any earlier result, whatever order the tasks arrive in.
                        newState = STATE_PAUSED;
                        break;
                    default:
                        // Only task states 0 through 8 are accepted.
                        throw new AssertionError("Unexpected task state: " + taskState);
                }
            }
        } else if (this.hasCompletedTask) {
            newState = STATE_COMPLETED;
        }
        setState(newState);
    }

    @Override
    public final void onActorTaskChanged(int taskId, int newState) {
        // State 6 is recorded as a completion before recomputing, so it still counts when the task
        // list is already empty.
        if (newState == 6) this.hasCompletedTask = true;
        recomputeState();
    }

    public final void setState(int newState) {
        byte oldState = this.currentState;
        this.currentState = (byte) newState;
        this.hasCompletedTask = newState == STATE_COMPLETED;
        // An unchanged state neither touches the handle nor updates the sink.
        if (newState == oldState) return;

        if (this.activityHost != null) {
            if (newState == STATE_ACTIVE) {
                // The handle is acquired only once. A repeated move to active keeps the handle
                // already held.
                if (this.stateHandle == -1) this.stateHandle = this.activityHost.controller.acquire();
            } else if (oldState == STATE_ACTIVE && this.activityHost != null) {
                if (this.stateHandle != -1) {
                    this.activityHost.controller.release(this.stateHandle);
                    this.stateHandle = -1;
                }
            }
        }
        this.stateSink.update(this.currentState, this.isGlicActive);
    }

    public final void refreshGlicState() {
        if (this.glicService == null || this.profile == null) {
            return;
        }
        AndroidBrowserTask controller = (AndroidBrowserTask) this.glicInstanceProvider.get();
        if (controller == null) {
            return;
        }

        boolean newState = false;
        JniUniquePtr instance = controller.getPtrForActivity(this.profile, this.activity);
        // Glic counts as active only if there is a per-activity instance, the activity is not
        // destroyed and the service pointer is non-zero; otherwise the flag stays false.
        if (instance != null && !this.activity.isDestroyed() && this.glicService.a != 0) {
            newState = N.ZJJ(0, this.glicService.a, NativePointers.getAddress(instance));
        }

        // The sink is updated only when the flag actually flips.
        if (this.isGlicActive == newState) return;

        this.isGlicActive = newState;
        this.stateSink.update(this.currentState, this.isGlicActive);
    }
}

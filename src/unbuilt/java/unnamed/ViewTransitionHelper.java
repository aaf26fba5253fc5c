/*
 * Starts a transition on a laid-out view group, skipping groups already in the static
 * attachedGroups list. Transitions recorded for the group in a per-thread map are ended before a
 * clone of the given or default transition plays, and a listener holding the clone watches attach
 * state and pre-draw events.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ViewTransitionHelper {
    public static final TransitionSet2 defaultTransitionSet;
    public static final ArrayList attachedGroups;
    public static final ThreadLocal threadMaps;

    static {
        TransitionSet2 transitionSet = new TransitionSet2();
        // The default, used when no transition is given, is ordering 1 with fade mode 2, a bounds
        // change, then fade mode 1.
        transitionSet.setOrdering(1);
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransitionSet = transitionSet;
        threadMaps = new ThreadLocal();
        attachedGroups = new ArrayList();
    }

    public static void attachTransition(ViewGroup view, Transition2 transition2) {
        if (attachedGroups.contains(view)) {
            return;
        }

        // Groups not yet laid out are skipped before being recorded, so a later call can still
        // attach them.
        if (!view.isLaidOut()) {
            return;
        }
        attachedGroups.add(view);
        if (transition2 == null) {
            transition2 = defaultTransitionSet;
        }
        // Cloning keeps the shared default instance out of playback and out of the listener.
        Transition2 clonedTransition = transition2.clone();
        ArrayList transitions = (ArrayList) getThreadMap().get(view);
        if (transitions != null && transitions.size() > 0) {
            for (Transition2 transition : (ArrayList<Transition2>) transitions) {
                transition.end(view);
            }
        }
        clonedTransition.playTransition(view, true);
        if (view.getTag(R.id.attachedTransition) == null) {
            view.setTag(R.id.attachedTransition, null);
            AttachListener listener = new AttachListener();
            listener.transition = clonedTransition;
            listener.view = view;
            view.addOnAttachStateChangeListener(listener);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
        } else {
            Failures.throwClassCast();
        }
    }

    public static ArrayMapBase getThreadMap() {
        ArrayMapBase map = null;
        // The map is held weakly per thread and rebuilt when it is missing or already collected.
        WeakReference<ArrayMapBase> ref = (WeakReference<ArrayMapBase>) threadMaps.get();
        if (ref != null) map = ref.get();
        if (map == null) {
            map = new ArrayMapBase(0);
            ref = new WeakReference<>(map);
            threadMaps.set(ref);
        }
        return map;
    }
}

/*
 * Keeps one headless fragment per activity that passes the fragment's lifecycle and activity
 * results on to the components held in a ComponentRegistry4. get finds or adds the fragment and
 * caches it in a static weak map keyed by activity. Each lifecycle callback writes a number into
 * the registry's state field and then visits every registered component. onCreate and
 * onSaveInstanceState hand their bundle to the registry, and components are stored and looked up
 * by string id.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ListenerFragment extends Fragment implements ListenerHost {

    /**
     * Weak keys let a finished activity be collected. The fragment is wrapped in a WeakReference
     * because a strong value would keep the fragment, and through it the activity, reachable from
     * the map.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    /**
     * Holds the components by id, along with the lifecycle state number that the callbacks below
     * write.
     */
    public final ComponentRegistry4 manager = new ComponentRegistry4();

    /** The activity's ListenerFragment, added to the activity the first time it is asked for. */
    public static ListenerFragment get(Activity activity) {
        // A missing entry or a cleared reference falls through to a lookup by tag in the fragment
        // manager.
        WeakReference ref = (WeakReference) instances.get(activity);
        ListenerFragment fragment = ref != null ? (ListenerFragment) ref.get() : null;
        if (fragment == null) {
            fragment = (ListenerFragment) activity.getFragmentManager().findFragmentByTag("ListenerFragment");
            // A fragment found by tag that is being removed is not reused, and a new one is added
            // in its place. commitAllowingStateLoss lets the add go through even after the
            // activity has saved its state.
            if (fragment == null || fragment.isRemoving()) {
                fragment = new ListenerFragment();
                activity.getFragmentManager().beginTransaction().add(fragment, "ListenerFragment").commitAllowingStateLoss();
            }
            // Caches the result so that later calls for the same activity skip the tag lookup.
            instances.put(activity, new WeakReference(fragment));
        }
        return fragment;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);

        // The components are only visited here, so they add nothing to the dump output.
        Collection components = this.manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            component.getClass();
        }
    }

    @Override
    public void addComponent(String id, Component3 component) {
        // Stores the component under id, replacing nothing else, and getComponent later retrieves
        // it by the same id.
        this.manager.add(id, component);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every registered component receives every result, whatever the request code, so each one
        // must filter for its own requests.
        super.onActivityResult(requestCode, resultCode, data);

        Collection components = this.manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            component.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the restored bundle, which is null on a first creation, to the registry.
        this.manager.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ComponentRegistry4 manager = this.manager;
        // Records 5 on destroy. The other callbacks use 2 on start, 3 on resume and 4 on stop.
        manager.state = 5;

        Collection components = manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            // On destroy the components are only visited and get no callback.
            component.getClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ComponentRegistry4 manager = this.manager;
        // The state is written before any component is notified, so a component that reads the
        // registry during its onResume already sees 3.
        manager.state = 3;

        Collection components = manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            component.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the outgoing bundle to the registry after the fragment's own state has been
        // saved.
        this.manager.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        ComponentRegistry4 manager = this.manager;
        // Sets 2 before notifying components, as onResume does with 3.
        manager.state = 2;

        Collection components = manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            component.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        ComponentRegistry4 manager = this.manager;
        // Sets 4 before calling each component's onStop.
        manager.state = 4;

        Collection components = manager.components.values();
        Iterator it = components.iterator();

        while (it.hasNext()) {
            Component3 component = (Component3) it.next();
            component.onStop();
        }
    }

    @Override
    public Component3 getComponent(Class clazz, String id) {
        ComponentRegistry4 manager = this.manager;
        // The lookup goes by id only. A missing id gives null, and a stored component that is not
        // of clazz makes cast throw ClassCastException.
        return (Component3) clazz.cast(manager.components.get(id));
    }
}

package unnamed;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;

/**
 * Components of one ListenerFragment by id, with the lifecycle state reached so far: 0 before
 * onCreate, then 1 to 5 for created, started, resumed, stopped and destroyed. Each component
 * saves its state in a bundle of its own under its id.
 */
public final class ComponentRegistry4 {
    public final Map components = Collections.synchronizedMap(new ArrayMap());
    public int state;
    public Bundle savedState;

    public final void add(String id, Component3 component) {
        this.components.put(id, component);
        // A component added late catches up with the states the host has already passed.
        LifecycleDispatchRunnable catchUp = new LifecycleDispatchRunnable();
        catchUp.target = component;
        catchUp.key = id;
        catchUp.state = this;
        catchUp.run();
    }

    public final void onCreate(Bundle savedInstanceState) {
        this.state = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry entry : (Iterable<Map.Entry>) this.components.entrySet()) {
            ((Component3) entry.getValue()).onCreate(
                    savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        for (Map.Entry entry : (Iterable<Map.Entry>) this.components.entrySet()) {
            Bundle bundle = new Bundle();
            ((Component3) entry.getValue()).onSaveInstanceState(bundle);
            outState.putBundle((String) entry.getKey(), bundle);
        }
    }
}

package unnamed;

import android.app.Activity;

/** Holds components by id and hands them its activity's lifecycle. */
public interface ListenerHost {
    void addComponent(String id, Component3 component);

    Activity getHostActivity();

    Component3 getComponent(Class clazz, String id);
}

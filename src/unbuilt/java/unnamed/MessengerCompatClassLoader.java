/*
 * A ClassLoader that answers one fixed class name with CloudMessagingMessengerCompat. Every other
 * name goes to the default parent-delegating lookup.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;

import java.util.Objects;

public final class MessengerCompatClassLoader extends ClassLoader {
    public MessengerCompatClassLoader() {
    }

    // Resolves the legacy MessengerCompat class name to its cloud messaging replacement.
    @Override
    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class loaded;
        // Objects.equals compares without calling a method on name. The mapped class is returned
        // without the resolve flag being used.
        if (Objects.equals(name, "com.google.android.gms.iid.MessengerCompat")) {
            loaded = CloudMessagingMessengerCompat.class;
        } else {
            loaded = super.loadClass(name, resolve);
        }

        return loaded;
    }
}

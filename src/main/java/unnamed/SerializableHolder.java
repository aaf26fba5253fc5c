/*
 * Stateless serializable class used through one shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public static final SerializableHolder INSTANCE = new SerializableHolder();
}

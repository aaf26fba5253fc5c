/*
 * Holds a static instance slot and a raw HashMap of entries, with no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class SingletonRegistry {
    public static SingletonRegistry instance;
    public HashMap entries;
}

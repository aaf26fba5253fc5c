/*
 * Holds one shared static instance slot, a lock object and a count.
 */
package unnamed;

public final class SingletonHolder {
    public static SingletonHolder instance = null;
    public static final Object lock = new Object();

    public int count;
}

package unnamed;

/**
 * Both fields are plain; the static lock is the only monitor declared here.
 */
public final class SingletonHolder {
    public static SingletonHolder instance;
    public static final Object lock = new Object();

    public int count;
}

package unnamed;

public final class SingletonHolder {
    /**
     * Null until some caller assigns it; readers must handle null.
     */
    public static SingletonHolder instance = null;
}

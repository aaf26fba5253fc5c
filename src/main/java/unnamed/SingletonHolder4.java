/*
 * Lazily creates and caches one instance in the public static field; getInstance returns whatever
 * non-null value that field already holds.
 */
package unnamed;

public final class SingletonHolder4 {

    public static SingletonHolder4 instance;

    public static SingletonHolder4 getInstance() {
        SingletonHolder4 singletonHolder4 = SingletonHolder4.instance;
        if (singletonHolder4 != null) {
            return singletonHolder4;
        }
        SingletonHolder4 singletonHolder42 = new SingletonHolder4();
        instance = singletonHolder42;
        return singletonHolder42;
    }
}

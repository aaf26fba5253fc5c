/*
 * Holds a value set from outside under an integer key and returns it unchanged as the task result.
 */
package unnamed;

public final class CachedKeyedTask extends KeyedTask {
    public Object value;

    @Override
    public final Object compute() {
        return value;
    }

    public CachedKeyedTask(int key) {
        super(key);
    }
}

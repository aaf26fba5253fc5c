/*
 * Each call returns a new FactoryResult holding a new ResultHolder.
 */
package unnamed;

public final class ContextFactory implements Factory {
    @Override
    public final Object create() {
        FactoryResult obj = new FactoryResult();
        obj.value = new ResultHolder();
        return obj;
    }
}

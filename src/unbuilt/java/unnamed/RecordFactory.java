/*
 * Provider that creates a new RecordModel on every get, or directly through newInstance.
 */
package unnamed;

public final class RecordFactory implements Provider {
    public static RecordModel newInstance() {
        return new RecordModel();
    }

    @Override
    public final Object get() {
        return new RecordModel();
    }
}

/*
 * Factory with eight preset instances, each building a DocumentSettings around an executor fetched
 * from the injector. The type byte picks the executor qualifier: 0 and 1 use the background
 * executor, 2 and 3 the lightweight one, 4 and 5 the blocking one, and 6, 7 or any other value the
 * UI-thread executor. Paired cases build identical results, so the presets differ only in the
 * qualifier they resolve.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorType implements InstanceFactory {
    public static final ExecutorType typeZero = new ExecutorType((byte) 0);
    public static final ExecutorType typeOne = new ExecutorType((byte) 1);
    public static final ExecutorType typeTwo = new ExecutorType((byte) 2);
    public static final ExecutorType typeThree = new ExecutorType((byte) 3);
    public static final ExecutorType typeFour = new ExecutorType((byte) 4);
    public static final ExecutorType typeFive = new ExecutorType((byte) 5);
    public static final ExecutorType typeSix = new ExecutorType((byte) 6);
    public static final ExecutorType typeSeven = new ExecutorType((byte) 7);

    /**
     * Selects the qualifier in create; values other than 0 to 5 resolve the UI-thread executor.
     */
    public final byte type;

    public ExecutorType(byte type) {
        this.type = type;
    }

    @Override
    public final Object create(DependencyContainer injector) {
        switch (type) {
            case 0:
                Executor executor0 = (Executor) injector.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                return new DocumentSettings(executor0);
            case 1:
                Executor executor1 = (Executor) injector.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                return new DocumentSettings(executor1);
            case 2:
                Executor executor2 = (Executor) injector.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                return new DocumentSettings(executor2);
            case 3:
                Executor executor3 = (Executor) injector.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                return new DocumentSettings(executor3);
            case 4:
                Executor executor4 = (Executor) injector.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                return new DocumentSettings(executor4);
            case 5:
                Executor executor5 = (Executor) injector.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                return new DocumentSettings(executor5);
            case 6:
                Executor executor6 = (Executor) injector.get(new QualifiedKey(UiThreadQualifier.class, Executor.class));
                return new DocumentSettings(executor6);
            // Reached for 7 and for any byte not listed, including negative values, since byte is
            // signed.
            default:
                Executor executor7 = (Executor) injector.get(new QualifiedKey(UiThreadQualifier.class, Executor.class));
                return new DocumentSettings(executor7);
        }
    }
}

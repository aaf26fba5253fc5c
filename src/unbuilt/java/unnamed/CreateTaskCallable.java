package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that calls {@link TaskFactory#create} with the stored arguments.
 */
public final class CreateTaskCallable implements Callable {
    public TaskFactory factory;
    public Context context;
    public String key;
    public int flags;
    public boolean force;

    @Override
    public final Object call() {
        return factory.create(context, key, flags, force);
    }
}

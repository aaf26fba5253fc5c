/*
 * Consumer that casts each argument to Integer and passes it to the listener's apply.
 */
package unnamed;

import java.util.function.Consumer;

public final class IntegerConsumer implements Consumer {
    public BackgroundSetter listener;

    @Override
    public final void accept(Object obj) {
        this.listener.apply((Integer) obj);
    }
}

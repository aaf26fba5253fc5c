/*
 * Consumer that casts its argument to PropertyBinding and unbinds it.
 */
package unnamed;

import java.util.function.Consumer;

public final class CloseConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((PropertyBinding) obj).unbind();
    }
}

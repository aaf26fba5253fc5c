package unnamed;

import java.util.Objects;

public final class NonNullConsumer implements MessageHandler2 {
    @Override
    public final void accept(Object t) {
        // Null throws NullPointerException; a non-null object that is not a HandledMessage throws
        // ClassCastException on the cast.
        Objects.requireNonNull((HandledMessage) t);
    }
}

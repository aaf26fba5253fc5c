package unnamed;

import javax.inject.Provider;

/** The share session's lazy parts: gives the session they belong to. */
public final class MessageCollectorSupplier implements Provider {
    public final byte type;
    public MessageCollector collector;

    public MessageCollectorSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        return collector;
    }
}

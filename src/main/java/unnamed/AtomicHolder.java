package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An {@link AtomicReference} subclass. */
public final class AtomicHolder extends AtomicReference {}

/*
 * Mutable holder that exposes one CollectionCleaner through a public field and has no logic of its
 * own.
 */
package unnamed;

public final class ClientHolder implements Holder {
    public CollectionCleaner client;
}

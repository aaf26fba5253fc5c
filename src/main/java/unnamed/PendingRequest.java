/*
 * Mutable holder tying a name and a tag to an atomic release flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequest {
    public String name;
    public AtomicBoolean released;
    public String tag;
}

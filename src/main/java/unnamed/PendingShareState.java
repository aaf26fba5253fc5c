/*
 * Groups two strings and an AtomicBoolean flag as plain public fields, with no behaviour.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingShareState {
    public String detail;
    public AtomicBoolean isPending;
    public String name;
}

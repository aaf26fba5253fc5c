/*
 * Immutable labelled time span; the constructor sets its three fields once and does not check
 * start against end.
 */
package unnamed;

public final class NamedInterval {
    public final long endMillis;
    public final long startMillis;
    public final String label;

    public NamedInterval(long startMillis, long endMillis, String label) {
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}

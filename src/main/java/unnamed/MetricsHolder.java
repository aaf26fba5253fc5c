/*
 * Mutable holder of seven public integer counters, with no behavior of its own.
 */
package unnamed;

public final class MetricsHolder {
    public MetricsHolder() {
        super();
    }

    public int metric1;
    public int metric2;
    public int metric3;
    public int metric4;
    public int metric5;
    public int metric6;
    public int metric7;
}

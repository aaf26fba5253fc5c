/*
 * Groups three int counters, each set to zero when an instance is created.
 */
package unnamed;

public final class CounterTriple {

    public int first;

    public int second;

    public int third;

    public CounterTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }
}

/*
 * A mutable slot for one SessionRecord4 value, null until it is assigned.
 */
package unnamed;

public final class ResultHolder12 {
    public SessionRecord4 value;
}

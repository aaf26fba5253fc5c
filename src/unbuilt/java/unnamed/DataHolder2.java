/*
 * Holds one CardObserver reference in a public mutable field.
 */
package unnamed;

public final class DataHolder2 {
    public CardObserver data;
}

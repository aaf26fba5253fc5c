/*
 * Holds one mutable RecyclerHolder reference in a public field and nothing else.
 */
package unnamed;

public final class ServiceHolder8 {
    public RecyclerHolder service;
}

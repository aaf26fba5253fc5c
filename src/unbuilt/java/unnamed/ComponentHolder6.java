/*
 * Plain holder of three public references, with no behavior of its own.
 */
package unnamed;

public final class ComponentHolder6 {
    public ComponentHolder6() { }
    public DigestableKey displayController;
    public ComponentProvider provider;
    public ClassBindingTarget settings;
}

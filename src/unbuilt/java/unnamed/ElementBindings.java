/*
 * Holder for an element model plus its primary and secondary bindings.
 */
package unnamed;

public final class ElementBindings {
    public ElementModel model;
    public ElementBinding primary;
    public ElementBinding secondary;
}

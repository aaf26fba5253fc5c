/*
 * Public mutable holder for a single NamedKey reference, initially null.
 */
package unnamed;

public final class BindingHolder {
    public NamedKey binding;
}

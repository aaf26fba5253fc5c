/*
 * Single mutable holder for a ContentBinding, written and read directly through the field.
 */
package unnamed;

public final class ContentBindingHolder {

    public ContentBinding binding;
}

/*
 * Subclass of BaseHolder4 that only forwards its PropertyDescriptor to the base constructor.
 */
package unnamed;

public final class TabLayoutWrapper extends BaseHolder4 {
    public TabLayoutWrapper(PropertyDescriptor propertyDescriptor) {
        super(propertyDescriptor);
    }
}

/*
 * Adds nothing to BaseHolder4 and only forwards its descriptor.
 */
package unnamed;

public final class SubscriptionAdapter extends BaseHolder4 {
    public SubscriptionAdapter(PropertyDescriptor g) {
        super(g);
    }
}

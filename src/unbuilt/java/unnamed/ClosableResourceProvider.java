/*
 * Single-method supplier interface that hands out a ClosableResource on each get call.
 */
package unnamed;

public interface ClosableResourceProvider {
    ClosableResource get();
}

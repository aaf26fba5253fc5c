/*
 * Plain holder for a single TabActivityComponent delegate reference.
 */
package unnamed;

public final class ContentHolder4 {
    public TabActivityComponent delegate;
}

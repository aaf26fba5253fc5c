/*
 * Callback receiving a view holder together with an item.
 */
package unnamed;

public interface EventHandler6 {
    void handle(ViewHolderBase holder, Object item);
}

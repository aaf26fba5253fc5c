/*
 * Closable listener interface with one method that takes a TableWriter for each event.
 */
package unnamed;

public interface TableEventListener extends ClosableResource {
    void handleEvent(TableWriter writer);
}

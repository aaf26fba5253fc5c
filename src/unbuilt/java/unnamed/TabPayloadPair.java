/*
 * Immutable pairing of a list item with an arbitrary payload object.
 */
package unnamed;

public final class TabPayloadPair {
    public final ListItem3 item;
    public final Object payload;

    public TabPayloadPair(ListItem3 item, Object payload) {
        this.item = item;
        this.payload = payload;
    }
}

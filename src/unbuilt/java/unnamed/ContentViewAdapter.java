/*
 * Passes the given dib message to xhb and adds no behavior.
 */
package unnamed;

public final class ContentViewAdapter extends xhb
        implements c2h {
    public ContentViewAdapter(dib message) {
        super(message);
    }
}

/*
 * Ignores scrolls whose dy has the 0x2 bit set. Otherwise it builds a BookmarkActionConsumer2 with
 * byte 2 that holds target and passes it to target.handleAction.
 */
package unnamed;

public final class ScrollForwarder implements ScrollListener {
	public BookmarkSortHelper target;
	
	@Override
   public final void onScroll(int dx, int dy) {
		if ((dy & 2) != 0) return;
        BookmarkActionConsumer2 m = new BookmarkActionConsumer2((byte)2);
        m.state = target;
        target.handleAction(m);
    }
}

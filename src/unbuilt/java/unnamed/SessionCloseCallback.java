/*
 * On session close, updates the header's visibility if a header exists, then clears the header and
 * its text whatever the reason.
 */
package unnamed;

public final class SessionCloseCallback implements SessionCloseListener
{
    public FeedSurfaceManager owner;
    
    @Override
    public final void onSessionClosed(final int reason) {
        final FeedSurfaceManager owner = this.owner;
        final HeaderItem header = owner.header;
        if (header != null) {
            // Runs before the header is cleared below, because the update needs the header
            // reference.
            owner.contentVisibility.update(header, true, 0);
        }
        owner.header = null;
        owner.headerText = null;
    }
}

/*
 * Sets contentHidden on the host before calling delegate.hideContent on contentView with true, so
 * the delegate already sees the flag set.
 */
package unnamed;

public final class ShowContentRunnable implements Runnable {
    public ContentHost host;

    @Override // java.lang.Runnable
    public final void run() {
        ContentHost contentHost = this.host;
        contentHost.contentHidden = true;
        contentHost.delegate.hideContent(contentHost.contentView, true);
    }
}

/*
 * Native page for the host management, titled by titleText and always reported as pinned.
 */
package unnamed;

public final class ManagementPage extends NativePageBase {
    public String titleText;
    public InsetsPaddingListener delegate;

    public ManagementPage(TabNavigator tabNavigator) {
        super(tabNavigator);
    }

    /**
     * The parent is destroyed first; the delegate is then destroyed and cleared, so a second
     * destroy call skips it.
     */
    @Override
    public final void destroy() {
        super.destroy();
        InsetsPaddingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.destroy();
            this.delegate = null;
        }
    }

    @Override
    public final String getTitle() {
        return this.titleText;
    }

    @Override
    public final String getHost() {
        return "management";
    }

    @Override
    public final boolean isPinned() {
        return true;
    }
}

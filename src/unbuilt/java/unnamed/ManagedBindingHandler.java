/*
 * On destroy, takes the TabActivityHelper in binding and detaches its tab from that helper's own
 * tabModel; binding must be set beforehand.
 */
package unnamed;

public final class ManagedBindingHandler implements Destroyable {
    public TabActivityHelper binding;
    public NavigationController2 outerHandler;

    @Override
    public final void destroy() {
        TabActivityHelper currentBinding = this.binding;
        TabHandle tab = currentBinding.tab;
        tab.detach(currentBinding.tabModel);
    }
}

/*
 * Maps any input to the host view of the fragment, ignoring the input. It uses the host of
 * hostDelegate when one is set and otherwise calls requireHostView.
 */
package unnamed;

public final class ViewSupplier2 implements Mapper2 {
    public ComponentFragmentBase fragment;

    @Override
    public final Object apply(Object input) {
        ComponentFragmentBase componentFragmentBase = this.fragment;
        HostDelegate hostDelegate = componentFragmentBase.hostDelegate;
        if (hostDelegate != null) {
            return hostDelegate.host.view;
        }
        return componentFragmentBase.requireHostView().view;
    }
}

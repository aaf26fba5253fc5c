/*
 * Observer base whose callbacks all do nothing, so a subclass overrides only the events it needs.
 */
package unnamed;

public abstract class EmptyCallbackAdapter implements TabObserver {
    @Override
    public void onAttach() {}

    @Override
    public void onDetach() {}
    @Override
    public void onAddTab(Transition2 transition) {}
    
    @Override
    public void onRemoveTab(Transition2 transition) {}
    
    @Override
    public void onReset() {}
}

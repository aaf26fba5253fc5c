package unnamed;

/** Callback that can be overridden by subclass. */
public abstract class IndexObserver {
    /**
     * Empty default, so subclasses override it only when they need it.
     */
    public void onIndexSelected(int index) {}
}

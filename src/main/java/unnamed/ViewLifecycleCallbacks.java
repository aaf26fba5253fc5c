/*
 * Lifecycle hooks that subclasses extend: they must accept an index and a count, while attach,
 * detach and reset do nothing by default and an index change calls onReset.
 */
package unnamed;

public abstract class ViewLifecycleCallbacks {
    public abstract void setIndex(int index);

    public abstract void setCount(int count);

    public void onAttach() { }

    public void onDetach() { }

    public void onReset() { }

    public void onIndexChanged(int index) {
        onReset();
    }
}

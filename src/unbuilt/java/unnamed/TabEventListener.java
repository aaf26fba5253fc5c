/*
 * Callback interface that receives a tab model delegate.
 */
package unnamed;

public interface TabEventListener {
    void onDelegate(TabModelDelegate2 delegate);
}

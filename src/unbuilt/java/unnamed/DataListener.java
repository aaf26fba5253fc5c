/*
 * Single-method callback that is handed a CustomTabLauncher through onDataReady.
 */
package unnamed;

public interface DataListener {
    void onDataReady(CustomTabLauncher customTabLauncher);
}

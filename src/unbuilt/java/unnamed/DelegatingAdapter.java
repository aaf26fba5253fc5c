/*
 * Adapter that adds nothing beyond passing its session controller to the base.
 */
package unnamed;

public final class DelegatingAdapter extends AdapterBase {
    public DelegatingAdapter(BaseSessionController baseSessionController) {
        super(baseSessionController);
    }
}

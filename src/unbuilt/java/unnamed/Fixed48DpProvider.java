/*
 * On each call, supplies the value DpFormatter gives for 48 dp.
 */
package unnamed;

public final class Fixed48DpProvider implements Supplier2 {
    @Override
    public final Object get() {
        return DpFormatter.dpToPx(48.0f);
    }
}

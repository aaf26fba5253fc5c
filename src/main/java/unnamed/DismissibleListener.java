/*
 * Contract for a listener that can show a text message and later be dismissed.
 */
package unnamed;

public interface DismissibleListener {
    void showMessage(String message);

    void dismiss();
}

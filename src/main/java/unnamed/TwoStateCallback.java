/*
 * Callback with two notifications, one for opening and one for closing, neither taking arguments.
 */
package unnamed;

public interface TwoStateCallback {
    void onClose();

    void onOpen();
}

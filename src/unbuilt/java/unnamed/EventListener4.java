/*
 * Single-method callback that is handed a ViewHolderBase.
 */
package unnamed;

public interface EventListener4 {
    void onEvent(ViewHolderBase holder);
}

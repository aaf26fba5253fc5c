/*
 * Listener interface adding one callback that receives an InputLockChecker.
 */
package unnamed;

public interface EventListener6 extends StateListener3 {
    void notifyEvent(InputLockChecker checker);
}

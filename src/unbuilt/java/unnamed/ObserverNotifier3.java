/*
 * Runnable that notifies every observer in owner.g: mode 0 calls q on each one, and any other mode
 * calls u on each one. The getClass call throws a NullPointerException before iteration if g is
 * null, and each element is cast to TabObserver5.
 */
package unnamed;

public final class ObserverNotifier3 implements Runnable {
    public final byte mode;
    public SearchBoxSession owner;

    public ObserverNotifier3(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            ObserverCollection observers = this.owner.g;
            observers.getClass();
            ObserverIterator oi = new ObserverIterator(observers);
            while (oi.hasNext()) {
                ((TabObserver5) oi.next()).u();
            }
        } else {
            ObserverCollection observers2 = this.owner.g;
            observers2.getClass();
            ObserverIterator oi2 = new ObserverIterator(observers2);
            while (oi2.hasNext()) {
                ((TabObserver5) oi2.next()).q();
            }
        }
    }
}

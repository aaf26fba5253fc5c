/*
 * Immutable message holding an int code in what, two int arguments and an object payload, all
 * fixed at construction.
 */
package unnamed;

public final class QueuedMessage {
    public final int arg1;
    public final int arg2;
    public final int what;
    public final Object obj;

    public QueuedMessage(int what, int arg1, int arg2, Object obj) {
        this.what = what;
        this.obj = obj;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}

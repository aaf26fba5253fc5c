/*
 * HandlerTask subclass that passes the integer to its superclass and keeps a ByteReader handler.
 */
package unnamed;

public final class HandlerTask2 extends HandlerTask {
    public final ByteReader handler;

    public HandlerTask2(int i, ByteReader handler) {
        super(i);
        this.handler = handler;
    }
}

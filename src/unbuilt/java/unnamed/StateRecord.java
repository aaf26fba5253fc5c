/*
 * Plain holder tying an owner and a handler to an integer count.
 */
package unnamed;

public final class StateRecord {
    public MediaCodecAdapter owner;
    public StateHandler handler;
    public int count;
}

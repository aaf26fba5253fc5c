/*
 * A plain mutable record of one track's format, output, buffer, queue, enabled and finished state
 * and a byte of flags.
 */
package unnamed;

public final class TrackState {
    public TrackFormat format;
    public ProxyInputView output;
    public ImeHost buffer;
    public StateQueue queue;
    public boolean enabled;
    public boolean finished;
    public byte flags;
}

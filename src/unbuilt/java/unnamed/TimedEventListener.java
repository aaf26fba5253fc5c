/*
 * Forwards each timed payload to CeaSeiParser.consume, which writes to the owner's caption
 * outputs.
 */
package unnamed;

public final class TimedEventListener implements TickListener {

    public ClosedCaptionTrackBuilder owner;

    @Override // unnamed.TickListener
    public final void onTick(long timeUs, ByteReader byteReader) {
        CeaSeiParser.consume(timeUs, byteReader, owner.outputs);
    }
}

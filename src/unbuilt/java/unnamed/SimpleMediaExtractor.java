/*
 * Accepts any input. In init it announces an UnknownDurationSeekMap and one output whose format is
 * built from the stored format, using the text/x-unknown value and format.p. read returns -1 once
 * sl7.p(Integer.MAX_VALUE) returns -1, and 0 otherwise.
 */
package unnamed;

public final class SimpleMediaExtractor implements ModuleEntry
{
    public w2b format;
    
    @Override
    public final void init(final EventSink sink) {
        final ReleaseCallback releaseCallback = (ReleaseCallback)sink;
        final not output = releaseCallback.getRange(0, 3);
        releaseCallback.handleEvent(new UnknownDurationSeekMap(-9223372036854775807L));
        releaseCallback.onFinished();
        final w2b format = this.format;
        final v2b builder = format.a();
        builder.o = i7h.k("text/x-unknown");
        builder.k = format.p;
        output.f(builder.a());
    }
    
    @Override
    public final int read(final SeekableInput input, final LongHolder position) {
        return (((sl7)input).p(Integer.MAX_VALUE) == -1) ? -1 : 0;
    }
    
    @Override
    public final void release() {
    }
    
    @Override
    public final void seek(final long position, final long timeUs) {
    }
    
    @Override
    public final boolean sniff(final SeekableInput input) {
        return true;
    }
}

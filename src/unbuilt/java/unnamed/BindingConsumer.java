/*
 * Consumer that casts each accepted object to PlayerEventListener and passes it the stored
 * AudioSink through onMediaMetadataChanged.
 */
package unnamed;

public final class BindingConsumer implements ValueConsumer {
    public AudioSink binding;

    public final byte kind;

    public BindingConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        AudioSink binding = this.binding;
        // Kind 0, kind 1 and any other kind all make the same call. If binding was never set, null
        // is passed.
        switch (this.kind) {
            case 0:
            case 1:
                ((PlayerEventListener) obj).onMediaMetadataChanged(binding);
                break;
            default:
                ((PlayerEventListener) obj).onMediaMetadataChanged(binding);
                break;
        }
    }
}

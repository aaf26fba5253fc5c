/*
 * Serves one paragraph's synthesized audio by fetching it lazily and delegating to an in-memory
 * AudioDataSource. Opening stores the spec, calls n, loads the audio if no delegate is present
 * yet, and then opens the delegate with the same spec. Reads, the URI and close all go to the
 * delegate when it is present. Before a delegate exists, reads report an error and return 0, and
 * the URI falls back to the stored spec.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class ParagraphAudioDataSource extends rj2 {
    public RemoteAudioSource synthesizer;
    public int paragraphIndex;
    public CallStateHolder delegate;
    public nb7 dataSpec;

    public ParagraphAudioDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final long b(nb7 dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        n(dataSpec);
        loadAudio();
        // The value returned is whatever the delegate's own open reports for this spec.
        return ((AudioDataSource) this.delegate.get()).b(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (this.delegate.isPresent()) {
            return ((AudioDataSource) this.delegate.get()).read(buffer, offset, length);
        }
        // Reading before a successful open reports an error and returns 0 bytes rather than
        // throwing.
        ErrorReporter.report("Tried to read from a non-opened DataSource!");
        return 0;
    }

    @Override
    public final Uri a() {
        if (this.delegate.isPresent()) {
            return ((AudioDataSource) this.delegate.get()).uri;
        } else {
            nb7 dataSpec = this.dataSpec;
            return dataSpec != null ? dataSpec.a : null;
        }
    }

    @Override
    public final void close() {
        if (this.delegate.isPresent()) {
            ((AudioDataSource) this.delegate.get()).close();
        }
        // After close, a() returns null unless a delegate is present, because the delegate is
        // never cleared here.
        this.dataSpec = null;
    }

    public final void loadAudio() throws IOException {
        // A delegate that is already present is reused, so later opens do not fetch the paragraph
        // again.
        if (!this.delegate.isPresent()) {
            try {
                // Blocks on the paragraph future until the synthesizer delivers the timing and
                // audio for this paragraph index.
                byte[] audioBytes = ((PhrasesTiming) this.synthesizer.fetchParagraph(this.paragraphIndex).get())
                        .getAudio().getAudioBytes().u();
                ByteHolder2 holder = new ByteHolder2();
                holder.bytes = audioBytes;
                AudioDataSource dataSource = new AudioDataSource(false);
                dataSource.data = holder;
                this.delegate = new ByteArrayOptional(dataSource);
                AudioListener listener = new AudioListener();
                listener.source = this;
                dataSource.addListener(listener);
            } catch (ExecutionException | InterruptedException e) {
                throw new IOException("Error fetching paragraph audio.", e);
            }
        }
    }
}

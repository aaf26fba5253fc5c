/*
 * On success, drops the AudioClient's remote audio source by replacing it with an empty Optional.
 * A failure is ignored and leaves the source in place.
 */
package unnamed;

import java.util.Optional;

public final class OptionalClearer implements ResultCallback6 {
    public AudioClient audioClient;

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        AudioClient audioClient = this.audioClient;
        // Without a present source, success changes nothing.
        if (audioClient.audioSource.isPresent()) {
            ((RemoteAudioSource) audioClient.audioSource.get()).getClass();
            audioClient.audioSource = Optional.empty();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

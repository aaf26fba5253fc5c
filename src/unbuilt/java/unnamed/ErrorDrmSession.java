/*
 * Models a DRM session that stays closed: it reports the exception it was created with, a nil
 * UUID, no crypto config and no need for a secure decoder.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

/** A DRM session that always reports the error it was created with. */
public final class ErrorDrmSession implements DrmSessionHandle {

  public final DrmSession$DrmSessionException error;

  public ErrorDrmSession(DrmSession$DrmSessionException error) {
    this.error = error;
  }

  @Override
  public final int getState() {
    // Always the error state.
    return 1;
  }

  @Override
  public final boolean isOpen() {
    return false;
  }

  @Override
  public final DrmSession$DrmSessionException getError() {
    return error;
  }

  @Override
  public final UUID getUuid() {
    // The same shared nil UUID is returned on every call.
    return MediaConstants.UUID_NIL;
  }

  @Override
  public final boolean requiresSecureDecoder(String mimeType) {
    return false;
  }

  @Override
  public final PropertyBag2 getCryptoConfig() {
    return null;
  }

  /**
   * Acquire and release keep no count, so any number of calls in any order leave the session
   * unchanged.
   */
  @Override
  public final void acquire(ListenerBroadcaster eventDispatcher) {
    // Do nothing.
  }

  @Override
  public final void release(ListenerBroadcaster eventDispatcher) {
    // Do nothing.
  }
}

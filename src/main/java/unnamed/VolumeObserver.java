package unnamed;

/** A tab's media controller as the AUDIO_BECOMING_NOISY receiver keeps it among its sessions. */
public final class VolumeObserver {
    public MediaMetadata2 owner;
}

package unnamed;

/** Gives the share-kit activity the factory for its peer. */
public final class ShareKitPeerInjector {
    public ShareKitPeerFactory peerFactory;
}

package unnamed;

/**
 * Exposes two TrackNode accessors and two WrappedLoaderFactory accessors of a source.
 */
public interface DualChannelSource {

  TrackNode getStartNode();

  WrappedLoaderFactory getBounds();

  TrackNode getFirstTrack();

  WrappedLoaderFactory getOverflow();
}

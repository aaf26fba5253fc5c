package unnamed;

/**
 * Declares five track operations over placeables and parallel item order and index arrays. They
 * compute a track time, fill buffers, read a placeable's offset and size, and build a
 * MeasureResult chunk.
 */
public interface TrackEncoder {
  long computeTrackTime(int startTime, int chunkType, int sampleIndex, boolean isUpdate);

  void fillTrackBuffers(int startIndex, int[] itemOrders, int[] itemIndices, BitmapRequestFactory picasso);

  int getTrackOffset(Placeable placeable);

  MeasureResult buildTrackChunk(Placeable[] placeables, BitmapRequestFactory picasso, int[] itemOrders,
      int trackStart, int physicalSize, int[] itemIndices, int visibleStart, int totalSize, int mediaTimeSeconds);

  int getTrackSize(Placeable placeable);
}

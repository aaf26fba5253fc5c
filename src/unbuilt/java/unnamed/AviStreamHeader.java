package unnamed;

/** AVI stream header ('strh') chunk. */
public final class AviStreamHeader implements Typed {
  public int streamTypeFourCc;
  public int start;
  public int scale;
  public int rate;
  public int length;
  public int suggestedBufferSize;

  /**
   * Returns the track type for the stream type fourCC ('vids', 'auds' or 'txts'), or -1 if it is
   * unsupported.
   */
  public final int getStreamType() {
    int shortStreamType = 0;
    // Only three fourCC values are accepted; any other one is logged in hex and gives -1.
    switch (streamTypeFourCc) {
      case 1935960438:
        shortStreamType = 2;
        break;
      case 1935963489:
        shortStreamType = 1;
        break;
      case 1937012852:
        shortStreamType = 3;
        break;
      default:
        Logger2.warn(
            "AviStreamHeaderChunk",
            "Found unsupported streamType fourCC: " + Integer.toHexString(streamTypeFourCc));
        shortStreamType = -1;
        break;
    }
    return shortStreamType;
  }

  @Override
  public final int getType() {
    // Fixed type id; it never depends on the header's fields.
    return 1752331379;
  }
}

package unnamed;

/** Represents a SCTE-35 splice_insert() command. */
public final class SpliceInsertCommand extends SpliceCommand {

  /** The program splice PTS. */
  public long splicePts;

  /** The program splice playback position in microseconds. */
  public long playbackPositionUs;

  @Override
  public final String toString() {
    return "SCTE-35 SpliceInsertCommand { "
        + "programSplicePts="
        + splicePts
        + ", programSplicePlaybackPositionUs= "
        + playbackPositionUs
        + " }";
  }
}

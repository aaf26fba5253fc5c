/*
 * Mutable record for one download: fixed info, type and resumability, plus public byte count,
 * state and cancel and pause flags.
 */
package unnamed;

import org.chromium.chrome.browser.download.DownloadInfo;

public final class DownloadEntry {
  public long bytesWritten;

  public final DownloadInfo downloadInfo;

  public boolean cancelled;
  public boolean paused;

  public final boolean resumable;

  public final byte type;

  public int state;

  /**
   * Type is narrowed to a byte, keeping the low 8 bits; any nonzero resumable counts as true.
   */
  public DownloadEntry(int type, DownloadInfo downloadInfo, int resumable) {
    this.type = (byte) type;
    this.downloadInfo = downloadInfo;
    this.resumable = resumable != 0;
  }
}

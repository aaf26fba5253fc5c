/*
 * Holds the text and metadata for one read-aloud playback. The constructor replaces a null url
 * with "" and a null mode with CLASSIC. The other fields start empty and are public so callers can
 * fill them in later, and the getters return them as they are.
 */
package unnamed;

public final class ReadAloudContent implements PlaybackMetadataView {

  public final String url;

  public String title = "";

  public String publisher = "";

  public String fullTextBuffer = "";

  /**
   * Every instance starts out sharing the same zero-length static array.
   */
  public ParagraphRange[] paragraphs = EMPTY_PARAGRAPHS;

  public final ReadAloudMode2 playbackMode;

  public static final ParagraphRange[] EMPTY_PARAGRAPHS = new ParagraphRange[0];

  public ReadAloudContent(String url, ReadAloudMode2 playbackMode) {

    this.url =
        url == null
            ? ""
            : url;

    this.playbackMode =
        playbackMode == null
            ? ReadAloudMode2.CLASSIC
            : playbackMode;
  }

  @Override
  public final String title() {
    return title;
  }

  @Override
  public final String publisher() {
    return publisher;
  }

  @Override
  public final String fullText() {
    return fullTextBuffer;
  }

  @Override
  public final ParagraphRange[] paragraphs() {
    return paragraphs;
  }

  @Override
  public final ReadAloudMode2 playbackMode() {
    return playbackMode;
  }

  @Override
  public final String getTitleKey() {
    // The url, not the title, serves as the title key.
    return url;
  }
}

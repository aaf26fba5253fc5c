/*
 * Plain holder for a presenter, a label and a mode config.
 */
package unnamed;

public final class PlaybackRequest {
    public ReadAloudPresenter config;
    public String label;
    public ModeConfig handler;
}

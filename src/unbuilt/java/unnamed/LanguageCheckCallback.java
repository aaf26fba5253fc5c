package unnamed;

/** A {@link ResultListener4} that passes the player on to {@link #callback}, or rejects it with
 * an exception if the player's language is unsupported. */
public final class LanguageCheckCallback implements ResultListener4 {
    public Promise callback;
    public VoiceSourceInfo source;
    public ReadAloudController resolver;

    public LanguageCheckCallback() {}

    @Override
    public void onFailure(Throwable t) {callback.reject(t instanceof Exception ? (Exception) t :  new Exception(t));}

    @Override
    public void onSuccess(PlayerExtension player) {
        ReadAloudController controller = resolver;
        Promise result = callback;

        // The language is only checked when the source has none set.
        boolean langAllowed = source.language != null;
        if (!langAllowed) {
            langAllowed
                  = ModeConfig.supportedLanguages().contains(ReadAloudController.normalizeLanguage(player.getMetadata().language()));
        }
        if (!langAllowed) {
            player.release();
            result.reject(new Exception("Unsupported language"));
        } else {
            result.fulfill(player);
        }
    }
}

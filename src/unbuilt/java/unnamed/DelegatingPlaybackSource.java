/*
 * Forwards every PlaybackSource call, unchanged, to the delegate field and returns whatever the
 * delegate returns. Nothing is cached or checked here. Because the field is public and not final,
 * it can be reassigned, and later calls then go to the new delegate.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingPlaybackSource implements PlaybackSource {
    /**
     * Must be assigned before any method runs. Every override dereferences it without a null
     * check, so an unset delegate makes each call throw NullPointerException.
     */
    public PlaybackSource delegate;

    @Override
    public final TabDelegateFactory getPlaybackInfo() {
        return this.delegate.getPlaybackInfo();
    }

    @Override
    public final List getVoiceList(Map map) {
        return this.delegate.getVoiceList(map);
    }

    @Override
    public final List getVoicesForLanguage(String str) {
        return this.delegate.getVoicesForLanguage(str);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final PlaybackStatus getPlaybackState() {
        return this.delegate.getPlaybackState();
    }

    @Override
    public final void setPlaybackOptions(VoiceSourceInfo voiceSourceInfo, LanguageCheckCallback languageCheckCallback) {
        this.delegate.setPlaybackOptions(voiceSourceInfo, languageCheckCallback);
    }

    @Override
    public final PlayerHandle createPlayer(ReadAloudController controller) {
        return this.delegate.createPlayer(controller);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}

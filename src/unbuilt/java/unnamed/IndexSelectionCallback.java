/*
 * Callback that takes a selected index and hands the voice at that position in the host binder's
 * voices array to the playback controller stored under CONTROLLER_KEY, with mode choosing between
 * selectVoice and setVoice.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IndexSelectionCallback implements Callback {
    public final byte mode;

    public VoiceMenuBinder host;
    public IndexSelectionCallback(byte mode) { this.mode = mode; }

    @Override
    public final void onResult(Object selectedIndex) {
        VoiceMenuBinder binder = host;
        fwl key = PlaybackProperties.CONTROLLER_KEY;
        Integer index = (Integer) selectedIndex;
        switch (mode) {
            // Mode 0 skips the call when no controller is found; any other mode casts and calls
            // setVoice with no such check.
            case 0:
                int position = index;
                TtsPlaybackController controller =
                        (TtsPlaybackController)binder.model.h(key);
                if (controller != null) {
                    controller.selectVoice(binder.voices[position]);
                    return;
                }
                return;
            default:
                ((TtsPlaybackController)binder.model.h(key))
                    .setVoice(binder.voices[index.intValue()]);
        }
    }
}

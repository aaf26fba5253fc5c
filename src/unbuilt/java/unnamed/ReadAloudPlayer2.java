/*
 * Creates one controller at construction from the registry's configuration and executors. play
 * turns an input, an optional target language, voice settings and playback-mode preferences into a
 * SpeechRequest, then starts it on that controller. It attaches a result callback that runs on the
 * foreground executor. Each play call builds a fresh request and RequestContext, while the
 * controller is shared across calls.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ReadAloudPlayer2 {
    public final ReadAloudController player;

    public ReadAloudPlayer2(Context context, String str, ConfigurationSource configurationSource, ControllerDelegate controllerDelegate, long j, ArrayList arrayList) {
        this.player = ReadAloudFactory.createReadAloudController(ReadAloudRegistry.getReadAloudConfiguration(str, j, context, configurationSource, arrayList), controllerDelegate, ReadAloudRegistry.getReadAloudExecutors(), context);
    }

    public final void play(InputPayload inputPayload, String str, ServerVoiceSettings serverVoiceSettings, ReadAloudCallbackAdapter2 readAloudCallbackAdapter2, IntList intList) {
        SpeechRequest build;
        SpeechRequestBuilder SpeechRequestNewBuilder = SpeechRequest.newBuilder();
        SpeechRequestNewBuilder.addAllPlaybackModePreferences(intList);
        SpeechRequestNewBuilder.setInput$1(inputPayload);
        // A translation strategy is added only when a target language is given; null plays the
        // input without one.
        if (str != null) {
            LanguageSettingsProxy newBuilder = TranslationStrategy.newBuilder();
            newBuilder.setTargetLanguage(str);
            SpeechRequestNewBuilder.setTranslationStrategy$1((TranslationStrategy) newBuilder.b());
        }
        VoiceArgsBuilder newBuilder2 = VoiceArgs.newBuilder();
        newBuilder2.setServerVoiceSettings(serverVoiceSettings);
        SpeechRequestNewBuilder.setVoiceArgs(newBuilder2);
        build = (SpeechRequest) SpeechRequestNewBuilder.b();
        // Both the request and its prepared list go to start, with 0 and an empty string as the
        // remaining arguments.
        ImmutableList3 immutableList3 = ReadAloudController.prepareRequest(build);
        RequestContext requestContext = new RequestContext();
        requestContext.controller = this.player;
        TypedInvocation invocation = this.player.start(build, immutableList3, 0, requestContext, "");
        PlaybackResultCallback callback = new PlaybackResultCallback();
        callback.adapter = readAloudCallbackAdapter2;
        // The callback wraps the caller's adapter and is attached to the invocation so it runs on
        // the foreground executor.
        FutureCallbacks.attach(invocation, callback, ReadAloudRegistry.getForegroundExecutor());
    }
}

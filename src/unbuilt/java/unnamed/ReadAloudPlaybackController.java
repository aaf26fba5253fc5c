/*
 * Maps the ReadAloudPlaybackHooks calls onto a ReadAloudPlayer2 and the ReadAloudVoices helpers.
 * ensureInitialized builds the player on the first call that needs it and treats a non-null
 * context as its done flag; profile is read at that moment, so a profile assigned later never
 * reaches the player. The settings object and the session tracker sit in static fields, so all
 * controllers share one of each, holding the context of whichever controller made it.
 * startPlayback turns a VoiceSourceInfo into input, voice and mode messages and hands them to the
 * player.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.chromium.base.ApkInfo;
import org.chromium.chrome.browser.profiles.Profile;

public final class ReadAloudPlaybackController implements ReadAloudPlaybackHooks {
    public static ReadAloudSessionTracker speechSessionCache;
    public static TabDelegateFactory audioPlaybackSettings;

    public static final TrafficTag PLAYBACK_TRAFFIC_TAG = TrafficTag.create("chrome_android_readaloud_playback");

    public ReadAloudPlayer2 player;

    public Context context;

    public Profile profile;

    /**
     * Only ordinal 2 maps to overview mode and every other ordinal falls to classic, so the result
     * depends on the declaration order of ReadAloudMode2.
     */
    public static DirectionEnum toPlaybackMode(ReadAloudMode2 readAloudMode) {
        int ordinal = readAloudMode.ordinal();
        if (ordinal == 2) {
            return DirectionEnum.PLAYBACK_MODE_OVERVIEW;
        }
        return DirectionEnum.PLAYBACK_MODE_CLASSIC;
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final TabDelegateFactory getPlaybackSettings() {
        ensureInitialized();
        TabDelegateFactory tabDelegateFactory = audioPlaybackSettings;
        // Built once with the first caller's context, then reused through the static field.
        if (tabDelegateFactory == null) {
            Context context = this.context;
            PageTextExtractor pageTextExtractor = new PageTextExtractor();
            tabDelegateFactory = pageTextExtractor;
            pageTextExtractor.context = context;
            audioPlaybackSettings = tabDelegateFactory;
        }
        return tabDelegateFactory;
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final List getPlaybackVoices(Map localeNamePriorityMap) {
        return ReadAloudVoices.getPlaybackVoiceList(localeNamePriorityMap);
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final List getVoicesForLocale(String language) {
        return ReadAloudVoices.getVoicesFor(language);
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final void initialize() {
        ensureInitialized();
        ReadAloudVoices.initialize(this.context);
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final ReadAloudSessionTracker getSessionTracker() {
        ensureInitialized();
        ReadAloudSessionTracker sessionTracker = speechSessionCache;
        // Created with an empty HashSet on first use and cached statically, like the settings
        // object.
        if (sessionTracker == null) {
            Context context = this.context;
            ReadAloudSessionTrackerImpl trackerImpl = new ReadAloudSessionTrackerImpl();
            sessionTracker = trackerImpl;
            trackerImpl.entries = new HashSet<>();
            trackerImpl.context = context;
            speechSessionCache = sessionTracker;
        }
        return sessionTracker;
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final void startPlayback(VoiceSourceInfo sourceInfo, LanguageCheckCallback callback) {
        ensureInitialized();
        InputPayloadBuilder newBuilder = InputPayload.newBuilder();
        // A URL source becomes a URL input; anything else becomes raw text with the whole source
        // as a single paragraph.
        if (sourceInfo.isSourceUrl()) {
            UrlMessageBuilder newBuilder2 = UrlInput.newBuilder();
            newBuilder2.setUrl(sourceInfo.getSource());
            newBuilder.setUrlInput(newBuilder2);
        } else {
            RawTextInputBuilder newBuilder3 = RawTextInput.newBuilder();
            newBuilder3.addParagraph(sourceInfo.getSource());
            newBuilder3.setPrivacyLevel();
            newBuilder.setRawText(newBuilder3);
        }
        VoiceSettingsBuilder newBuilder4 = VoiceSettings.newBuilder();
        // A null voice list leaves the voice settings empty; each voice adds one entry pairing its
        // id as default selection with its language as criteria.
        if (sourceInfo.getVoices() != null) {
            for (ReadAloudVoice voice : (List<ReadAloudVoice>) sourceInfo.getVoices()) {
                ProtoBuilderImpl2 newBuilder5 = ProtoSettings5.newBuilder();
                VoiceSelectionBuilder newBuilder6 = ProtoOptions.newBuilder();
                newBuilder6.setDefaultVoice(voice.getVoiceId());
                newBuilder5.setSelection(newBuilder6);
                VoiceCriteriaBuilder newBuilder7 = StringMessage.newBuilder();
                newBuilder7.setLanguage(voice.getLanguage());
                newBuilder5.setCriteria(newBuilder7);
                newBuilder4.addVoiceCriteriaAndSelections(newBuilder5);
            }
        }
        ReadAloudPlayer2 player = this.player;
        InputPayload input = (InputPayload) newBuilder.buildProto();
        String language = sourceInfo.getLanguage();
        VoiceSettings voiceSettings = (VoiceSettings) newBuilder4.buildProto();
        sourceInfo.getDateModifiedMsSinceEpoch();
        ReadAloudCallbackAdapter2 callbackAdapter = new ReadAloudCallbackAdapter2();
        callbackAdapter.callback = callback;
        List playbackModes = sourceInfo.getPlaybackModes();
        SequenceBuilder modes = ImmutableSequence.builder();
        // A null mode list throws NullPointerException here; each mode is converted through
        // toPlaybackMode in list order.
        for (ReadAloudMode2 mode : (List<ReadAloudMode2>) playbackModes) {
            modes.add(toPlaybackMode(mode));
        }
        player.play(input, language, voiceSettings, callbackAdapter, modes.build());
    }

    @Override // unnamed.ReadAloudPlaybackHooks
    public final PlaybackHandle createPlayer(ReadAloudController readAloudController) {
        ensureInitialized();
        return new PlaybackHandleImpl(readAloudController);
    }

    /**
     * Like the two voice lookups, this skips ensureInitialized, so calling it never builds the
     * player.
     */
    @Override // unnamed.ReadAloudPlaybackHooks
    public final boolean isReady() {
        return ReadAloudVoices.isInitialized();
    }

    public final void ensureInitialized() {
        // If the provider yields a null context, the next call repeats the whole setup and builds
        // another player.
        if (this.context != null) {
            return;
        }
        AppContextProvider provider = AppContextHolder.instance;
        provider.ensureLoaded();
        this.context = provider.context;
        // The notification config sets rewind and fast-forward icons and asks to skip the
        // disclaimer when possible.
        PlaybackConfigBuilderBase newBuilder = PlaybackNotificationConfig.newBuilder();
        newBuilder.setAudioNotificationRewindIconResourceId();
        newBuilder.setAudioNotificationFastForwardIconResourceId();
        newBuilder.setSkipDisclaimerIfPossible(true);
        ProtoMessage build = newBuilder.build();
        Context context2 = this.context;
        AppFlowsHelper.getKey();
        String apkInfo = ApkInfo.d();
        Profile profile = this.profile;
        TrafficTag trafficTag = PLAYBACK_TRAFFIC_TAG;
        ProfileRequestContext requestContext = new ProfileRequestContext(profile, trafficTag);
        AppFlowsHelper.getChannelInfoForAppFlows();
        this.player = new ReadAloudPlayer2(context2, apkInfo, build, requestContext, AppFlowsHelper.getAppflowsClientId(this.profile), AppFlowsHelper.getExperimentalFlags());
    }
}

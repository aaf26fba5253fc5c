package unnamed;

/** The application a share session is made for; parcelled by name. */
public enum CodeRegistry {
    UNKNOWN_APPLICATION,
    ANDROID_SAFETY,
    ASSISTANT_OPA,
    BETTERBUG,
    CHROMECAST,
    DOCS,
    DRIVE,
    FIND_MY_DEVICE,
    GMAIL,
    GOOGLE_CHROME,
    GOOGLE_KEEP,
    IMPROV,
    JAM,
    MAPS,
    PAYMENTS_CONSUMER_CORE,
    PEOPLE_PLAYGROUND,
    PHOTOS,
    PLAY_MOVIES,
    PLAY_NEWSSTAND,
    RECORDER
}

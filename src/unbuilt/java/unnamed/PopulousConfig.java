/*
 * Holds a process-wide FieldBuilder that is configured once in the static initializer, plus a
 * volatile accountName that starts as null. The initializer collects a fixed list of log source
 * names and wraps them, with a PopulousPackageResolver, in a logger. That logger goes on a
 * ResolverSettingsBuilder, which builds the FieldBuilder under a fixed package-name key.
 */
package unnamed;

public abstract class PopulousConfig {
    public static final FieldBuilder populousConfig;
    /**
     * Being volatile, a name written on one thread is visible to reads on any other.
     */
    public static volatile String accountName;

    static {
        PopulousPackageResolver populousPackageResolver = new PopulousPackageResolver();
        boolean assertionsOff = sgd.$assertionsOff;
        Object[] emptyArray = uqm.c0;
        sgd logSources = sgd.w(sgd.H("PEOPLE_AUTOCOMPLETE", "SENDKIT", "SOCIAL_AFFINITY", "BETTERBUG_ANDROID_PRIMES",
                "CALENDAR_ANDROID_PRIMES", "DOCS",
                new String[]{"DOCS_ANDROID_PRIMES", "DRIVE", "DRIVE_ANDROID_PRIMES", "DRIVE_VE",
                "DYNAMITE_ANDROID_PRIMES", "GMAIL_ANDROID", "GMAIL_ANDROID_PRIMES", "GMAIL_COUNTERS",
                "JAM_ANDROID_PRIMES", "JAM_KIOSK_ANDROID_PRIMES", "JELLY_ANDROID_PRIMES", "KEEP", "KEEP_ANDROID_PRIMES",
                "MEETINGS_ANDROID_PRIMES", "PAISA_FLUTTER_ANDROID_PRIMES", "PHOTOS", "PHOTOS_ANDROID_PRIMES",
                "PLAY_MOVIES_ANDROID_PRIMES", "SHEETS", "SHEETS_ANDROID_PRIMES", "SLIDES", "SLIDES_ANDROID_PRIMES",
                "SOCIAL_AFFINITY_PHOTOS", "TACHYON_ANDROID_PRIMES", "TACHYON_LOG_REQUEST", "VOICE",
                "VOICE_ANDROID_PRIMES"}));
        LoggingClearcutLogger clearcutLogger = new LoggingClearcutLogger(populousPackageResolver, false, false, logSources);
        ResolverSettingsBuilder resolverSettingsBuilder = new ResolverSettingsBuilder();
        resolverSettingsBuilder.logger = clearcutLogger;
        populousConfig = new FieldBuilder("com.google.android.libraries.social.populous", resolverSettingsBuilder);
        accountName = null;
    }
}

package unnamed;

/** Sign-in features; each is off until turned on. */
public abstract class SigninFeatures {
    /** A feature that is on or off. */
    public static final class Feature {
        public volatile boolean enabled;

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    /** Accounts, tokens and capabilities come from the account service's client. */
    public static final Feature googleAuthClient = new Feature();
}

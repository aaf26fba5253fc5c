package unnamed;

/** Stands in for the play services availability checker's shared instance. */
public final class ApiRequestDefaults {
    public static final ApiRequestDefaults DEFAULT = new ApiRequestDefaults();
}

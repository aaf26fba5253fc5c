package unnamed;

// interface exposing a shared ConfigValues instance
public interface ConfigDefaults {
    public static final ConfigValues DEFAULTS = ConfigValues.DEFAULT;
}

package unnamed;

public final class Config {
    public ConfigRecord policy;
    public int version;

    public static final Config DEFAULT_CONFIG;
    static {
        DEFAULT_CONFIG = new Config();
        DEFAULT_CONFIG.version = 3;
    }
}

/*
 * Builds one shared NamedPair at class load from the name Help.API, a client factory and options.
 */
package unnamed;

public abstract class HelpApis {
    public static final NamedPair HELP_API;

    static {
        ApiOptions apiOptions = new ApiOptions();
        GmsClientFactory gmsClientFactory = new GmsClientFactory();
        HELP_API = new NamedPair("Help.API", gmsClientFactory, apiOptions);
    }
}

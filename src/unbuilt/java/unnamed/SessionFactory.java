/*
 * Creates a result for each request by passing the stored sessionStore and sessionConfig, along
 * with the request, to RequestFactory2.create.
 */
package unnamed;

public final class SessionFactory implements RequestProvider {

    public TaskRunnerHolder sessionStore;
    public VersionInfo sessionConfig;

    @Override
    public final Result3 create(Request request) {
        TaskRunnerHolder store = this.sessionStore;
        VersionInfo config = this.sessionConfig;
        return RequestFactory2.create(store, config, request);
    }
}

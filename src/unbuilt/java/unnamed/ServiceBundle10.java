/*
 * Holds a service client, config and logger in final fields set once by the constructor.
 */
package unnamed;

public final class ServiceBundle10 {
	public final ServiceClient client;
	public final ServiceConfig config;
	public final ServiceLogger logger;
	
	public ServiceBundle10(final ServiceClient client, final ServiceConfig config, final ServiceLogger logger) {
		this.client = client;
		this.config = config;
		this.logger = logger;
	}
}

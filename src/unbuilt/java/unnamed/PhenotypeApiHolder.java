/*
 * Creates the shared named API descriptor once, when the class loads.
 */
package unnamed;

public abstract class PhenotypeApiHolder
{
	public static final NamedPair API;

	static
	{
		final ApiOptions options = new ApiOptions();
		final ClientBuilder5 clientBuilder = new ClientBuilder5();
		API = new NamedPair("Phenotype.API", clientBuilder, options);
	}
}

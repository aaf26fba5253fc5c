/*
 * Single-method interface that hands a ResultKey to its callers.
 */
package unnamed;

public interface ProviderHolder6
{
    ResultKey getResultKey();
}

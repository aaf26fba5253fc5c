/*
 * Declares two lookups that map a resource name to an integer identifier within a Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup2 {
	int getIdentifier(Context context, String name, boolean presence);

	int getIdentifierOrDefault(Context context, String name);
}

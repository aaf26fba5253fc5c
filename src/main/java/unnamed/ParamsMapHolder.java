/*
 * Returns its public mMap field itself as the extras, so callers and this holder share one map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ParamsMapHolder implements ExtrasProvider {
    public HashMap mMap;

    @Override // unnamed.ExtrasProvider
    public Map getExtras() {
        return this.mMap;
    }
}

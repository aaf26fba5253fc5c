/*
 * Caches availability results per minimum API version in a SparseIntArray, always locking on that
 * array, and calls ApiAvailabilityChecker only when neither a direct entry nor a shortcut answers
 * the query.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

public final class ApiVersionCache {
  public final SparseIntArray cache = new SparseIntArray();
  public final ApiAvailabilityChecker provider;


  public ApiVersionCache(ApiAvailabilityChecker provider) {
    this.provider = provider;
  }

  public final int getApiVersion(Context context, com.google.android.gms.common.internal.a options) {
    options.getClass();
    int apiMinimumVersion = options.i();
    int apiVersion = -1;
    synchronized (this.cache) {
      apiVersion = this.cache.get(apiMinimumVersion, -1);
    }
    // The first lookup's default of -1 marks a miss. On a miss, a cached 0 for any higher minimum
    // version is reused as the answer, so the checker is skipped: with {12: 0} cached, a query for
    // 10 stores and returns 0.
    if (apiVersion == -1) {
      synchronized (this.cache) {
        int apiKey;
        for (int index = 0; index < this.cache.size(); index++) {
          apiKey = this.cache.keyAt(index);
          if (apiKey > apiMinimumVersion && this.cache.get(apiKey) == 0) {
            apiVersion = 0;
            break;
          }
        }
        if (apiVersion == -1) {
          this.provider.getClass();
          apiVersion = ApiAvailabilityChecker.getAvailability(context, apiMinimumVersion);
        }
        // The result is stored whether it came from the loop or the checker, so the next call for
        // this version hits the first lookup.
        this.cache.put(apiMinimumVersion, apiVersion);
      }
    }
    return apiVersion;
  }
}

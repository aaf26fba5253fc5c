/*
 * Callback that receives one untyped list of results in a single call.
 */
package unnamed;

import java.util.List;

public interface ResultCallback4 {
    void onResults(List results);
}

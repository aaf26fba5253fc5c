/*
 * Holds one shared DiscardPolicy, which silently drops any task an executor rejects.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class DiscardPolicyHolder {

   public static final ThreadPoolExecutor.DiscardPolicy DISCARD_POLICY = new ThreadPoolExecutor.DiscardPolicy();
}

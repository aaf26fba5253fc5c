/*
 * Single-method interface that binds views for a player, a connection request and a list of cues.
 */
package unnamed;

import java.util.List;

public interface ViewBinder3 {
   void bindViews(ThreadCheckingPlayer player, ConnectionRequest request, List cues);
}

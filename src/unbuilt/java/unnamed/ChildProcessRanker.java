/*
 * Consumer run for each child connection; it asks the shared ranking to schedule an update when
 * that connection's entry reports that it needs one.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.content.browser.ChildProcessLauncherHelperImpl;

public final class ChildProcessRanker implements Consumer {
   @Override
   public final void accept(Object o) {
      ChildConnection connection = (ChildConnection) o;
      ViewList ranking = ChildProcessLauncherHelperImpl.r;
      // Does nothing when there is no ranking or when it is disabled.
      if (ranking != null) {
         if (ranking.isEnabled()) {
            int index = ranking.indexOf(connection);
            if (((SegmentItem) ranking.entries.get(index)).needsUpdate()) {
               ranking.scheduleUpdate();
            }
         }
      }
   }
}

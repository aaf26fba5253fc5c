/*
 * Predicate that ignores its argument apart from the Context cast and answers whether dark mode is
 * on for the stored delegate.
 */
package unnamed;

import android.content.Context;

public final class ContextPredicate implements Predicate2 {
   public HostDelegate2 state;

   @Override
   public final boolean apply(Object context) {
      HostDelegate2 delegate = this.state;
      Context appContext = (Context)context;
      return FeedComponentFactory.isDarkMode(delegate);
   }
}

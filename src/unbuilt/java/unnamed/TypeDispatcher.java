/*
 * Routes values keyed by NamedKey2 to handlers. Single values go to a per-key handler or the
 * default handler, and an iterator goes first to a per-key iterator handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class TypeDispatcher {
  public ApiLevelAwareDispatcher defaultHandler;
  public HashMap iteratorHandlers;
  public RepeatingKeyHandler defaultIteratorHandler;
  public HashMap handlers;

  public final void dispatch(NamedKey2 namedKey2, Object o, Callback2 callback2) {
    TabHelperG handler = (TabHelperG) this.handlers.get(namedKey2);
    if (handler != null) {
      handler.handle(namedKey2, o, callback2);
    } else {
      this.defaultHandler.dispatch(namedKey2, o, callback2);
    }
  }

  public final void dispatchAll(NamedKey2 namedKey2, Iterator iterator, Callback2 callback2) {
    RepeatingKeyHandler defaultHandler = this.defaultIteratorHandler;
    IteratorVisitor handler = (IteratorVisitor) this.iteratorHandlers.get(namedKey2);
    if (handler != null) {
      handler.apply(namedKey2, iterator, callback2);
      return;
    } else if (defaultHandler != null && !this.handlers.containsKey(namedKey2)) {
      defaultHandler.apply(namedKey2, iterator, callback2);
      return;
    } else {
      while (iterator.hasNext()) {
        dispatch(namedKey2, iterator.next(), callback2);
      }
      return;
    }
  }
}

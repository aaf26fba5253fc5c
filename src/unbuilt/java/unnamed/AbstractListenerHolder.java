/*
 * Abstract base that keeps a copy-on-write listener list and an untyped state slot; subclasses
 * define attaching, detaching and item handling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractListenerHolder {
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
  public Object state;

  public abstract void attach(Listener listener);

  public abstract void detach();

  public abstract boolean hasItems();

  public abstract void setItems(ArrayList arrayList);
}

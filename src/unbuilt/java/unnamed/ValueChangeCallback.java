package unnamed;

import java.util.Objects;

import org.chromium.base.Callback;

/** Forwards a result to the listener when it differs from the previous one. */
public final class ValueChangeCallback implements Callback {

  public final TabModelObserver5 listener;

  public ValueChangeCallback(TabModelObserver5 listener) {
    this.listener = listener;
  }

  public Object lastValue;

  @Override
  public final void onResult(Object val) {
    if (!Objects.equals(val, lastValue)) {
      Object oldValue = lastValue;
      lastValue = val;
      listener.onValueChanged(val, oldValue);
    }
  }
}

package unnamed;

import java.util.Map;

/** Receives a map of values and can be reset. */
public interface ValuesReceiver {
  void setValues(Map values);

  void reset();
}

/*
 * Final message class that builds itself empty or hands an UpbMessage arena to its base.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AdlMessage extends RepeatedMessageBase {
  static final boolean assertionsOff = false;
  public AdlMessage() {}

  public AdlMessage(UpbMessage arena) {
    super(arena);
  }
}

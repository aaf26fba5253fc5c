package unnamed;

import java.util.ArrayList;

/** Primary and secondary lists. */
public final class ActionLists {
  public ArrayList primary;
  public ArrayList secondary;
}

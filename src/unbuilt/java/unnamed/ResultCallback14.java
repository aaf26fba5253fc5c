package unnamed;

/**
 * A single-method callback that receives a TabData value through accept.
 */
public interface ResultCallback14 {
   void accept(TabData tabData);
}

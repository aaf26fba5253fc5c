/*
 * BitmapRequestFactory that can also return a list built from a QueryFunction and an argument.
 */
package unnamed;

import java.util.List;

public interface ListQueryProvider extends BitmapRequestFactory {
   List queryList(QueryFunction function, Object argument);
}

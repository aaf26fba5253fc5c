/*
 * A raw List type that also requires a copyItems method returning a List.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {

    List copyItems();
}

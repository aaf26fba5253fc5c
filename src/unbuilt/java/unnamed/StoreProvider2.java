/*
 * Builds one shared Store at class load, its source set to Store.DEFAULT_SOURCE.
 */
package unnamed;

public abstract class StoreProvider2 {
   public static final Store store;

   static {
      Object default1 = Store.DEFAULT_SOURCE;
      StoreSource source = Store.DEFAULT_SOURCE;
      Store created = new Store();
      created.source = source;
      store = created;
   }
}

/*
 * Provider whose lookup ignores the range and name and always returns the NONE resource constant.
 */
package unnamed;

public final class OwnerAwareProvider extends OwnerProvider {
   public SingletonResource resource;

   @Override
   public final TrackedTask lookup(long start, long end, String name) {
      return SingletonResource.NONE;
   }

   public OwnerAwareProvider(SingletonResource resource) {
      super(resource);
   }
}

/*
 * Mapper that returns the service field of a ServiceContext2; any other input fails the cast.
 */
package unnamed;

public final class ServiceExtractor implements ObjectMapper {
   public ServiceExtractor() {
   }

   @Override
   public final Object apply(Object obj) {
      return ((ServiceContext2)obj).service;
   }
}

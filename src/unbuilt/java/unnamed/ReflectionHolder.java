/*
 * Picks one ToStringStrategy when the class loads. If the Kotlin reflection factory class can be
 * loaded and instantiated, that instance is used; otherwise a plain ToStringStrategy is.
 * createKotlinClass wraps a Java class in a new ClassReference.
 */
package unnamed;

public abstract class ReflectionHolder {
   public static final ToStringStrategy factory;

   static {
      ToStringStrategy loaded;
      try {
         // Each of the four caught exceptions leaves loaded null, so a missing or unusable factory
         // class falls back to the plain strategy. Other throwables escape the static initializer.
         loaded = (ToStringStrategy) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException e) {
         loaded = null;
      } catch (ClassNotFoundException e) {
         loaded = null;
      } catch (InstantiationException e) {
         loaded = null;
      } catch (IllegalAccessException e) {
         loaded = null;
      }

      ToStringStrategy instance;
      if (loaded == null) {
         instance = new ToStringStrategy();
      } else {
         instance = loaded;
      }

      factory = instance;
   }

   public static ClassReference createKotlinClass(Class jClass) {
      ToStringStrategy reflectionFactory = factory;
      // getClass only dereferences the factory. The reference below is built without consulting
      // it.
      reflectionFactory.getClass();
      ClassReference reference = new ClassReference();
      reference.jClass = jClass;
      return reference;
   }
}

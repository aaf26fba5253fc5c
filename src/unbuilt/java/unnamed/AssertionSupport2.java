/*
 * Static setup clears the assertion flag and touches DefaultsHolder2.DEFAULT, so that class
 * initializes first.
 */
package unnamed;

public abstract class AssertionSupport2 {
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
      DefaultsHolder2.DEFAULT.getClass();
   }
}

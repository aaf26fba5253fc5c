/*
 * Holds one shared SharedDefaults instance, created once when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder7 {

  public static final SharedDefaults INSTANCE = new SharedDefaults();
}

/*
 * Holds one shared DefaultConstant instance, created once at class initialization.
 */
package unnamed;

public abstract class ConstantsHolder5 {
  public static final DefaultConstant DEFAULT = new DefaultConstant();
}

/*
 * Holds one shared MessageWrapper6 created from MiniTables16.MINI_TABLE when the class
 * initializes.
 */
package unnamed;

public abstract class ConstantsHolder4 {
  public static final MessageWrapper6 DEFAULT_INSTANCE =
      new MessageWrapper6(MiniTables16.MINI_TABLE);
}

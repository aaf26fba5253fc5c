/*
 * Builds a shared TextHolder array at class load by passing one holder, built from null, through
 * ArrayTransforms with the default spec.
 */
package unnamed;

public abstract class TaskArrayHolder {
  public static final TextHolder[] sharedTasks;

  static {
    TextHolder[] holders = {new TextHolder(null)};
    sharedTasks = (TextHolder[]) ArrayTransforms.apply(TransformSpecs.DEFAULT, holders);
  }
}

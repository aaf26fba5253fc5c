/*
 * Extracts the native handle only from a PlatformParentView parent. Any other parent, including
 * null (instanceof is false for null), is reported as an error and yields null.
 */
package unnamed;

public abstract class LegacyParentHelper {
  public static NativeHandle getPlatformParent(Releasable parent) {
    NativeHandle platformParent;
    if (parent instanceof PlatformParentView) {
      platformParent = ((PlatformParentView) parent).nativeHandle;
    } else {
      ErrorReporter.report("Parent implementation is only for Android T+.");
      platformParent = null;
    }
    return platformParent;
  }
}

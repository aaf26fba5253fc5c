/*
 * Mutable pair of an active flag and a pending item listener, with no behavior.
 */
package unnamed;

public final class PendingState {
  public boolean active;
  public ItemListener pendingPayload;
}

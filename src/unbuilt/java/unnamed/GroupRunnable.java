/*
 * When run, passes the stored state and tab group arrays to the owner's syncer through
 * applyChanges, with false as the third argument.
 */
package unnamed;

public final class GroupRunnable implements Runnable {

  public AnimationState2[] stateArr;

  public SyncedTabGroup[] flags;

  public GroupSyncHelper owner;

  @Override
  public final void run() {
    GroupSyncHelper helper = owner;
    AnimationState2[] stateArr = this.stateArr;
    SyncedTabGroup[] groups = flags;
    helper.syncer.applyChanges(stateArr, groups, false);
  }
}

/*
 * Runnable whose kind selects the action on the target's bookmark model: zero shows it with a
 * fixed argument and any other value hides it. A null model makes it do nothing.
 */
package unnamed;

public final class ActionRunnable6 implements Runnable {

  public final byte kind;

  public ActionTarget target;

  public ActionRunnable6(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    ActionTarget t = this.target;
    if (kind != 0) {
      BookmarkBarModel b = t.bookmarkModel;
      if (b == null) return;
      b.hide();

    } else {
      BookmarkBarModel b = t.bookmarkModel;
      if (b == null) return;
      b.show(2130773124);
    }
  }
}

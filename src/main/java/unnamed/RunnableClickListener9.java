package unnamed;

import android.view.View;

/** Click listener that runs a {@link Runnable}. */
public final class RunnableClickListener9 implements View.OnClickListener {
  /** The Runnable action to execute. */
  public Runnable action;

  @Override
  public final void onClick(View view) {
    // The action must be assigned before the first click, or this throws NullPointerException.
    action.run();
  }
}

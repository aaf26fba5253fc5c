package unnamed;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {

  public PageLoadHost owner;

  @Override
  public final void onClick(View v) {
    PageLoadHost owner = this.owner;
    // A running transition (state 2) is first settled at its target state.
    if (owner.state == 2) {
      StateAnimation animation = owner.stateAnimation;
      owner.state = animation.targetState;
      animation.animator.cancel();
    }
    byte state = owner.state;
    owner.setState(state == 1 ? 0 : 1, false);
  }
}

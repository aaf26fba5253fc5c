package unnamed;

import android.view.View;

/** Configures attributes of a {@link View}. */
public interface ViewConfigurer {

  /**
   * Takes in a {@link View}, and applies attributes that we want to apply to it.
   *
   * @param view the view which should be configured
   */
  public void apply(View view);
}

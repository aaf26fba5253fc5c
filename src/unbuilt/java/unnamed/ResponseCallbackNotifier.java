package unnamed;

import org.chromium.components.visited_url_ranking.url_grouping.UserResponseMetadata;

/** Reports a response to the pending suggestion once and then forgets it. */
public final class ResponseCallbackNotifier implements AnimationCallbacks {
  public FeatureCardState delegate;

  @Override
  public final void onLayoutChanged(int affectedItems) {
    if (delegate.suggestionAdapter != null) {
      delegate.suggestionAdapter.onDismiss.onResult(
          new UserResponseMetadata(delegate.suggestionAdapter.suggestion.suggestionId, 4));
      // Cleared after reporting, so later layout changes report nothing.
      delegate.suggestionAdapter = null;
    }
  }
}

/*
 * Turns a FeedbackInput, passed in as Object, into two lists of feedback sources: system info
 * built from input.info plus device and process-id sources, and per-activity sources made of a URL
 * provider and a parameter map.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.feedback.ProcessIdFeedbackSource;

/** Collects Chrome feedback sources. */
public final class FeedbackSourcesCollector extends FeedbackInfoCollector {
  @Override
  public final ArrayList createSystemInfoSources(Object feedback) {
    // The cast throws ClassCastException when feedback is not a FeedbackInput.
    FeedbackInput input = (FeedbackInput) feedback;
    ArrayList infoSources = new ArrayList();
    infoSources.add(new AppInfoSource(input.info));
    infoSources.add(new DeviceInfoSource());
    infoSources.add(new ProcessIdFeedbackSource());

    return infoSources;
  }

  @Override
  public final ArrayList createFeedbackSources(Activity activity, Object feedbackInfo) {
    FeedbackInput feedback = (FeedbackInput) feedbackInfo;
    ArrayList feedbackSources = new ArrayList();

    feedbackSources.add(new UrlParamsProvider(feedback.url));
    ParamsMapHolder paramsHolder = new ParamsMapHolder();
    HashMap params = new HashMap();
    paramsHolder.params = params;
    // Put before putAll, so an "Interest Feed" key in feedback.params overwrites this value.
    params.put("Interest Feed", "Enabled");
    params.putAll(feedback.params);
    feedbackSources.add(paramsHolder);
    return feedbackSources;
  }

  public FeedbackSourcesCollector(Callback callback, String tabUrl) {
    super(callback, tabUrl);
  }
}

/*
 * run() picks the histogram suffix from appendNavigation and passes the elapsed uptime with the
 * full name to HistogramRecorder.record.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LongSparseArray;

import org.chromium.chrome.browser.tab.TabImpl;

/**
 * Records the uptime elapsed since startTimeMillis to a discard latency
 * histogram.
 */
public final class DiscardLatencyRecorder implements Runnable {

  public boolean appendNavigation;

  public long startTimeMillis;

  @Override
  public final void run() {
    boolean appendNavigation = this.appendNavigation;
    long startTimeMillis = this.startTimeMillis;
    LongSparseArray sRecordedHistograms = TabImpl.s0;
    // true selects the AppendNavigation suffix, and false selects OnDemand.
    String histogramName = "Tab.Android.DiscardLatency."
       .concat(appendNavigation ? (!appendNavigation ? "Unknown" : "AppendNavigation") : "OnDemand");
    // startTimeMillis must also be a SystemClock.uptimeMillis reading for this difference to be
    // meaningful.
    long endTimeMillis = SystemClock.uptimeMillis();
    HistogramRecorder.record(endTimeMillis - startTimeMillis, histogramName);
  }

}

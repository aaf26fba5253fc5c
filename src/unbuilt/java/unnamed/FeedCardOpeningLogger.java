/*
 * Records the stages of opening a feed card as metric events: click, load start, load success or
 * failure, and first contentful paint. Every event goes through log, which tags the page id and an
 * elapsed-time stamp before handing it to eventLogger. Failures map an error code to a numeric
 * status in two steps.
 */
package unnamed;

import android.os.SystemClock;

// Feed card opening reliability logger implementation.
public final class FeedCardOpeningLogger implements FeedCardOpeningReliabilityLogger {
   /**
    * Logger named from the class path, used only for the unrecognized-error warning.
    */
   public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/chrome/elements/feed/appflows/FeedCardOpeningReliabilityLoggerImpl");
   public MetricRecorder eventLogger;

    @Override
    public final void onCardClicked(int pageId) {
      log(CardOpeningEvents.cardClicked().toBuilder(), pageId);
   }

    @Override
    public final void onPageLoadFailed(int pageId, int errorCode) {
      // Starts at 4, which is the value kept when the intermediate result is 5.
      int status = 4;
      byte result;
      // Error codes 0 to 3 become intermediate results 3 to 6.
      switch(errorCode) {
      case 0:
         result = 3;
         break;
      case 1:
         result = 4;
         break;
      case 2:
         result = 5;
         break;
      case 3:
         result = 6;
         break;
      // Unrecognized codes are logged as a warning and folded into the same result as code 3.
      default:
         ((LogBuilder)((LogBuilder)LOGGER.warning()).withLogSite("com/google/chrome/elements/feed/appflows/FeedCardOpeningReliabilityLoggerImpl", 55, "onPageLoadFailed", "java/com/google/chrome/elements/feed/appflows/FeedCardOpeningReliabilityLoggerImpl.java")).log(errorCode, "Error code %d is not recognized.");
         result = 6;
      }

      StatusMetricBuilder builder = CardOpeningEvents.pageLoadResult();
      // Final status traces as: code 0 gives 2, code 1 gives 3, code 2 gives 4, and code 3 or any
      // other gives 5; success uses 1.
      switch(result) {
      case 1:
         status = 0;
         break;
      case 2:
         status = 1;
         break;
      case 3:
         status = 2;
         break;
      case 4:
         status = 3;
         break;
      case 5:
         break;
      case 6:
         status = 5;
         break;
      default:
         throw null;
      }

      this.log(builder.withCustomStatus(status, "DISCOVER_PAGE_LOAD_RESULT"), pageId);
   }

    @Override
    public final void onPageLoadStarted(int pageId) {
      log(CardOpeningEvents.pageLoadStarted().toBuilder(), pageId);
   }

    @Override
    public final void onPageLoadSucceeded(int pageId) {
      log(CardOpeningEvents.pageLoadResult().withCustomStatus(1, "DISCOVER_PAGE_LOAD_RESULT"), pageId);
   }

    @Override
    public final void onFirstContentfulPaint(int pageId) {
      log(CardOpeningEvents.firstContentfulPaint().toBuilder(), pageId);
   }

   public final void log(MetricEventBuilder builder, int pageId) {
      MetricRecorder recorder = this.eventLogger;
      // The page id becomes a decimal string tag, so 42 is tagged as "42".
      builder.withTag("page_id", Integer.toString(pageId));
      // Stamps monotonic nanoseconds since boot, which are unaffected by wall-clock changes.
      builder.withElapsedTimeNanos(SystemClock.elapsedRealtimeNanos());
      recorder.record(builder, null, null);
   }
}

/*
 * Defines named LoggerId constants, each pairing a numeric id with its upper-case name. Code that
 * selects a logger refers to these constants. No two constants share an id or a name.
 */
package unnamed;

public interface ClearcutLoggers {
 public static final LoggerId unspecifiedLogger = new LoggerId(0, "UNSPECIFIED_LOGGER");
 /**
  * The test range runs from 100000 to 100006, but it is not declared in order. 100003 belongs to
  * defaults, which is declared after testAggregation, and testLogger4 takes 100004.
  */
 public static final LoggerId testLogger1 = new LoggerId(100000, "TEST_LOGGER1");
 public static final LoggerId testLogger2 = new LoggerId(100001, "TEST_LOGGER2");
 public static final LoggerId testLogger3 = new LoggerId(100002, "TEST_LOGGER3");
 public static final LoggerId testLogger4 = new LoggerId(100004, "TEST_LOGGER4");
 public static final LoggerId testLogger5 = new LoggerId(100005, "TEST_LOGGER5");
 public static final LoggerId testAggregation = new LoggerId(100006, "TEST_AGGREGATION");
 public static final LoggerId defaults = new LoggerId(100003, "DEFAULTS");
 /**
  * Below 100000 the ids are 0 and 4 through 20 with no gaps, but the declaration order does not
  * follow the numbers. For example, mobdogAggregation is 16 and the next constant declared is 6,
  * so look ids up by value and not by position.
  */
 public static final LoggerId tiktokStreamz = new LoggerId(4, "TIKTOK_STREAMZ");
 public static final LoggerId mobdog = new LoggerId(5, "MOBDOG");
 public static final LoggerId mobdogAggregation = new LoggerId(16, "MOBDOG_AGGREGATION");
 public static final LoggerId populousLowPriority = new LoggerId(6, "POPULOUS_LOW_PRIORITY");
 public static final LoggerId populousHighPriority = new LoggerId(7, "POPULOUS_HIGH_PRIORITY");
 public static final LoggerId socialAffinity = new LoggerId(11, "SOCIAL_AFFINITY");
 public static final LoggerId socialAffinityPhotos = new LoggerId(12, "SOCIAL_AFFINITY_PHOTOS");
 public static final LoggerId charon = new LoggerId(8, "CHARON");
 public static final LoggerId clientErrorLogging = new LoggerId(9, "CLIENT_ERROR_LOGGING");
 public static final LoggerId clientErrorLoggingUnmeteredOrDaily = new LoggerId(13, "CLIENT_ERROR_LOGGING_UNMETERED_OR_DAILY");
 public static final LoggerId aluminiumCamera = new LoggerId(10, "ALUMINIUM_CAMERA");
 public static final LoggerId callcore = new LoggerId(14, "CALLCORE");
 public static final LoggerId scopedContextStreamz = new LoggerId(15, "SCOPED_CONTEXT_STREAMZ");
 public static final LoggerId callcoreDeidentified = new LoggerId(17, "CALLCORE_DEIDENTIFIED");
 public static final LoggerId searchWebviewStartup = new LoggerId(18, "SEARCH_WEBVIEW_STARTUP");
 public static final LoggerId configurabilityEntrypointUsage = new LoggerId(19, "CONFIGURABILITY_ENTRYPOINT_USAGE");
 public static final LoggerId dreamlinerCharger = new LoggerId(20, "DREAMLINER_CHARGER");
}

/*
 * Turns element errors into log entries, each carrying a structured report. recordEvent maps a
 * config's retryCount to a LogType and delegates to recordLog. recordLog derives the level from
 * the type, builds a record proto and a client-info builder filled by the backend, and may attach
 * error details as an extension. It then logs the format and arguments with the combined event as
 * metadata, under a fixed log site.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Level;

public final class XUiKitElementsErrorLogger implements LogSink {
   public static final ClassNameLogger logger;
   public final LogRecordFactory loggerBackend;

   static {
      // A single logger for all instances, keyed by this class-name path.
      ClassNameLogger classLogger = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/runtime/logging/XUiKitFloggerElementsErrorLogger");

      logger = classLogger;
   }

   public XUiKitElementsErrorLogger(LogRecordFactory loggerBackend) {
      this.loggerBackend = loggerBackend;
   }

   @Override
   public final void recordEvent(ConfigMessage2 config, ClickTarget target, Throwable throwable, ObjectMessage details, String format, Object... args) {

      // A retryCount that LogType.forNumber does not recognise is logged as ERROR_TYPE_UNKNOWN
      // rather than dropped.
      LogType type = LogType.forNumber(config.retryCount);

      if(type == null) {
         type = LogType.ERROR_TYPE_UNKNOWN;
      }

      this.recordLog(type, target, throwable, details, format, Arrays.copyOf(args, args.length));
   }

   @Override
   public final void recordLog(LogType type,
                               ClickTarget target,
                               Throwable throwable,
                               ObjectMessage details,
                               String format,
                               Object... args) {
      // The entry's level and cause come from the type and throwable. The same level is computed
      // again for the report builder.
      LogEntry entry = (LogBuilder) logger.atLevel(LogLevels.toLevel(type)).withCause(throwable);
      NamedKey2 metadataKey = LogRecordFactory.LOGGER;
      Level level = LogLevels.toLevel(type);
      LogRecordProto defaultRecord = LogRecordProto.DEFAULT_INSTANCE;
      LogRecordBuilder recordBuilder = new LogRecordBuilder(defaultRecord);
      // Each write to a builder's instance in this method is preceded by copyOnWrite.
      recordBuilder.copyOnWrite();
      LogRecordProto record = (LogRecordProto) recordBuilder.instance;
      record.errorType = type.number;
      // Sets bit 1 of the presence bits alongside the error type.
      record.presenceBits |= 1;
      TabInfoProto defaultInfo = TabInfoProto.DEFAULT_INSTANCE;

      ProfileWrapper infoBuilder = new ProfileWrapper(defaultInfo);


      LogRecordFactory backend = this.loggerBackend;
      // The backend fills the client info before the report builder wraps it, and before any
      // details extension is added.
      backend.fillClientInfo(infoBuilder);
      ErrorReportBuilder reportBuilder = new ErrorReportBuilder(backend, level, recordBuilder, infoBuilder);
      // Details are skipped when absent or when their bitField is 0.
      if (details != null && details.bitField != 0) {
         ErrorDetailsProto defaultDetails = ErrorDetailsProto.DEFAULT_INSTANCE;
         CompositeWrapper detailsBuilder = new ErrorDetailsProtoBuilder(defaultDetails);
         // Maps bitField values 1 to 4 to the same number and any other non-zero value to 0. The
         // 0-to-5 branch cannot run, because bitField 0 was already excluded.
         int detailCase = details.bitField;
         int caseNumber;
         if (detailCase != 0) {
            if (detailCase != 1) {
               if (detailCase != 2) {
                  if (detailCase != 3) {
                     if (detailCase != 4) {
                        caseNumber = 0;
                     } else {
                        caseNumber = 4;
                     }
                  } else {
                     caseNumber = 3;
                  }
               } else {
                  caseNumber = 2;
               }
            } else {
               caseNumber = 1;
            }
         } else {
            caseNumber = 5;
         }

         int caseIndex = BehaviorUtils.toIndex(caseNumber);
         // Index 0 writes detail case 1. Each branch takes the payload as an Integer only when
         // bitField equals the case it writes, and otherwise writes 0. A non-Integer payload fails
         // on the cast. An index outside 0 to 3 leaves the details empty, but they are still
         // attached below.
         if (caseIndex != 0) {
            if (caseIndex != 1) {
               if (caseIndex != 2) {
                  if (caseIndex == 3) {
                     int value;
                     if (details.bitField == 4) {
                        value = ((Integer) details.payload).intValue();
                     } else {
                        value = 0;
                     }

                     detailsBuilder.copyOnWrite();
                     ErrorDetailsProto detailsProto = (ErrorDetailsProto) detailsBuilder.instance;
                     detailsProto.detailCase = 4;
                     detailsProto.detailValue = value;
                  }
               } else {
                  int value;
                  if (details.bitField == 3) {
                     value = ((Integer) details.payload).intValue();
                  } else {
                     value = 0;
                  }

                  detailsBuilder.copyOnWrite();
                  ErrorDetailsProto detailsProto = (ErrorDetailsProto) detailsBuilder.instance;
                  detailsProto.detailCase = 3;
                  detailsProto.detailValue = value;
               }
            } else {
               int value;
               if (details.bitField == 2) {
                  value = ((Integer) details.payload).intValue();
               } else {
                  value = 0;
               }

               detailsBuilder.copyOnWrite();
               ErrorDetailsProto detailsProto = (ErrorDetailsProto) detailsBuilder.instance;
               detailsProto.detailCase = 2;
               detailsProto.detailValue = value;
            }
         } else {
            int value;
            if (details.bitField == 1) {
               value = ((Integer) details.payload).intValue();
            } else {
               value = 0;
            }

            detailsBuilder.copyOnWrite();
            ErrorDetailsProto detailsProto = (ErrorDetailsProto) detailsBuilder.instance;
            detailsProto.detailCase = 1;
            detailsProto.detailValue = value;
         }

         ErrorDetailsProto builtDetails = (ErrorDetailsProto) detailsBuilder.build();
         // The built details go onto the client-info builder under MESSAGE_DESCRIPTOR, which the
         // report builder already holds.
         infoBuilder.setExtension(ActionDescriptors.MESSAGE_DESCRIPTOR, builtDetails);
      }

      // The click target is set last; buildEvent then runs inside the log call, so the event
      // includes the details, target and client info.
      reportBuilder.setClickTarget(target);
      ((LogBuilder) entry.with(metadataKey, reportBuilder.buildEvent()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/logging/XUiKitFloggerElementsErrorLogger", 66, "log", "java/com/google/android/libraries/search/rendering/xuikit/runtime/logging/XUiKitFloggerElementsErrorLogger.kt")).log(format, args);
   }
}

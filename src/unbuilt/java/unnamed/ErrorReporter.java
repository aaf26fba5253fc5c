/*
 * LogSink that routes each log type to one outcome. Ignored types are dropped, and types in
 * InternalErrorMap go to handler.reportError. Types in ResourceErrorMap increment a counter when
 * the dispatcher is enabled, and any other type is reported as an unspecified runtime error.
 * recordEvent first converts a numeric code into a LogType and then follows the same path as
 * recordLog.
 */
package unnamed;

public final class ErrorReporter implements LogSink {
    /**
     * Dereferenced for every type outside IgnoredErrorTypes, so it must be set before such a type
     * is logged.
     */
    public ErrorDispatcher handler;

    /**
     * Types in this set produce no report and no counter increment.
     */
    public static final ImmutableHashSet IgnoredErrorTypes = ImmutableHashSet.of(LogType.ERROR_TYPE_MISSING_IMAGE_SOURCE_DEPRECATED, LogType.ERROR_TYPE_UNSUPPORTED_TEMPLATE_CONFIG_EXTENSION_DEPRECATED, LogType.ERROR_TYPE_TEMPLATE_PROCESSING_ERROR_DEPRECATED, LogType.ERROR_TYPE_COMMAND_ERROR_DEPRECATED, LogType.ERROR_TYPE_TEMPLATE_CONFIG_RESOLVER_ERROR_DEPRECATED, LogType.ERROR_TYPE_UNSPECIFIED_DEPRECATED, LogType.ERROR_TYPE_NULL_COMPONENT_CONTEXT_DEPRECATED, LogType.NULL_COMPONENT_CONTEXT_ERROR_DEPRECATED, LogType.ERROR_TYPE_IMAGE_PRELOAD_DEPRECATED, LogType.ERROR_TYPE_ROOT_ELEMENT_CONVERTER_DEPRECATED, LogType.LOG_LEVEL_INFO_DEPRECATED, LogType.LOG_LEVEL_WARN, LogType.LOG_LEVEL_ERROR_DEPRECATED, LogType.LOG_TYPE_RESOURCE_WARNING, LogType.LOG_TYPE_MISSING_THUMBNAIL, LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, LogType.LOG_TYPE_ELEMENTS_COMMAND_EXECUTOR_ERROR, LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_WARNING, LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_ERROR, LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR);
    /**
     * ERROR_TYPE_UNKNOWN is included, so a code that recordEvent cannot resolve still becomes
     * INTERNAL_RUNTIME_ERROR_UNSPECIFIED.
     */
    public static final ErrorMap InternalErrorMap = (new ImmutableMapBuilder(4)).put(LogType.LOG_TYPE_WIRE_FORMAT_ERROR, InternalErrorCode.WIRE_FORMAT_ERROR).put(LogType.LOG_TYPE_CONFIGURATION_ERROR, InternalErrorCode.CONFIGURATION_ERROR).put(LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR, InternalErrorCode.INTERNAL_TEMPLATE_RESOLUTION_ERROR).put(LogType.LOG_TYPE_INTERNAL_ERROR, InternalErrorCode.INTERNAL_ERROR).put(LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR, InternalErrorCode.INTERNAL_RESOURCE_ERROR).put(LogType.LOG_TYPE_INTERNAL_UTP_ERROR, InternalErrorCode.INTERNAL_UTP_ERROR).put(LogType.ERROR_TYPE_UNKNOWN, InternalErrorCode.INTERNAL_RUNTIME_ERROR_UNSPECIFIED).buildInternal(false);
    /**
     * These types become validation codes that are counted rather than passed to reportError.
     */
    public static final ErrorMap ResourceErrorMap = (new ImmutableMapBuilder(4)).put(LogType.LOG_TYPE_INVALID_FIELD, ValidationErrorCode.INVALID_VALUE).put(LogType.LOG_TYPE_MISSING_FIELD, ValidationErrorCode.MISSING_FIELD).put(LogType.LOG_TYPE_UNKNOWN_EXTENSION, ValidationErrorCode.UNKNOWN_EXTENSION).put(LogType.LOG_TYPE_MODEL_ERROR, ValidationErrorCode.MODEL_ERROR).put(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, ValidationErrorCode.COMMAND_EXECUTION_ERROR).put(LogType.LOG_TYPE_INTERNAL_MISSING_RESOURCE_ERROR, ValidationErrorCode.MISSING_TEMPLATE_ERROR).put(LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR, ValidationErrorCode.PROPERTY_RESOLUTION_ERROR).buildInternal(false);

    @Override
    public void recordEvent(ConfigMessage2 config, ClickTarget source, Throwable throwable, ObjectMessage exception, String message, Object... args) {
        // fromCode returns null for an unrecognized code. That case falls back to
        // ERROR_TYPE_UNKNOWN, which InternalErrorMap maps to INTERNAL_RUNTIME_ERROR_UNSPECIFIED.
        LogType logType = LogType.fromCode(config.retryCount);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }

        this.recordLog(logType, source, throwable, exception, message, args);
    }

    @Override
    public void recordLog(LogType type, ClickTarget source, Throwable _throwable, ObjectMessage exception, String _message, Object... _args) {
        ErrorDispatcher actualHandler = this.handler;
       // Checks run in a fixed order: ignored set, then InternalErrorMap, then ResourceErrorMap. A
       // type present in both maps is reported as internal.
       if (!IgnoredErrorTypes.contains(type)) {
          if (InternalErrorMap.containsKey(type)) {
              actualHandler.reportError((InternalErrorCode) InternalErrorMap.get(type), exception);
          } else if (ResourceErrorMap.containsKey(type)) {
              final ErrorDispatcher api = actualHandler;
              final ValidationErrorCode fullErrorRange = (ValidationErrorCode) ResourceErrorMap.get(type);

              // When the enabled check fails, resource errors are dropped without any other
              // report.
              if (api.enabledCheck.isEnabled()) {
                  ServiceHolder holder = (ServiceHolder) api.serviceSupplier.get();
                  // The counter labels are the validation code, the dispatcher's source code, a
                  // constant 0, the app name, and the exception's error name and error code.
                  int byteValue = fullErrorRange.code;
                  int emptyPayloadCode = api.source.code;
                  // Throws NullPointerException if eventFormatter is null, even though its value
                  // is not used afterwards.
                  api.eventFormatter.getClass();

                  String errorCode = api.appName;
                  String errorType = ErrorInfoUtils.getErrorName(exception);
                  int severity = ErrorInfoUtils.getErrorCode(exception);
                  ((StreamzCounter) holder.counterSupplier.get()).increment(new Object[]{byteValue, emptyPayloadCode, 0, errorCode, errorType, severity});
              }
          } else {
              // Reached for types that are neither ignored nor mapped.
              actualHandler.reportError(InternalErrorCode.INTERNAL_RUNTIME_ERROR_UNSPECIFIED, exception);
          }
       }
    }
}

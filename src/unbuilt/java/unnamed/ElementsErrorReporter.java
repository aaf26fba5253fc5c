/*
 * Turns log calls into a LanguageSettingsMessage proto holding formatted text, attribution, a
 * timestamp, a level, the type name and an optional stack trace. The serialized bytes go to a
 * DebuggerClient. recordEvent converts an error code to a LogType and delegates to recordLog.
 * recordLog sends one message per throwable and then recurses on its cause. Nothing is sent while
 * debuggerClient is null.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.util.Objects;

public final class ElementsErrorReporter implements LogSink {
    public final DebuggerClient debuggerClient;

    /**
     * Boolean.FALSE unboxes to false, so the else branch runs and debuggerClient is null; the
     * native library load and provider lookup are not reached.
     */
    public ElementsErrorReporter(ProviderList providerList) {
        DebuggerClient debuggerClient;
        if (Boolean.FALSE) {
            NativeLibraryLoader.loadNativeLibrary();
            debuggerClient = (DebuggerClient) providerList.get();
        } else {
            debuggerClient = null;
        }
        this.debuggerClient = debuggerClient;
    }

    @Override // unnamed.LogSink
    public final void recordEvent(ConfigMessage2 errorCode, ClickTarget clickTarget, Throwable throwable, ObjectMessage errorAttribution, String message, Object... args) {
        LogType logType;
        int errorLevelValue = errorCode.retryCount;
        logType = LogType.forNumber(errorLevelValue);
        recordLog(logType == null ? LogType.ERROR_TYPE_UNKNOWN : logType, clickTarget, throwable, errorAttribution, message, args);
    }

    @Override // unnamed.LogSink
    public final void recordLog(LogType type, ClickTarget clickTarget, Throwable throwable, ObjectMessage errorAttribution, String message, Object... args) {
        if (this.debuggerClient != null) {
            String msg;
            long currentTimeMillis = System.currentTimeMillis();
            // args are applied with String.format, so message is treated as a format string, and a
            // malformed % sequence in it throws.
            String formattedMessage = String.format(message, args);
            // The attribution text is "[ElementsErrorAttribution: key=value]" only when an
            // attribution is given and has some bitField bit set.
            if (errorAttribution != null && errorAttribution.bitField != 0) {
                String errorAttr = ErrorInfoUtils.getKey(errorAttribution);
                int errorVal = ErrorInfoUtils.getValue(errorAttribution);
                String attributionInfo = new StringBuilder(errorAttr).append("=").append(errorVal).toString();
                msg = "[ElementsErrorAttribution: " + attributionInfo + "]";
            } else {
                msg = "ElementsErrorAttribution not set";
            }
            MessageBuilder6 timestampBuilder = new ContentWrapper(Duration2.DEFAULT_INSTANCE);
            // Wall-clock time is split into whole seconds and leftover nanoseconds: 1234567 ms
            // gives seconds 1234 and nanos 567 * 1000000 = 567000000.
            long seconds = currentTimeMillis / 1000;
            // Each write to a builder's instance is preceded by copyOnWrite, a pattern kept
            // throughout this method.
            timestampBuilder.copyOnWrite();
            Duration2 duration = (Duration2) timestampBuilder.instance;
            duration.seconds = seconds;
            int nanos = (int) (1000000 * (currentTimeMillis % 1000));
            timestampBuilder.copyOnWrite();
            ((Duration2) timestampBuilder.instance).nanos = nanos;
            Duration2 dur = (Duration2) timestampBuilder.build();

            // Only LOG_LEVEL_WARN maps to level 3, and every other type uses 4. The switch then
            // stores 2 for 3 and 3 for 4, so its default case is not reached from here.
            int errorLevel = type == LogType.LOG_LEVEL_WARN ? 3 : 4;
            MessageBuilder6 msgBuilder = (ProtoWrapper5) LanguageSettingsMessage.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
            msgBuilder.copyOnWrite();
            LanguageSettingsMessage lang = (LanguageSettingsMessage) msgBuilder.instance;
            lang.getClass();
            int levelVal;
            switch (errorLevel) {
                case 3:
                    levelVal = 2;
                    break;
                case 4:
                    levelVal = 3;
                    break;
                default:
                    throw null;
            }
            lang.versionCode = levelVal;
            // Presence bits set on this message: 4 for the level, 8 for the type name, 1 for the
            // text, 2 for the timestamp and 16 for the stack trace.
            lang.bitField |= 4;
            String typeName = type.name();
            msgBuilder.copyOnWrite();
            LanguageSettingsMessage lang3 = (LanguageSettingsMessage) msgBuilder.instance;
            lang3.getClass();
            Objects.requireNonNull(typeName);
            lang3.bitField |= 8;
            lang3.regionTag = typeName;
            String combinedMsg = new StringBuilder(formattedMessage).append(" ").append(msg).toString();
            msgBuilder.copyOnWrite();
            LanguageSettingsMessage lang2 = (LanguageSettingsMessage) msgBuilder.instance;
            lang2.getClass();
            lang2.bitField |= 1;
            lang2.languageTag = combinedMsg;
            msgBuilder.copyOnWrite();
            LanguageSettingsMessage lang4 = (LanguageSettingsMessage) msgBuilder.instance;
            lang4.getClass();
            lang4.settingsValue = dur;
            lang4.bitField |= 2;
            // With a throwable, the text written above is replaced by the message, the
            // attribution, a newline and the throwable's toString, and each stack frame becomes a
            // ProtoDataMessage.
            if (throwable != null) {
                StringBuilder stringBuilder = new StringBuilder(formattedMessage);
                stringBuilder.append(" ");
                stringBuilder.append(msg);
                stringBuilder.append("\n");
                stringBuilder.append(throwable);
                String throwableMsg = stringBuilder.toString();
                msgBuilder.copyOnWrite();
                LanguageSettingsMessage lang6 = (LanguageSettingsMessage) msgBuilder.instance;
                lang6.getClass();
                lang6.bitField |= 1;
                lang6.languageTag = throwableMsg;
                StackTraceMessage stackDefault = StackTraceMessage.DEFAULT_INSTANCE;
                stackDefault.getClass();
                MessageBuilder6 stackMsg = new ProtoBuilder4(stackDefault);
                for (StackTraceElement elem : throwable.getStackTrace()) {
                    ProtoDataMessage frame = ProtoDataMessage.DEFAULT_INSTANCE;
                    MessageBuilder6 frameMsg = new ProtoBuilder4(frame);
                    String className = elem.getClassName();
                    String methodName = elem.getMethodName();
                    // A frame's name joins class and method with a dot, such as a.B.run.
                    String className2 = className + "." + methodName;
                    frameMsg.copyOnWrite();
                    ProtoDataMessage frame2 = (ProtoDataMessage) frameMsg.instance;
                    frame2.getClass();
                    frame2.flags |= 1;
                    frame2.name = className2;
                    int lineNum = elem.getLineNumber();
                    // Negative line numbers, used for unknown or native frames, leave the line
                    // field and its bit 4 unset.
                    if (lineNum >= 0) {
                        frameMsg.copyOnWrite();
                        ProtoDataMessage frame3 = (ProtoDataMessage) frameMsg.instance;
                        frame3.flags |= 4;
                        frame3.timestamp = lineNum;
                    }
                    String fileName = elem.getFileName();
                    // A null file name likewise leaves the file field and its bit 2 unset.
                    if (fileName != null) {
                        frameMsg.copyOnWrite();
                        ProtoDataMessage frame4 = (ProtoDataMessage) frameMsg.instance;
                        frame4.getClass();
                        frame4.flags |= 2;
                        frame4.value = fileName;
                    }
                    ProtoDataMessage stackFrame = (ProtoDataMessage) frameMsg.build();
                    stackMsg.copyOnWrite();
                    StackTraceMessage stackTrace = (StackTraceMessage) stackMsg.instance;
                    stackTrace.getClass();
                    ItemList4 fieldList = stackTrace.frames;
                    // A frames list that is not mutable is replaced by the list subListFrom
                    // returns for twice its current size. That replacement is stored back on the
                    // message before the frame is added.
                    if (!((MutabilityChecker) fieldList).isMutable) {
                        int newSize = fieldList.size() << 1;
                        fieldList = fieldList.subListFrom(newSize);
                        stackTrace.frames = fieldList;
                    }
                    fieldList.add(stackFrame);
                }
                StackTraceMessage stackTrace2 = (StackTraceMessage) stackMsg.build();
                msgBuilder.copyOnWrite();
                LanguageSettingsMessage lang7 = (LanguageSettingsMessage) msgBuilder.instance;
                lang7.getClass();
                lang7.extraSettings = stackTrace2;
                lang7.bitField |= 16;
            }
            // Each throwable level is sent as its own message before its cause is handled.
            this.debuggerClient.sendLog(((LanguageSettingsMessage) msgBuilder.build()).toByteArray());
            if (throwable != null && throwable.getCause() != null) {
                // The cause goes through the same path with the fixed text "Caused by:" and no
                // format args, so a chain of n throwables yields n messages.
                recordLog(type, clickTarget, throwable.getCause(), errorAttribution, "Caused by:");
            }
        }
    }
}

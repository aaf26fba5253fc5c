/*
 * Turns a log call into a serialized LanguageSettingsMessage and sends it to the debugger client,
 * but only if debugging was enabled at construction. A builder made from the message's default
 * instance receives the language tag, the region tag and, for info, warning or error, a severity.
 * The built bytes are then passed to sendLog.
 */
package com.google.android.libraries.elements.debug;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.LoggingDelegate;
import com.google.android.libraries.elements.interfaces.LoggingLevel;

import java.util.Objects;

import unnamed.ValueSupplier2;
import unnamed.MethodToInvoke;
import unnamed.ProtoWrapper5;
import unnamed.LanguageSettingsMessage;
import unnamed.MessageBuilder6;

/**
 * Sends log to debugger client.
 */
public final class DebuggerLoggingDelegate extends LoggingDelegate {
  private final boolean debuggerEnabled;
  private final ValueSupplier2 debuggerClient;

  public DebuggerLoggingDelegate(boolean debuggerEnabled,
                                 ValueSupplier2 debuggerClient) {
    this.debuggerEnabled = debuggerEnabled;
    this.debuggerClient = debuggerClient;
  }

  @Override
  public void log(LoggingLevel level, String languageTag, String regionTag) {
    // When disabled, the supplier is never asked for a client.
    if (debuggerEnabled) {
      MessageBuilder6 locale =
          (ProtoWrapper5)
              LanguageSettingsMessage.defaultInstance.dynamicMethod(
                  MethodToInvoke.NEW_BUILDER, null, null);
      // The builder may replace its instance on copy, so it is read again after each copy.
      locale.copyOnWrite();
      LanguageSettingsMessage message = (LanguageSettingsMessage) locale.instance;
      // A null tag throws here, before any field is written.
      Objects.requireNonNull(languageTag);
      // Each field write is paired with setting its own bit in bitField0; 8 goes with languageTag,
      // 1 with regionTag and 4 with severity.
      message.bitField0 |= 8;
      message.languageTag = languageTag;
      locale.copyOnWrite();
      message = (LanguageSettingsMessage) locale.instance;
      Objects.requireNonNull(regionTag);
      message.bitField0 |= 1;
      message.regionTag = regionTag;
      // For LOG_LEVEL_WARNING, severity becomes 2 and bit 4 is set; any other unlisted level
      // leaves severity and bit 4 unset and sends only the tags.
      switch (level) {
        case LOG_LEVEL_INFO:
          locale.copyOnWrite();
          message = (LanguageSettingsMessage) locale.instance;
          message.severity = 1;
          message.bitField0 |= 4;
          break;
        case LOG_LEVEL_WARNING:
          locale.copyOnWrite();
          message = (LanguageSettingsMessage) locale.instance;
          message.severity = 2;
          message.bitField0 |= 4;
          break;
        case LOG_LEVEL_ERROR:
          locale.copyOnWrite();
          message = (LanguageSettingsMessage) locale.instance;
          message.severity = 3;
          message.bitField0 |= 4;
          break;
        default:
          break;
      }
      ((DebuggerClient) debuggerClient.get())
          .sendLog(((LanguageSettingsMessage) locale.build()).toByteArray());
    }
  }
}

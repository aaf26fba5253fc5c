/*
 * Turns Looper dispatch log lines into trace events. A line starting with '>' opens an event named
 * from the line, and any other line closes the open one. Events go to native tracing when
 * TraceEvent.V is set, otherwise to early tracing if that is enabled. mCurrentEvent carries the
 * name from begin to end.
 */
package unnamed;

import J.N;

import android.util.Printer;

import org.chromium.base.EarlyTraceEvent;
import org.chromium.base.TraceEvent;

/** LooperDispatchPrinter provides TraceEvents as Looper dispatch occurs. */
public class LooperDispatchPrinter implements Printer {
    public String mCurrentEvent;

    public void beginDispatch(String line) {
        boolean earlyTraceEnabled = EarlyTraceEvent.c();
        if (TraceEvent.V || earlyTraceEnabled) {
            // The handler name sits between '(' and ')', the callback name follows "} ".
            int parensStart = line.indexOf('(', 18);
            int parensEnd = parensStart == -1 ? -1 : line.indexOf(')', parensStart);
            String parens = parensEnd != -1 ? line.substring(parensStart + 1, parensEnd) : "";
            int braceStart = line.indexOf('}', 18);
            int colonEnd = braceStart == -1 ? -1 : line.indexOf(':', braceStart);
            if (colonEnd == -1) colonEnd = line.length();
            String nameSuffix = braceStart != -1 && colonEnd - braceStart >= 2
                    ? line.substring(braceStart + 2, colonEnd)
                    : "";
            // When TraceEvent.X is set, the fixed filtered name replaces the parsed one.
            mCurrentEvent =
                    TraceEvent.X
                            ? "Looper.dispatch: EVENT_NAME_FILTERED"
                            : "Looper.dispatch: " + parens + "(" + nameSuffix + ")";
            if (TraceEvent.V) {
                N.VO(6, mCurrentEvent);
            } else {
                EarlyTraceEvent.a(mCurrentEvent, true);
            }
        }
    }

    public void endDispatch(String line) {
        boolean earlyTraceEnabled = EarlyTraceEvent.c();
        // An end event is emitted only if a begin stored a name. The name is cleared either way,
        // so an unmatched end line never closes anything.
        if ((TraceEvent.V || earlyTraceEnabled) && mCurrentEvent != null) {
            if (TraceEvent.V) {
                N.V(9);
            } else {
                EarlyTraceEvent.d(mCurrentEvent, true);
            }
        }
        mCurrentEvent = null;
    }

    @Override
    public final void println(String line) {
        if (line.startsWith(">")) {
            beginDispatch(line);
        } else {
            endDispatch(line);
        }
    }
}

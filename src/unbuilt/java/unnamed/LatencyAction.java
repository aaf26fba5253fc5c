/*
 * Twelve constants stand for latency event and stroke actions, split into two groups by kind, and
 * toString names each one. Names are chosen by reference rather than by field value, so only these
 * constants have names and any other instance reaches the fallback branch.
 */
package unnamed;

public final class LatencyAction {

    public static final LatencyAction EVENT_UNKNOWN = new LatencyAction((byte) 0);
    public static final LatencyAction EVENT_DOWN = new LatencyAction((byte) 0);
    public static final LatencyAction EVENT_MOVE = new LatencyAction((byte) 0);
    public static final LatencyAction EVENT_PREDICTED_MOVE = new LatencyAction((byte) 0);
    public static final LatencyAction EVENT_UP = new LatencyAction((byte) 0);
    public static final LatencyAction EVENT_CANCEL = new LatencyAction((byte) 0);
    public static final LatencyAction STROKE_UNKNOWN = new LatencyAction((byte) 1);
    public static final LatencyAction STROKE_START = new LatencyAction((byte) 1);
    public static final LatencyAction STROKE_ADD = new LatencyAction((byte) 1);
    public static final LatencyAction STROKE_PREDICTED_ADD = new LatencyAction((byte) 1);
    public static final LatencyAction STROKE_FINISH = new LatencyAction((byte) 1);
    public static final LatencyAction STROKE_CANCEL = new LatencyAction((byte) 1);

    /**
     * 0 marks event actions and 1 marks stroke actions; toString treats any nonzero value as the
     * stroke group.
     */
    public final byte kind;

    /**
     * The constructor is public, so a new instance is never the same reference as a constant, even
     * when its kind matches.
     */
    public LatencyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        String result;
        // The byte is widened for the comparison with 0L, so only kind 0 takes the event branch;
        // for example EVENT_MOVE has kind 0 and matches the third check, while STROKE_ADD has kind
        // 1 and goes to the stroke checks.
        if (this.kind == 0L) {
            if (this == EVENT_UNKNOWN) {
                result = "LatencyData.EventAction.UNKNOWN";
            } else if (this == EVENT_DOWN) {
                result = "LatencyData.EventAction.DOWN";
            } else if (this == EVENT_MOVE) {
                result = "LatencyData.EventAction.MOVE";
            } else if (this == EVENT_PREDICTED_MOVE) {
                result = "LatencyData.EventAction.PREDICTED_MOVE";
            } else if (this == EVENT_UP) {
                result = "LatencyData.EventAction.UP";
            } else if (this == EVENT_CANCEL) {
                result = "LatencyData.EventAction.CANCEL";
            } else {
                String s = "Unknown EventAction ";
                // Passes the message and this instance to ts0.x; if that call returns, the method
                // yields null.
                ts0.x(s, this);
                result = null;
            }
        } else {
            if (this == STROKE_UNKNOWN) {
                result = "LatencyData.StrokeAction.UNKNOWN";
            } else if (this == STROKE_START) {
                result = "LatencyData.StrokeAction.START";
            } else if (this == STROKE_ADD) {
                result = "LatencyData.StrokeAction.ADD";
            } else if (this == STROKE_PREDICTED_ADD) {
                result = "LatencyData.StrokeAction.PREDICTED_ADD";
            } else if (this == STROKE_FINISH) {
                result = "LatencyData.StrokeAction.FINISH";
            } else if (this == STROKE_CANCEL) {
                result = "LatencyData.StrokeAction.CANCEL";
            } else {
                String s = "Unrecognized StrokeAction: ";
                ts0.x(s, this);
                result = null;
            }
        }
        return result;
    }
}

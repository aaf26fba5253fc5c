/*
 * Handles a click in one of four ways chosen by the mode byte fixed at construction. Three
 * branches clear one field of the payload, commit the dialog's surface, choices, selection and
 * parsed settings, dismiss the dialog's fragment and record event 7. The remaining branch hands
 * the view to a wrapped listener and records event 6. Each branch starts a clock first and passes
 * it, the dialog's surface and trackingLabel to SurveyTracker, so dialog, payload and
 * trackingLabel must be set before any click.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
  public PickerDialog dialog;
  public Object payload;
  public String trackingLabel;
  public final byte mode;

  public ClickDispatcher(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    String label = trackingLabel;
    byte m = mode;
    PickerDialog d = dialog;

    // Mode 0 expects a ChoiceRowLayout, 1 a click listener, 2 a CheckableHolder and any other
    // value a ChoiceHolder; a mismatched payload throws ClassCastException.
    if (m != 0) {
      if (m != 1) {
        if (m != 2) {
          ChoiceHolder holder = (ChoiceHolder) payload;
          ElapsedClock clock = ElapsedClock.startNow();
          holder.pending = null;

          d.commit(
              d.surface,
              d.choices,
              d.selection,
              ProtoParser.parse(d.settings));

          d.fragment.dismissAllowingStateLoss();
          SurveyTracker.recordEvent7(clock, d.surface, label);
        } else {
          CheckableHolder holder = (CheckableHolder) payload;
          ElapsedClock clock = ElapsedClock.startNow();
          holder.selected = null;

          d.commit(
              d.surface,
              d.choices,
              d.selection,
              ProtoParser.parse(d.settings));

          d.fragment.dismissAllowingStateLoss();
          SurveyTracker.recordEvent7(clock, d.surface, label);
        }
      } else {
        View.OnClickListener callback = (View.OnClickListener) payload;
        ElapsedClock clock = ElapsedClock.startNow();
        callback.onClick(view);
        SurveyTracker.recordEvent6(clock, d.surface, label);
      }
    } else {
      ChoiceRowLayout row = (ChoiceRowLayout) payload;
      ElapsedClock clock = ElapsedClock.startNow();
      row.listener = null;

      d.commit(
          d.surface,
          d.choices,
          d.selection,
          ProtoParser.parse(d.settings));

      d.fragment.dismissAllowingStateLoss();
      SurveyTracker.recordEvent7(clock, d.surface, label);
    }
  }
}

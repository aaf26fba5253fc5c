/*
 * Applied to a FocusEventState, it registers labelled actions on it, and does nothing when
 * expanded is false. It sets an expand action bound to input, plus at most one more action picked
 * from the sheet's current state and its configured states. Each action is wrapped with its label
 * in a ContentBinding2 before being set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BottomSheetExpansionHandler implements Function1 {
    public bbp easing;
    public tn6 scope;
    public String expandedLabel;
    public String partiallyExpandedLabel;
    public String fullyExpandedLabel;
    public BrushInput input;
    public boolean expanded;

    @Override
    public Object invoke(Object o) {
        String labelExpand = expandedLabel;
        String labelPartial = partiallyExpandedLabel;
        String labelFull = fullyExpandedLabel;
        // The same return value is used on every path, so it never tells the caller whether
        // anything was set.
        if (!expanded) return n7u.a;

        FocusEventState activation = (FocusEventState) o;

        ExpandAction expandAction = new ExpandAction();
        expandAction.input = input;
        DelegatedProperty[] properties = OptionsRegistry.properties;
        activation.set(StyleTargets.EXPANDED, new ContentBinding2(labelExpand, expandAction));

        // A sheet currently PartiallyExpanded gets the PARTIALLY_EXPANDED entry. Otherwise
        // FULLY_EXPANDED is set only when PartiallyExpanded is among the configured states, and
        // neither entry is set if it isn't.
        if (easing.getState() == cbp.PartiallyExpanded) {
            ExpandedStateCallable expandAction2 = new ExpandedStateCallable((byte) 1);
            expandAction2.easing =  easing;
            expandAction2.scope = scope;
            expandAction2.sheet = easing;
            activation.set(StyleTargets.PARTIALLY_EXPANDED, new ContentBinding2(labelPartial, expandAction2));

        } else if (easing.config.getStates().contains(cbp.PartiallyExpanded)) {

            ExpandedStateAction expandAction1 = new ExpandedStateAction();
            expandAction1.easing = easing;
            expandAction1.scope = scope;
            activation.set(StyleTargets.FULLY_EXPANDED, new ContentBinding2(labelFull, expandAction1));
        }

        return n7u.a;
    }
}

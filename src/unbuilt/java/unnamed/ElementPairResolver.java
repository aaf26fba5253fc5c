/*
 * Turns a template result and a component context into an Element paired with that same context.
 * With no click target, or with a null result, it yields a placeholder element. Otherwise it may
 * rebuild the click target with the result's materialization result and sjson, converts the
 * template using the chosen conversion context, and wraps the output when debugger info is
 * present.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.MaterializationResult;

public final class ElementPairResolver {
    public ElementContext state;

    public final Pair resolve(Object o, Object o1) {
        ElementContext state = this.state;
        ElementResult result = (ElementResult) o;
        ComponentContext2 context = (ComponentContext2) o1;
        ClickTarget clickTarget = state.clickTarget;
        Element element;
        // A missing click target yields a placeholder without logging; only a null result is
        // logged.
        if (clickTarget == null) {
            element = PlaceholderElements.create(context).element;
        } else if (result == null) {
            state.logger.log(LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR, clickTarget,
                    "Template produced null Element");
            element = PlaceholderElements.create(context).element;
        } else {
            MaterializationResult materializationResult = result.materializationResult;
            // The click target is rebuilt only when the result carries a materialization result
            // whose getNativeUpb() is nonzero.
            if (materializationResult != null && materializationResult.getNativeUpb() != 0L) {
                ClickTargetBuilder builder = clickTarget.toBuilder();
                builder.materializationResult = result.materializationResult;
                clickTarget = builder.build();
            }
            String sjson = result.sjson;
            String currentSjson = ((ClickTargetValue) clickTarget).sjson;
            // sjson is replaced only when both strings are non-null and differ, so a null sjson in
            // the result keeps the current one.
            if (sjson != null && currentSjson != null && !currentSjson.equals(sjson)) {
                ClickTargetBuilder builder = clickTarget.toBuilder();
                builder.sjson = sjson;
                clickTarget = builder.build();
            }
            ElementConverter converter = state.converter;
            Template template = result.template;
            BindingContext bindingContext = state.bindingContext;
            // The override context is only used when enabled and present.
            ConversionContext conversionContext;
            if (!state.useOverride || (conversionContext = state.overrideContext) == null) {
                conversionContext = state.defaultContext;
            }
            element = converter.convert(context, clickTarget, template, bindingContext, conversionContext);
            // With debugger info, the converted element becomes the child of a property element
            // that carries the info, and that wrapper is returned instead.
            if (result.debuggerInfo != null) {
                PropertyBuilder propertyBuilder = PropertyBuilderFactory.create(context);
                propertyBuilder.setChild(element);
                DebuggerInfo debuggerInfo = result.debuggerInfo;
                propertyBuilder.target.getDebugData().debuggerInfo = debuggerInfo;
                element = propertyBuilder.build();
            }
        }
        // The returned pair always holds the context that was passed in, whichever branch produced
        // the element.
        return Pair.create(element, context);
    }
}

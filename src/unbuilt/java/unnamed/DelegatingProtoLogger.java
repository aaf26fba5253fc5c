/*
 * View behavior that forwards getBehavior and write to a wrapped delegate. It casts the written
 * value to a protobuf message before handing it on.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Arrays;

public final class DelegatingProtoLogger implements ViewBehaviorSpec {
   public ViewBehaviorSpec delegate;
   public ContentBindingHolder config;

    @Override
    public final MessageInfo getBehavior() {
        return this.delegate.getBehavior();
    }

    @Override
    public final void write(ComponentContext2 context, ClickTarget target, String key, Object value, SessionRequest request, ComponentCallbacks3 callbacks) {
        // Throws ClassCastException if the value is not a MessageLite.
        MessageLite message = (MessageLite) value;
        ProtoLoggerConfig loggerConfig = this.config.binding;
        String[] tags = {"apply()"};
        ViewBehaviorBase behavior = this.delegate;
        String[] tagsCopy = Arrays.copyOf(tags, 1);
        // Dereferences config.binding, so a null binding throws NullPointerException before the
        // delegate is reached.
        loggerConfig.getClass();
        behavior.write(context, target, key, message, request, callbacks);
    }
}

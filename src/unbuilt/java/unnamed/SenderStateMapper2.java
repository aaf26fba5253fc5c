/*
 * Turns an (identity, action) Pair into a dispatch. It builds ElementParams for the stored view
 * using the host's element config and mode 0. For an EditText it adds a SenderState whose
 * extension records the identity, whether the view is focused and the selection end. The params go
 * with the action's command to ActionSource.dispatch, and that call's result is returned.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

/**
 * Maps an (identity, action) pair to {@link ElementParams} for the view and dispatches
 * the action through an {@link ActionSource}. For an {@link EditText} the params carry
 * its focus and selection state.
 */
public final class SenderStateMapper2 implements EventChannel2 {

    public View view;

    public ClickTarget host;

    public ActionSource factory;

    @Override
    public final Object apply(Object obj) {
        View targetView = this.view;
        ClickTarget clickTarget = this.host;
        ActionSource actionSource = this.factory;
        // pair = (identity, action)
        Pair pair = (Pair) obj;
        AccountInfoProto identity = (AccountInfoProto) pair.first;
        ClickAction action = (ClickAction) pair.second;

        // host must be a ConversionContext3; any other ClickTarget throws ClassCastException here.
        TextSpan config = ((ConversionContext3) clickTarget).elementsConfigInternal;

        ElementParamsBuilder paramsBuilder = ElementParamsBuilders.newBuilder();
        paramsBuilder.setView(targetView);
        paramsBuilder.config = config;
        paramsBuilder.mode = 0;

        // The sender state carries focus + selection state from the EditText.
        if (targetView instanceof EditText) {
            EditText editText = (EditText) targetView;
            // The outer SenderState builder is made from the default instance through the
            // NEW_BUILDER operation.
            ProtoBuilder3 senderStateBuilder = (ProtoBuilder3) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.dynamicMethod(ProtoOperation.NEW_BUILDER, null, null);
            ProtoExtension extension = TextInputState.senderStateExtension;
            TextInputState defaultState = TextInputState.defaultInstance;
            MessageBuilder2 stateBuilder = new MessageBuilder3(defaultState);
            stateBuilder.copyOnWrite();
            // A null identity throws NullPointerException here, before any state field is written.
            Objects.requireNonNull(identity);
            ((TextInputState) stateBuilder.instance).identity = identity;

            ((TextInputState) stateBuilder.instance).bitField0 |= 0x20;
            // Each field write also sets its own bit in bitField0: 0x20 with identity, 8 with
            // isActive and 2 with state.
            boolean hasFocus = targetView.isFocused();
            stateBuilder.copyOnWrite();
            ((TextInputState) stateBuilder.instance).bitField0 |= 8;
            ((TextInputState) stateBuilder.instance).isActive = hasFocus;
            // getSelectionEnd returns -1 when there is no selection; that value is stored
            // unchanged.
            int cursorIndex = editText.getSelectionEnd();
            stateBuilder.copyOnWrite();
            ((TextInputState) stateBuilder.instance).bitField0 |= 2;
            ((TextInputState) stateBuilder.instance).state = cursorIndex;
            // The finished TextInputState is attached as an extension of the SenderState, not as a
            // direct field.
            senderStateBuilder.setExtension(extension, (TextInputState) stateBuilder.build());
            paramsBuilder.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();

        }

        ElementParams params = paramsBuilder.build();
        // Dispatch always passes the constant 2.
        return actionSource.dispatch(action.getCommand(), params, 2);
    }
}

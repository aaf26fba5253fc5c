/*
 * Applies direct-update properties to a component by sending a newly built parameter object
 * through the session request. getBehavior names the proto message type the properties arrive as.
 * updateProperties gets a ByteStore from the store provider and, when one is present, combines it
 * with the view's display metrics, a relay from the relay provider, the incoming properties and
 * the flag. When there is no ByteStore it calls throwElementsException instead of sending
 * anything.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.EnumMap;

public final class DirectUpdateNodeFactory implements ViewBehaviorSpec {
    public boolean flag;
    public Provider3 relayProvider;
    public ValueSupplier2 storeProvider;

    @Override
    public final MessageInfo getBehavior() {
        return DirectUpdatePropertiesOuterClass$DirectUpdateProperties.a0;
    }

    @Override
    public final void updateProperties(ComponentContext2 componentContext, ClickTarget clickTarget, String messageTemplate, Object props, SessionRequest sessionRequest, ComponentCallbacks3 componentCallbacks) {
        DirectUpdatePropertiesOuterClass$DirectUpdateProperties directUpdatePropertiesOuterClass$DirectUpdateProperties = (DirectUpdatePropertiesOuterClass$DirectUpdateProperties)props;
        // The store provider must be a DependencyProvider whose value is a CallStateHolder, and
        // the ByteStore it yields may still be null.
        CallStateHolder workResultProvider = (CallStateHolder)((DependencyProvider)this.storeProvider).get();
        ByteStore byteStore = (ByteStore)workResultProvider.getValue();
        if(byteStore != null) {
            // Metrics are read from the view's resources on each call, so the current
            // configuration is used.
            DisplayMetrics displayMetrics = componentContext.view.getResources().getDisplayMetrics();
            DirectUpdateDataRelay directUpdateDataRelay = (DirectUpdateDataRelay)this.relayProvider.get();
            boolean flag = this.flag;
            // The key map is built per call and starts empty.
            EnumMap enumMap = new EnumMap(DirectUpdateKey.class);
            DirectUpdateParams params = new DirectUpdateParams();
            // Starts from an identity transform, with unit scale and zero offset on all three
            // axes, and with enabled cleared.
            params.scaleX = 1f;
            params.scaleY = 1f;
            params.scaleZ = 1f;
            params.offsetX = 0f;
            params.offsetY = 0f;
            params.offsetZ = 0f;
            params.enabled = false;
            params.displayMetrics = displayMetrics;
            params.store = byteStore;
            params.relay = directUpdateDataRelay;
            params.properties = directUpdatePropertiesOuterClass$DirectUpdateProperties;
            params.map = enumMap;
            params.flag = flag;
            sessionRequest.send(params);
            return;
        }

        ExceptionThrowers.throwElementsException("ByteStore is not provided");
    }
}

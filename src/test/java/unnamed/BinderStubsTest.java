package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's calls reach the binder stubs through a proxy over the stub's binder. */
@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    private static final String INSTALL_CALLBACK =
            "com.google.android.play.core.install.protocol.IInstallServiceCallback";

    private static final class InstallCallback extends InstallCallbackStub {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStatusUpdate(Bundle bundle) {
            calls.add("status " + bundle.getInt("install.status"));
        }

        @Override
        public void onSessionUpdate(Bundle bundle) {
            calls.add("session " + bundle.getInt("session.id"));
        }
    }

    private static Parcel withBundle(BinderBase proxy, String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        Parcel data = proxy.obtainData();
        data.writeTypedObject(bundle, 0);
        return data;
    }

    @Test
    public void installCallbackGetsTheServiceUpdatesThroughTheProxy() throws Exception {
        InstallCallback callback = new InstallCallback();
        assertSame(callback, callback.asBinder().queryLocalInterface(INSTALL_CALLBACK));
        BinderProxy2 proxy = new BinderProxy2(callback.asBinder(), INSTALL_CALLBACK);

        proxy.transact(1, withBundle(proxy, "install.status", 4)).recycle();
        proxy.transact(2, withBundle(proxy, "session.id", 7)).recycle();
        proxy.transact(3, withBundle(proxy, "state", 1)).recycle();

        assertEquals(List.of("status 4", "session 7"), callback.calls);
    }

    @Test
    public void oneWayProxiesSendTheirCallsWithoutAReply() throws Exception {
        List<String> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                assertNull(reply);
                if (code == 2) {
                    data.enforceInterface("registration");
                    received.add("completed " + flags);
                } else {
                    data.enforceInterface("androidx.media3.session.IMediaController");
                    int sequence = data.readInt();
                    Bundle bundle = data.readTypedObject(Bundle.CREATOR);
                    received.add(code + " " + sequence + " " + bundle.getString("event") + " " + flags);
                }
                return true;
            }
        };
        new RemoteServiceProxy5(service, "registration").onCompleted();
        MediaControllerProxy controller = new MediaControllerProxy();
        controller.remote = service;
        Bundle event = new Bundle();
        event.putString("event", "seek");
        controller.onNavigationEvent(5, event);

        assertEquals(List.of("completed " + IBinder.FLAG_ONEWAY, "3003 5 seek " + IBinder.FLAG_ONEWAY), received);
    }

    /** A service as the binder stub base runs it: replies with a count, or with an exception. */
    private static final class QueryService extends BaseContainer {
        QueryService() {
            super("query");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            String key = data.readString();
            if (key.isEmpty()) {
                reply.writeException(new IllegalArgumentException("empty key"));
            } else {
                reply.writeNoException();
                reply.writeLong(key.length() * 1000L);
            }
            return true;
        }
    }

    @Test
    public void queryProxyReadsTheReplyOrThrowsTheServiceException() throws Exception {
        RemoteQueryProxy proxy = new RemoteQueryProxy(new QueryService(), "query");
        assertEquals(5000L, proxy.queryLong("quota"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> proxy.queryLong(""));
        assertEquals("empty key", e.getMessage());
    }

    @Test
    public void securityKeyCallbacksCompleteTheirTask() throws Exception {
        Fido2CallbackStub bytes = new Fido2CallbackStub((byte) 1);
        TaskCompletionBridge signed = new TaskCompletionBridge();
        bytes.setCallback(signed);
        BinderProxy2 proxy = new BinderProxy2(bytes, "com.google.android.gms.fido.fido2.api.IByteArrayCallback");
        Parcel data = proxy.obtainData();
        data.writeByteArray(new byte[] {4, 2});
        proxy.transact(1, data).recycle();
        assertArrayEquals(new byte[] {4, 2}, (byte[]) signed.task.getResult());

        // A failure status fails the task with it.
        Fido2CallbackStub flag = new Fido2CallbackStub((byte) 0);
        TaskCompletionBridge refused = new TaskCompletionBridge();
        flag.setCallback(refused);
        proxy = new BinderProxy2(flag, "com.google.android.gms.fido.fido2.api.IBooleanCallback");
        data = proxy.obtainData();
        new Status(16, "canceled", null).writeToParcel(data, 0);
        proxy.transact(2, data).recycle();
        assertEquals(16, ((ApiException) refused.task.getException()).getStatus().U);
    }

    @Test
    public void pendingIntentCallbackHandsOnTheServiceIntent() throws Exception {
        String descriptor = "fido2.IPendingIntentCallback";
        PendingIntentResultStub callback = new PendingIntentResultStub(descriptor);
        TaskCompletionBridge task = new TaskCompletionBridge();
        callback.setCallback(task);
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3,
                new Intent("fido.SIGN"), PendingIntent.FLAG_IMMUTABLE);
        BinderProxy2 proxy = new BinderProxy2(callback, descriptor);
        Parcel data = proxy.obtainData();
        data.writeTypedObject(new Status(0, null, null), 0);
        data.writeTypedObject(intent, 0);
        proxy.transact(1, data).recycle();
        assertEquals(intent, task.task.getResult());
    }

    @Test
    public void stubRefusesWrongTokenUnknownCodeAndUnreadData() throws Exception {
        InstallCallback callback = new InstallCallback();
        BinderProxy2 proxy = new BinderProxy2(callback.asBinder(), INSTALL_CALLBACK);

        // Another interface's token is refused before the call is read.
        BinderProxy2 stranger = new BinderProxy2(callback.asBinder(), "other.IService");
        assertThrows(SecurityException.class,
                () -> stranger.transact(1, withBundle(stranger, "install.status", 4)));

        // A code the interface lacks is not handled.
        Parcel reply = Parcel.obtain();
        assertFalse(callback.transact(9, proxy.obtainData(), reply, 0));
        reply.recycle();

        // Bytes left after the arguments make the stub throw, and the proxy's caller gets it.
        Parcel data = withBundle(proxy, "install.status", 4);
        data.writeInt(1);
        assertThrows(BadParcelableException.class, () -> proxy.transact(1, data));
        assertEquals(List.of(), callback.calls);
    }
}

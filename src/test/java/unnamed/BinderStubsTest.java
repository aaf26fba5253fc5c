/*
 * Exercises binder stubs and proxies within one process. A proxy writes the interface token and
 * the arguments into a parcel and transacts on the stub's binder, and the stub checks the token,
 * reads its arguments and dispatches by code. InstallCallback records the bundles it receives, and
 * a plain Binder checks what the one-way proxies send. QueryService replies through the Parcel
 * exception protocol, so RemoteQueryProxy either returns the value or rethrows. The last test
 * covers what the stub refuses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's calls reach the binder stubs through a proxy over the stub's binder. */
@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    private static final String INSTALL_CALLBACK =
            "com.google.android.play.core.install.protocol.IInstallServiceCallback";

    /**
     * Records one string for each handled call, so the tests can check both the order and which
     * codes reached it.
     */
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

    /**
     * The parcel comes from the proxy, so the token the stub checks is the proxy's own. The bundle
     * follows it as a typed object.
     */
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
        // For its own descriptor, queryLocalInterface returns the stub itself, so callers in the
        // same process can reach it without a parcel.
        assertSame(callback, callback.asBinder().queryLocalInterface(INSTALL_CALLBACK));
        BinderProxy2 proxy = new BinderProxy2(callback.asBinder(), INSTALL_CALLBACK);

        // Codes 1 and 2 reach onStatusUpdate and onSessionUpdate. Code 3 goes through without
        // throwing but reaches neither overridden method, so the list ends with two entries.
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
                // One-way calls carry no reply parcel, and this is checked on every call.
                assertNull(reply);
                if (code == 2) {
                    // enforceInterface throws when the token differs, so each branch also checks
                    // which proxy sent the call.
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

        // Both calls arrive with FLAG_ONEWAY. The controller's call uses code 3003 and writes the
        // sequence number before the bundle.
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
            // An empty key gets a written exception in place of a value, which the proxy has to
            // read and rethrow.
            if (key.isEmpty()) {
                reply.writeException(new IllegalArgumentException("empty key"));
            } else {
                reply.writeNoException();
                // The reply is the key's length times 1000, so "quota" (5 characters) gives 5000.
                reply.writeLong(key.length() * 1000L);
            }
            return true;
        }
    }

    @Test
    public void queryProxyReadsTheReplyOrThrowsTheServiceException() throws Exception {
        RemoteQueryProxy proxy = new RemoteQueryProxy(new QueryService(), "query");
        assertEquals(5000L, proxy.queryLong("quota"));
        // The rethrown exception keeps both the type and the message that the service wrote.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> proxy.queryLong(""));
        assertEquals("empty key", e.getMessage());
    }

    @Test
    public void stubRefusesWrongTokenUnknownCodeAndUnreadData() throws Exception {
        InstallCallback callback = new InstallCallback();
        BinderProxy2 proxy = new BinderProxy2(callback.asBinder(), INSTALL_CALLBACK);

        // Another interface's token is refused before the call is read.
        BinderProxy2 stranger = new BinderProxy2(callback.asBinder(), "other.IService");
        // The token is checked before anything is read, so a wrong descriptor throws
        // SecurityException and no method is called.
        assertThrows(SecurityException.class,
                () -> stranger.transact(1, withBundle(stranger, "install.status", 4)));

        // A code the interface lacks is not handled.
        Parcel reply = Parcel.obtain();
        // transact returns false for code 9, and the data holds only the token.
        assertFalse(callback.transact(9, proxy.obtainData(), reply, 0));
        reply.recycle();

        // Bytes left after the arguments make the stub throw, and the proxy's caller gets it.
        Parcel data = withBundle(proxy, "install.status", 4);
        // One int follows the bundle. calls stays empty afterwards, so the check for leftover
        // bytes runs before onStatusUpdate would be called.
        data.writeInt(1);
        assertThrows(BadParcelableException.class, () -> proxy.transact(1, data));
        assertEquals(List.of(), callback.calls);
    }
}

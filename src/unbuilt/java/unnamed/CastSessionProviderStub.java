/*
 * Binder stub for the session provider interface that answers transaction codes 1 to 4 against one
 * CastSessionContext. Codes 2, 3 and 4 reply with an options flag, the application id and a
 * constant int. Code 1 reads a string and builds a CastComponents graph wired with two
 * ServiceFactory objects, a main-looper handler and a dismiss runnable. It then asks the
 * dynamically loaded cast module for a remote session and a session wrapper, and writes the
 * resulting HostSession into the reply. Any other code returns false, the Binder signal for a code
 * this stub does not handle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.ModuleUnavailableException;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.HashSet;

public final class CastSessionProviderStub extends BaseContainer {
    public final CastSessionContext sessionContext;

    public CastSessionProviderStub(CastSessionContext castSessionContext) {
        super("com.google.android.gms.cast.framework.ISessionProvider");
        this.sessionContext = castSessionContext;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply) {
        String primaryClass;
        // Code 1 falls through to the end of the method; the nested branches handle codes 2, 3 and
        // 4.
        if (i != 1) {
            if (i == 2) {
                boolean optionValue = this.sessionContext.castOptions.Y;
                reply.writeNoException();
                ClassLoader classLoader = ParcelWriter2.classLoader;
                // The boolean is sent as int 1 or 0.
                reply.writeInt(optionValue ? 1 : 0);
                return true;
            }
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                reply.writeNoException();
                // Replies with a constant integer, the same on every call.
                reply.writeInt(264405000);
                return true;
            }
            String appId = this.sessionContext.applicationId;
            reply.writeNoException();
            reply.writeString(appId);
            return true;
        }
        String readString = parcel.readString();
        BaseContainer.enforceInterface(parcel);
        CastSessionContext castSessionContext = this.sessionContext;
        Context context = castSessionContext.context;
        String applicationId = castSessionContext.applicationId;
        CastOptions castOptions = castSessionContext.castOptions;
        ClientHandle clientHandle = castSessionContext.clientHandle;
        Context componentContext = castSessionContext.context;
        CastOptions componentOptions = castSessionContext.castOptions;
        ClientHandle componentHandle = castSessionContext.clientHandle;
        // CastComponents gets the same context, options and handle that the session builder below
        // receives. ComponentLink, both ServiceCallbacks and the dismiss runnable each hold a
        // reference back to it.
        CastComponents castComponents = new CastComponents();
        castComponents.context = componentContext;
        castComponents.castOptions = componentOptions;
        castComponents.clientHandle = componentHandle;
        CastContextHolder castContextHolder = CastContextHolder.current;
        // contextValue is null when no CastContextHolder is current at the moment of this call.
        castComponents.contextValue = castContextHolder == null ? null : castContextHolder.contextValue;
        CastMediaOptions castMediaOptions = componentOptions.Z;
        castComponents.mediaSettings = castMediaOptions == null ? null : castMediaOptions.X;
        ComponentLink componentLink = new ComponentLink();
        componentLink.components = castComponents;
        castComponents.link = componentLink;
        if (castMediaOptions == null) {
            primaryClass = null;
        } else {
            primaryClass = castMediaOptions.V;
        }
        // A class name from the media options becomes a ComponentName only when it is non-empty.
        // Null media options, or a null or empty name, leave the field null, because
        // TextUtils.isEmpty returns true for null.
        castComponents.primaryName = !TextUtils.isEmpty(primaryClass) ? new ComponentName(componentContext, primaryClass) : null;
        String secondaryClass = castMediaOptions == null ? null : castMediaOptions.U;
        castComponents.secondaryName = !TextUtils.isEmpty(secondaryClass) ? new ComponentName(componentContext, secondaryClass) : null;
        ServiceFactory primaryFactory = new ServiceFactory(componentContext);
        // The byte argument is the only difference between the primary callback (0) and the
        // secondary one (1).
        ServiceCallback primaryCallback = new ServiceCallback((byte) 0);
        primaryCallback.components = castComponents;
        primaryFactory.callback = primaryCallback;
        castComponents.primaryFactory = primaryFactory;
        ServiceFactory secondaryFactory = new ServiceFactory(componentContext);
        ServiceCallback secondaryCallback = new ServiceCallback((byte) 1);
        secondaryCallback.components = castComponents;
        secondaryFactory.callback = secondaryCallback;
        castComponents.secondaryFactory = secondaryFactory;
        // A Handler bound to the main looper, so its messages run on the main thread whichever
        // binder thread handles this call.
        castComponents.looperHandler = new LooperHandler(Looper.getMainLooper());
        DismissRunnable2 dismissRunnable2 = new DismissRunnable2();
        dismissRunnable2.owner = castComponents;
        castComponents.dismiss = dismissRunnable2;
        SessionCallbacks sessionCallbacks = new SessionCallbacks();
        SessionBuilder sessionBuilder = new SessionBuilder();
        // The proxy stub wraps the builder before the builder is filled in, and it is passed to
        // newSession.
        SessionProxyStub sessionProxyStub = new SessionProxyStub(sessionBuilder);
        RemoteSession remoteSession = null;
        // If loading the module or the remote call fails, remoteSession stays null and building
        // continues; ThreadAssert.check() is called instead of propagating the exception.
        try {
            remoteSession = ((CastModuleProxy) DynamiteLoader.load(context)).newSession(applicationId, readString, sessionProxyStub);
        } catch (RemoteException | ModuleUnavailableException unused) {
            ThreadAssert.check();
        }
        sessionBuilder.session = remoteSession;
        sessionBuilder.tags = new HashSet();
        sessionBuilder.context = context.getApplicationContext();
        sessionBuilder.castOptions = castOptions;
        sessionBuilder.clientHandle = clientHandle;
        sessionBuilder.components = castComponents;
        sessionBuilder.callbacks = sessionCallbacks;
        // The first build uses the session from the module; if it yields null, no wrapper is
        // requested and result stays null.
        HostSession build = sessionBuilder.build();
        SessionListener sessionListener = new SessionListener(sessionBuilder);
        SessionWrapper sessionWrapper = null;
        if (build != null) {
            try {
                sessionWrapper = ((CastModuleProxy) DynamiteLoader.load(context)).newSessionWrapper(castOptions, build, sessionListener);
            } catch (RemoteException | ModuleUnavailableException unused) {
                ThreadAssert.check();
            }
        }
        sessionBuilder.result = sessionWrapper;
        // Builds again now that result holds the wrapper, or null if the wrapper request failed or
        // was skipped; this second HostSession is what the caller receives.
        HostSession finalSession = sessionBuilder.build();
        reply.writeNoException();
        // Written after writeNoException, the same reply layout the other codes use.
        ParcelWriter2.writeParcelable(reply, finalSession);
        return true;
    }
}

/*
 * Receives session lifecycle calls over Binder and forwards them to a SessionEventsListener,
 * passing on only sessions that are ManagedSession instances. onTransact switches on the
 * transaction code. Code 1 returns the listener wrapped in an ObjectWrapper. Codes 2 to 10 each
 * unwrap a session argument, read any extra argument and call the matching listener callback. Code
 * 11 replies with a fixed integer. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionManagerListenerStub extends BaseContainer {
    public final SessionEventsListener listener;
    public final Class sessionClass;

    /**
     * The interface descriptor goes to the base class, and sessionClass is fixed to
     * ManagedSession, which acts as the type filter for every callback.
     */
    public SessionManagerListenerStub(SessionEventsListener listener) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
        this.listener = listener;
        this.sessionClass = ManagedSession.class;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        Class clazz = sessionClass;
        // Remains null whenever the parcel carries a null binder, and this is the value that
        // ObjectWrapper.t1 unwraps.
        ObjectWrapperInterface objectWrapper = null;
        SessionEventsListener listener = this.listener;
        switch (code) {
            case 1:
                {
                    // Code 1 reads no arguments; it wraps the listener itself, so the caller
                    // receives a binder for it after the no-exception marker.
                    ObjectWrapper wrapper = new ObjectWrapper(listener);
                    reply.writeNoException();
                    ParcelWriter2.writeStrongInterface(reply, wrapper);
                    break;
                }
            case 2:
                {
                    // Every session-bearing code starts the same way. It reads a binder and asks
                    // it for a local IObjectWrapper. queryLocalInterface returns one only when the
                    // binder belongs to this process; otherwise a proxy is built to forward calls
                    // across processes.
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // Called only after the last argument of this code has been read, so every
                    // argument is consumed first, in the order the caller wrote them.
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    // isInstance returns false for null, so a null or foreign-typed session skips
                    // the callback, as does a null listener; the reply still reports success.
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionStarting((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    break;
                }
            case 3:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // Code 3 carries a string after the session; it is read before the data check
                    // and passed to onSessionStarted as the second argument.
                    String readString = data.readString();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionStarted((ManagedSession) clazz.cast(session), readString);
                    }
                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // The int argument is read to move past it but is not forwarded;
                    // onSessionStartFailed receives only the session.
                    data.readInt();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionStartFailed((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // Code 5 has no extra argument. From this case on, each case returns true
                    // directly instead of breaking, with the same result.
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionEnding((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 6:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // As with code 4, the int is read and dropped, and onSessionEnded receives
                    // only the session.
                    data.readInt();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionEnded((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 7:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // Unlike code 3, the string read here is discarded, and onSessionResuming gets
                    // only the session.
                    data.readString();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionResuming((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 8:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    ClassLoader classLoader = ParcelWriter2.classLoader;
                    // The int is read and dropped, and onSessionResumed receives only the session.
                    data.readInt();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionResumed((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 9:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // The int is read and dropped before onSessionResumeFailed is called with the
                    // session alone.
                    data.readInt();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionResumeFailed((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 10:
                {
                    IBinder iBinder = data.readStrongBinder();
                    if (iBinder != null) {
                        IInterface query = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        if (query instanceof ObjectWrapperInterface) {
                            objectWrapper = (ObjectWrapperInterface) query;
                        } else {
                            objectWrapper = new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
                        }
                    }
                    // The int is read and dropped before onSessionSuspended is called with the
                    // session alone.
                    data.readInt();
                    BaseContainer.enforceNoDataAvail(data);
                    ManagedSession session = (ManagedSession) ObjectWrapper.t1(objectWrapper);
                    if (clazz.isInstance(session) && listener != null) {
                        listener.onSessionSuspended((ManagedSession) clazz.cast(session));
                    }
                    reply.writeNoException();
                    return true;
                }
            case 11:
                // Code 11 reads no arguments and replies with a constant integer after the
                // no-exception marker.
                reply.writeNoException();
                reply.writeInt(264405000);
                return true;
            // An unknown code returns false without writing a reply, reporting the transaction as
            // not handled here.
            default:
                return false;
        }
        // Codes 1 to 4 reach this point through break and report success in the same way.
        return true;
    }
}

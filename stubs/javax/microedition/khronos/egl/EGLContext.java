/*
 * Stand-in for the GL device (EGL; the host has none): getEGL gives an EGL with no display, so
 * GL start-up code finds no display and goes on without GL. Replaces the platform class of the
 * same name, whose native EGL can't load here.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
            EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("equals")) return proxy == args[0];
                    if (method.getName().equals("hashCode")) return 0;
                    if (type == boolean.class) return false;
                    if (type == int.class) return EGL10.EGL_SUCCESS;
                    if (type == EGLDisplay.class) return EGL10.EGL_NO_DISPLAY;
                    if (type == EGLContext.class) return EGL10.EGL_NO_CONTEXT;
                    if (type == EGLSurface.class) return EGL10.EGL_NO_SURFACE;
                    return null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}

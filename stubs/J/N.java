/*
 * Stand-in for the native library's JNI entry points, which are not built here. Each method takes
 * the call's number, as the generated bridge does; the native side has nothing to do here.
 */
package J;

public class N {
    public static void V(int method) {
    }
}

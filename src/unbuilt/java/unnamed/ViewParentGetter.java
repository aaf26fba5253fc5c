/*
 * Singleton Kotlin function reference that maps a ViewParent to its own parent. It passes arity 1,
 * the owner class, the name and the JVM signature to the reference base class.
 */
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

// Function reference to ViewParent#getParent().
public final class ViewParentGetter extends MethodReferenceBase implements Function1<ViewParent, ViewParent> {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent",
            "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final ViewParent invoke(ViewParent p0) {
        // ViewParent.getParent returns null at the top of the hierarchy, so the function can
        // return null.
        return p0.getParent();
    }
}

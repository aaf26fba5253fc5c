/*
 * Property reference named nativePointer whose reads always fail, because reflection is not
 * supported for it.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * d throws KotlinReflectionNotSupportedError when f() returns this property, and otherwise
 * delegates to the reflected property's d. When a0 is set, d instead passes the message to hyf.t.
 * a calls d and then throws.
 */
public final class SyntheticJavaProperty extends swl implements zhe{public SyntheticJavaProperty(Class owner,String signature){super(pw3.U,owner,"nativePointer",signature,0);}@Override
public final Object a(Object receiver){this.d();throw null;}@Override
public final the c(){uom.a.getClass();return this;}@Override
public final void d(){if(!this.a0){the reflected=this.f();if(reflected==this){throw new KotlinReflectionNotSupportedError();}((zhe)(aie)reflected).d();}else {hyf.t("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");}}
}

/*
 * Holds two PropertyRef descriptors, each naming a property and a JVM getter signature that takes
 * a SemanticsPropertyReceiver and returns a boolean or a String.
 */
package unnamed;

public abstract class SemanticsPropertyDescriptors {
	public static final ReflectedProperty[] descriptors = {
			new PropertyRef(SemanticsPropertyDescriptors.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"),
			new PropertyRef(SemanticsPropertyDescriptors.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")};
}

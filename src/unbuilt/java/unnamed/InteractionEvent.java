/*
 * An interaction event that holds the interaction and a list of VeWrapper elements. Its toString
 * reports the root and target visual element ids along with the interaction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionEvent
		implements HasElements, InteractionSource {
	public Interaction interaction;
	public ArrayList elements;

	@Override
	public final List getElements() {
		return elements;
	}

	/**
	 * A wrapper with no visualElement falls back to the id of VisualElement.DEFAULT_INSTANCE.
	 */
	public final String toString() {
		ToStringBuilder builder = ToStringHelper.of(this);
		VeWrapper root = this.getRoot();
		builder.addId((root.visualElement == null ? VisualElement.DEFAULT_INSTANCE : root.visualElement).veId, "rootVeId");
		// The target is the first element, so toString throws IndexOutOfBoundsException when
		// elements is empty.
		VeWrapper target = (VeWrapper) ((ArrayList) this.getElements()).get(0);
		builder.addId((target.visualElement == null ? VisualElement.DEFAULT_INSTANCE : target.visualElement).veId, "targetVeId");
		Interaction interaction = this.interaction;
		builder.add("interaction", interaction);
		return builder.toString();
	}
}

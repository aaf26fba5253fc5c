/*
 * Returns true only when the value has an owner and either its previous entry is missing or has no
 * owner, or its status is active; a null owner always gives false.
 */
package unnamed;

public abstract class TextSubstitutionCheck {
    public static final boolean needsSubstitution(ComposeConstants2 tagsValue) {
        boolean result = false;

        if (tagsValue.owner != null) {
            ComposeConstants2 prevEntity = tagsValue.getPrevious();
            if ((prevEntity != null ? prevEntity.owner : null) == null || tagsValue.status.active) {
                result = true;
            }
        }
        return result;
    }
}

/*
 * On resume, reapplies the owner's current source value to the owner and then refreshes it.
 */
package unnamed;

public final class ResumeListener implements SafetyHubModule {
    public TabGroupMenuHelper owner;

    @Override
    public final void onResumed() {
        owner.applyValue(owner.source.getValue());
        owner.refresh();
    }
}

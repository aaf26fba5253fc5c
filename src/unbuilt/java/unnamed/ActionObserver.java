/*
 * Forwards SurveyListener begin and end events to a TaskRunner. Each passes the source holder's
 * current model value and ignores the event object: begin uses post, end uses postUiTask.
 */
package unnamed;

public final class ActionObserver implements SurveyListener {
    public TaskRunner owner;
    public ActionSource source;

    @Override // SurveyListener
    public void onBegin(Object event) {
        this.owner.post(this.source.holder.model.get());
    }

    @Override // SurveyListener
    public void onEnd(Object event) {
        this.owner.postUiTask(this.source.holder.model.get());
    }
}

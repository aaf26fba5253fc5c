/*
 * Task that tells the content session which view ids have disappeared under the frame root's
 * autofill id. process traces the step, gets the handle, and does nothing when there is none;
 * otherwise it passes disappearedViewIds to notifyViewsDisappeared.
 */
package unnamed;

public final class ContentRemovedTask extends TaskBase {
    public long[] disappearedViewIds;

    public ContentRemovedTask(PresizedArrayList manager, TaskContext taskContext) {
        super(manager, taskContext);
    }

    @Override
    public final void process() {
        TaskBase.trace("ContentRemovedTask.removeContent");
        ContentHandle handle = getHandle();
        if (handle != null) {
            TraceUtils.check();
            handle.session.notifyViewsDisappeared(contentFrame.root.autofillId, disappearedViewIds);
        }
    }
}

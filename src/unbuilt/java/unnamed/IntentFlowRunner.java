/*
 * Holds everything needed to run one intent-driven flow and hands out a Runnable for it.
 * createTask picks the task variant from trustedFlow, kind 0 when true and kind 1 when false, and
 * each task holds a reference back to this runner. completion is created fresh for each runner,
 * while resultSignal and the other collaborators come from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentFlowRunner {
    public final Context context;
    public final ModelHolder sessionInfo;
    public final BookmarkListener navigator;
    public final DeviceReauthManager launcher;
    public final TemplateUrlServiceSupplier resultSignal;
    /**
     * Created here rather than passed in, so no two runners share a completion supplier.
     */
    public final TemplateUrlServiceSupplier completion = new TemplateUrlServiceSupplier();
    public final SceneOverlayListener intentHandler;
    public final Intent intent;
    public final boolean trustedFlow;

    public IntentFlowRunner(
            Context context,
            ModelHolder sessionInfo,
            BookmarkListener navigator,
            DeviceReauthManager launcher,
            SceneOverlayListener intentHandler,
            TemplateUrlServiceSupplier resultSignal,
            Intent intent,
            boolean trustedFlow) {
        this.context = context;
        this.sessionInfo = sessionInfo;
        this.navigator = navigator;
        this.launcher = launcher;
        this.intentHandler = intentHandler;
        this.resultSignal = resultSignal;
        this.intent = intent;
        this.trustedFlow = trustedFlow;
    }

    /**
     * Each call returns a new task, so repeated calls do not share task instances.
     */
    public final Runnable createTask() {
        if (trustedFlow) {
            IntentFlowTask trustedFlow = new IntentFlowTask((byte) 0);
            trustedFlow.runner = this;
            return trustedFlow;
        } else {
            IntentFlowTask trustedFlow = new IntentFlowTask((byte) 1);
            trustedFlow.runner = this;
            return trustedFlow;
        }
    }
}

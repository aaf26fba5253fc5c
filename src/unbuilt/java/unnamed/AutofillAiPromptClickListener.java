/*
 * On click, sets two flags on the prompt, points its presenter's propertyModel at the shared
 * state's model, binds that model to the footer coordinator with a new PromptBinder, then sets
 * VISIBLE to true.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.autofill.autofill_ai.AutofillAiSaveUpdateEntityPrompt;

public final class AutofillAiPromptClickListener implements View.OnClickListener {
    public AutofillAiSaveUpdateEntityPrompt prompt;

    @Override
    public final void onClick(View view) {
        AutofillAiSaveUpdateEntityPrompt entityPrompt = this.prompt;
        entityPrompt.g = false;
        entityPrompt.h = true;
        AutofillAiEntityPresenter presenter = entityPrompt.f;
        // The assignment inside the call stores the model before bind runs, so the following o
        // call writes VISIBLE on that same model.
        PropertyBinding.bind(presenter.propertyModel = presenter.sharedState.model, presenter.footerCoordinator, new PromptBinder(), true);
        presenter.propertyModel.o(PromptProperties.VISIBLE, true);
    }
}

/*
 * Click handler that logs the add-item event and then starts the add-item action through its
 * dispatcher. It reaches that action through presenter.host.suggestions, which is a second
 * SuggestionsPresenter. That presenter and the action are each wrapped in a new UrlFilterAdapter,
 * and the two adapters are handed to dispatch.
 */
package unnamed;

import android.view.View;

public final class AddItemClickListener implements View.OnClickListener {
    public SuggestionsPresenter presenter;

    @Override
    public final void onClick(View view) {
        SuggestionsPresenter presenter = this.presenter;
        EventLogger.logEvent("Suggestions.Button.AddItem");
        SuggestionsPresenter suggestions = presenter.host.suggestions;
        AddItemAction addItemAction = suggestions.host.addItemAction;
        
        // create gets a null argument, so the dispatcher is built with no extra input.
        Dispatcher3 create = addItemAction.create(null);
        
        UrlFilterAdapter urlFilterAdapter = new UrlFilterAdapter();
        urlFilterAdapter.delegate = suggestions;
        
        UrlFilterAdapter urlFilterAdapter2 = new UrlFilterAdapter();
        urlFilterAdapter2.delegate = addItemAction;
        
        create.dispatch(urlFilterAdapter, urlFilterAdapter2);
    }
}

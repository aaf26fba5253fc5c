/*
 * Carries out actions for one tab, either on the tab itself or through the orchestrator that
 * creates and selects tabs.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;

public final class TabNavigator implements TabActions
{
	public final Tab tab;
	public final ActivityLifecycle2 tabDelegate;
	public final TabModelOrchestrator tabModelSelector;
	public final CardObserver downloadHelper;

	public TabNavigator(Tab t, ActivityLifecycle2 a, TabModelOrchestrator m, CardObserver d)
	{
		tab = t;
		tabDelegate = a;
		tabModelSelector = m;
		downloadHelper = d;
	}

	public final void loadUrl(LoadUrlParams params, boolean useNewTab)
	{
		final Tab t = tab;
		// Incognito tabs always load in place, even when a new tab is requested.
		if (!useNewTab || t.isIncognito()) t.loadUrl(params);
		else tabModelSelector.createTab(params, 4, t, false);
	}

	@Override
	public final void downloadUrl(String url)
	{
		final Tab t = tab;
		if (t.isDestroyed() || t.getWebContents() == null) return;
		if (!TextUtils.isEmpty(url))
			N.VOO(13, url, t.getWebContents());
	}

	@Override
	public final void openNewTab(LoadUrlParams params)
	{
		final Tab t = tab;
		tabModelSelector.createTab(params, 0, t, t.isIncognito());
	}

	@Override
	public final void print()
	{
		TabPrintLauncher.print(tab);
	}

	@Override
	public final void selectTab()
	{
		Tab t = tab;
		// Stops quietly if the tab is closing or already current, if no model holds it, or if the
		// model no longer lists it by id.
		if (t.isDestroyed() || t.isClosing()) return;
		final TabModelOrchestrator orchestrator = tabModelSelector;
		if (t == orchestrator.getCurrentTab()) return;
		final TabModel model = orchestrator.findModelWithTab(t.getId());
		if (model == null) return;
		t = model.getTabById(t.getId());
		final int index = t == null ? -1 : model.indexOf(t);
		if (index == -1) return;
		// The orchestrator is told the model's incognito state before the index is set.
		orchestrator.onStartupChanged(model.isIncognito());
		model.setIndex(index, 3);
	}
}

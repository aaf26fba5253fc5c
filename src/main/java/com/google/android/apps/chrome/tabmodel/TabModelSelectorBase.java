package com.google.android.apps.chrome.tabmodel;

import com.google.android.apps.chrome.tab.ChromeTab;

/**
 * The part of a TabModelSelector that keeps its models: the normal one first, then the incognito
 * one when there is one, and which of them is selected.
 */
public abstract class TabModelSelectorBase implements TabModelSelector {
    private TabModel[] mTabModels = new TabModel[0];
    private int mActiveModelIndex;

    /**
     * Hands the selector its models.
     * @param startIncognito Whether the incognito model (the second) starts selected.
     * @param models The normal model, then the incognito model if there is one.
     */
    protected void initialize(boolean startIncognito, TabModel... models) {
        mTabModels = models;
        mActiveModelIndex = startIncognito ? 1 : 0;
    }

    @Override
    public TabModel getModel(boolean incognito) {
        for (TabModel model : mTabModels) {
            if (model.isIncognito() == incognito) return model;
        }
        return null;
    }

    @Override
    public TabModel getCurrentModel() {
        return mTabModels[mActiveModelIndex];
    }

    @Override
    public int getCurrentModelIndex() {
        return mActiveModelIndex;
    }

    @Override
    public ChromeTab getCurrentTab() {
        return getCurrentModel().getCurrentTab();
    }
}

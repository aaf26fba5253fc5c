package org.chromium.chrome.modules.survey;

import unnamed.ModuleEntry;
import unnamed.Module;
import unnamed.SurveyModule;

/**
 * Provides a binding from {@link ModuleEntry} to the {@link Module} that it offers.
 */
public class SurveyModuleEntryImpl implements ModuleEntry {
    public SurveyModuleEntryImpl() {}

    /**
     * Each call returns a new SurveyModule; no instance is cached or shared.
     */
    @Override
    public final Module createModule() {
        return new SurveyModule();
    }
}

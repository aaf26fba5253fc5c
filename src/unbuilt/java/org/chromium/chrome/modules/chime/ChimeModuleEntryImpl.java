package org.chromium.chrome.modules.chime;

import unnamed.ModuleEntry;

/**
 * Entry point for the Chime module.
 */
public class ChimeModuleEntryImpl implements ModuleEntry {}

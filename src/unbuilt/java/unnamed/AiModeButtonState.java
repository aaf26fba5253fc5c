/*
 * Plain mutable holder for the AI mode button's service, visibility and state flags, and UI
 * config, with no behavior.
 */
package unnamed;

import org.chromium.components.search_engines.AiModeButtonUiConfig;
import org.chromium.components.search_engines.TemplateUrlService;

public final class AiModeButtonState {
    public TemplateUrlService templateUrlService;
    public boolean visible;
    public boolean enabled;
    public boolean eligible;
    public boolean showOptions;
    public AiModeButtonUiConfig uiConfig;
}

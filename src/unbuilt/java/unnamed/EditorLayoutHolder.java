/*
 * Plain holder pairing a TabListEditorLayout with a BarLayoutHost model, with no behavior.
 */
package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.TabListEditorLayout;

public final class EditorLayoutHolder {
    public TabListEditorLayout layout;
    public BarLayoutHost model;
}

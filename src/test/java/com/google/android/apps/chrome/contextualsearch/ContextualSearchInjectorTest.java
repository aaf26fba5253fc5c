/*
 * Attaches a ContextualSearchInjector to a ContentViewCore subclass that records scripts and
 * interface names instead of running them, then loads URLs on it. The tests cover the default
 * script URL, a URL set by command-line switch, skipping https pages, a single injection per page
 * despite fragment navigation and subframe loads, and no injection after destroy. The @After hook
 * reloads the command line so the switch added in one test does not carry into the next.
 */
package com.google.android.apps.chrome.contextualsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.chromium.content.browser.CommandLine;
import org.chromium.content.browser.ContentViewCore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContextualSearchInjectorTest {
    /** The page of a tab, keeping what the injector hands it. */
    private static class Page extends ContentViewCore {
        /**
         * Each evaluateJavaScript call adds one entry here; the callback is never invoked.
         */
        final List<String> scripts = new ArrayList<String>();
        final List<String> interfaces = new ArrayList<String>();

        @Override
        public void evaluateJavaScript(String script, JavaScriptCallback callback) {
            scripts.add(script);
        }

        @Override
        public void addJavascriptInterface(Object object, String name) {
            interfaces.add(name);
        }
    }

    @After
    public void resetCommandLine() {
        CommandLine.initFromFile();
    }

    @Test
    public void injectsTheScriptIntoAnHttpPage() {
        Page page = new Page();
        // Constructing the injector is all that hooks it to the page; loadUrl then drives
        // injection.
        new ContextualSearchInjector(page);
        page.loadUrl("http://127.0.0.1/page.html");
        assertEquals(1, page.scripts.size());
        assertTrue(page.scripts.get(0).contains(
                "script.src = 'https://ssl.gstatic.com/contextualsearch/m35/contextualsearch.js'"));
        assertEquals("contextualsearch", page.interfaces.get(0));
    }

    @Test
    public void injectsOncePerHttpPageOnlyWhileThePageLives() {
        // This switch replaces the default gstatic script URL checked in the first test.
        CommandLine.getInstance().appendSwitchesAndArguments(
                new String[] {"--contextual-search-script-url=http://127.0.0.1/cs.js"});
        Page page = new Page();
        ContextualSearchInjector injector = new ContextualSearchInjector(page);
        page.loadUrl("https://127.0.0.1/secure.html");
        // An https page gets no script.
        assertEquals(0, page.scripts.size());

        page.loadUrl("http://127.0.0.1/a.html");
        // A same-page fragment navigation and a subframe finish (frame 2, not the main frame) must
        // not inject again, so the count stays at one.
        injector.didNavigateMainFrame("http://127.0.0.1/a.html#b", null, false, true);
        injector.didFinishLoad(1, "http://127.0.0.1/a.html#b", true);
        injector.didFinishLoad(2, "http://127.0.0.1/frame.html", false);
        assertEquals(1, page.scripts.size());
        assertTrue(page.scripts.get(0).contains("http://127.0.0.1/cs.js"));

        page.loadUrl("http://127.0.0.1/c.html");
        // A new http page gets its own injection.
        assertEquals(2, page.scripts.size());

        // After destroy, a further load adds no script.
        page.destroy();
        page.loadUrl("http://127.0.0.1/d.html");
        assertEquals(2, page.scripts.size());
    }
}

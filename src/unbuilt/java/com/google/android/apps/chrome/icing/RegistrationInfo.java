package com.google.android.apps.chrome.icing;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.chrome.R;
import com.google.android.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.google.android.gms.appdatasearch.GlobalSearchCorpusConfig;
import com.google.android.gms.appdatasearch.RegisterCorpusInfo;
import com.google.android.gms.appdatasearch.RegisterSectionInfo;
import com.google.android.gms.appdatasearch.f;
import com.google.android.gms.appdatasearch.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Captures all registration information necessary to register with the AppDataSearch APIs. Should
 * be opaque to external users.
 */
public class RegistrationInfo {
    /**
     * This is an instance field despite its constant-style name, so each RegistrationInfo builds
     * its own copy.
     */
    final GlobalSearchApplicationInfo GLOBAL_SEARCH_APP_INFO =
            new GlobalSearchApplicationInfo(R.string.app_name,
                                         R.string.content_provider_search_description,
                                         R.mipmap.app_icon,
                                         Intent.ACTION_VIEW,
                                         null, null);
    /**
     * This matches the version noted on historyCorpus below.
     */
    private static final String VERSION = "2";
    private static final String HISTORY_PATH = "history";
    private static final String AUTHORITY_SUFFIX = ".icing";

    /**
     * Wrapper around the library's section id lookup.
     */
    private static int sectionId(String name) {
        return f.a(name);
    }

    /**
     * This 'section' is the url string.
     */
    private static final String URL_SECTION_NAME = "url";

    /**
     * The title section.
     */
    private static final String TITLE_SECTION_NAME = "title";

    /**
     * Indicates that this is the indexed url.
     */
    private static final String INDEXED_URL_SECTION_NAME = "indexed_url";

    /**
     * The information a given embedder app has to register under.
     */
    final List corpora;

    /**
     * Corpus config information (this is version 2).
     */
    final RegisterCorpusInfo historyCorpus;

    public RegistrationInfo(String authorityPrefix) {

        // Information about the sections of each indexed document.
        RegisterSectionInfo[] defaultPlusSections = new RegisterSectionInfo[] {
            new g(URL_SECTION_NAME).a(true).a(),
            new g(TITLE_SECTION_NAME).b(true).a(),
            new g(INDEXED_URL_SECTION_NAME).b(true).a(),
        };
        // Resource ids formatting how each section appears when a user clicks on a given result.
        int[] sectionFormats = new int[f.a()];
        // Slots in sectionFormats that are not assigned here keep Java's default of 0.
        sectionFormats[sectionId("text1")] = R.string.search_suggestion_text1;
        sectionFormats[sectionId("text2")] = R.string.search_suggestion_text2;
        sectionFormats[sectionId("intent_action")] = R.string.search_suggestion_intent_action;
        sectionFormats[sectionId("intent_data")] = R.string.search_suggestion_intent_data;
        sectionFormats[sectionId("icon")] = R.mipmap.app_icon;

        // Global Search config.
        GlobalSearchCorpusConfig historyGSCorpusConfig =
                new GlobalSearchCorpusConfig(sectionFormats);

        // URI is specific to the embedder's authority.
        Uri historyUri =
                new Uri.Builder()
                        .scheme(ContentResolver.SCHEME_CONTENT)
                        .authority(authorityPrefix + AUTHORITY_SUFFIX)
                        .appendPath(HISTORY_PATH)
                        .build();


        // Actual history corpus registration data.
        historyCorpus = RegisterCorpusInfo.a("history")
                .a(VERSION)
                .a(historyUri)
                .a(historyGSCorpusConfig)
                .a(defaultPlusSections)
                .a();

        // This is the set of corpora to register.
        List corpora = new ArrayList();
        // The history corpus is the only corpus. The list is wrapped as unmodifiable so callers
        // cannot change what gets registered.
        corpora.add(historyCorpus);
        this.corpora = Collections.unmodifiableList(corpora);
    }
}

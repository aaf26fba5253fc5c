/*
 * Records contextual search user actions reported by page script. Each method can be called from
 * JavaScript through the interface that the injector registers under the alias "contextualsearch",
 * and it forwards one fixed action code plus its group's boundary to a UmaRecordAction recorder.
 * Actions fall into three groups (taps, peek card and opt card), each with its own codes starting
 * at zero and a boundary equal to the number of codes. For tap and peek card actions the boolean
 * argument picks between two recorders, while opt card actions and the time-to-search value each
 * go to a single recorder. The class holds no state, so calls may come in any order.
 */
package com.google.android.apps.chrome.contextualsearch;

import com.google.android.apps.chrome.UmaRecordAction;

import org.chromium.content.browser.JavascriptInterface;

/**
 * ContextualSearchInjector.injectScript creates a new instance each time it injects.
 */
class ContextualSearchInterface {
                // Contextual Search tap actions
                private static final int TAP_WORD = 0;
                private static final int TAP_IGNORED = 1;
                private static final int TAP_INVALID = 2;
                /**
                 * Exclusive upper bound of the tap codes: the three codes 0 to 2 lie below it, so
                 * a new tap code would take 3 and this boundary would move to 4.
                 */
                private static final int TAP_BOUNDARY = 3;
                // Contextual Search Peek Card actions
                private static final int PEEK_CARD_TAP = 0;
                private static final int PEEK_CARD_DISMISS_TAP = 1;
                private static final int PEEK_CARD_DISMISS_SCROLL = 2;
                private static final int PEEK_CARD_DISMISS_LEAVE = 3;
                /**
                 * Boundary for peek card codes 0 to 3, equal to the number of codes in this group.
                 */
                private static final int PEEK_CARD_BOUNDARY = 4;
                // Contextual Search Opt actions
                private static final int OPT_CARD_OPT_IN = 0;
                private static final int OPT_CARD_OPT_OUT = 1;
                private static final int OPT_CARD_LEARN_MORE = 2;
                private static final int OPT_CARD_DISMISS_TAP = 3;
                private static final int OPT_CARD_DISMISS_SCROLL = 4;
                private static final int OPT_CARD_DISMISS_LEAVE = 5;
                /**
                 * Boundary for the six opt card codes 0 to 5; adding a code means raising it.
                 */
                private static final int OPT_CARD_BOUNDARY = 6;

                @JavascriptInterface
                public void recordTapWord(boolean decided) {
                    // When decided is true the code goes to the tap recorder, otherwise to the
                    // separate undecided recorder, both with boundary 3.
                    if(decided) {
                        UmaRecordAction.recordContextualSearchTap(TAP_WORD, TAP_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchTapUndecided(TAP_WORD, TAP_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordTapIgnored(boolean decided) {
                    // Same split as recordTapWord, with code 1.
                    if (decided) {
                        UmaRecordAction.recordContextualSearchTap(TAP_IGNORED, TAP_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchTapUndecided(TAP_IGNORED,
                                TAP_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordTapInvalid(boolean decided) {
                    // Same split with code 2, the highest tap code below the boundary.
                    if (decided) {
                        UmaRecordAction.recordContextualSearchTap(TAP_INVALID, TAP_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchTapUndecided(TAP_INVALID,
                                TAP_BOUNDARY);
                    }
                }
                @JavascriptInterface
                public void recordPeekCardTap(boolean decided) {
                    // When undecided, peek card actions go to recordContextualSearchOptPeekCard
                    // instead of recordContextualSearchPeekCard; both calls pass code 0 and
                    // boundary 4.
                    if (decided) {
                        UmaRecordAction.recordContextualSearchPeekCard(
                                PEEK_CARD_TAP, PEEK_CARD_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchOptPeekCard(
                                PEEK_CARD_TAP, PEEK_CARD_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordPeekCardDismissTap(boolean decided) {
                    if (decided) {
                        // Same split as recordPeekCardTap, with code 1.
                        UmaRecordAction.recordContextualSearchPeekCard(PEEK_CARD_DISMISS_TAP,
                                PEEK_CARD_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchOptPeekCard(PEEK_CARD_DISMISS_TAP,
                                PEEK_CARD_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordPeekCardDismissScroll(boolean decided) {
                    if (decided) {
                        // Same split with code 2.
                        UmaRecordAction.recordContextualSearchPeekCard(PEEK_CARD_DISMISS_SCROLL,
                                PEEK_CARD_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchOptPeekCard(PEEK_CARD_DISMISS_SCROLL,
                                PEEK_CARD_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordPeekCardDismissLeave(boolean decided) {
                    if (decided) {
                        // Same split with code 3, one below the peek card boundary.
                        UmaRecordAction.recordContextualSearchPeekCard(PEEK_CARD_DISMISS_LEAVE,
                                PEEK_CARD_BOUNDARY);
                    } else {
                        UmaRecordAction.recordContextualSearchOptPeekCard(PEEK_CARD_DISMISS_LEAVE,
                                PEEK_CARD_BOUNDARY);
                    }
                }

                @JavascriptInterface
                public void recordOptIn() {
                    // Opt card actions take no decided flag and always go to the one opt card
                    // recorder with boundary 6.
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_OPT_IN,
                            OPT_CARD_BOUNDARY);
                }

                @JavascriptInterface
                public void recordOptOut() {
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_OPT_OUT,
                            OPT_CARD_BOUNDARY);
                }
                @JavascriptInterface
                public void recordOptLearnMore() {
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_LEARN_MORE,
                            OPT_CARD_BOUNDARY);
                }

                @JavascriptInterface
                public void recordOptDismissTap() {
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_DISMISS_TAP,
                            OPT_CARD_BOUNDARY);
                }

                @JavascriptInterface
                public void recordOptDismissScroll() {
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_DISMISS_SCROLL,
                            OPT_CARD_BOUNDARY);
                }

                @JavascriptInterface
                public void recordOptDismissLeave() {
                    // Code 5, the highest opt card code, one below the boundary.
                    UmaRecordAction.recordContextualSearchOptCard(OPT_CARD_DISMISS_LEAVE,
                            OPT_CARD_BOUNDARY);
                }

                @JavascriptInterface
                public void recordTimeToSearch(long time) {
                    // Passes the value from page script through unchanged; no conversion or range
                    // check happens here.
                    UmaRecordAction.recordContextualSearchTimeToSearch(time);
                }
            }

/*
 * Turns a quiz message's question list into pager pages, one factory object per supported
 * question, and may append a summary page. Constructor flags then drop pages from the front or
 * keep only the last. For the remaining pages, a map from zero-based question number to counted
 * page position is built. getCount and createFragment serve the pager from the final list and tag
 * each fragment with its index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuestionPagerAdapter extends PagerAdapterBase {
    public final ArrayList questions;
    public final ImmutableList groups;
    public final Integer quizId;
    public final PageMode mode;

    public QuestionPagerAdapter(BooleanTarget booleanTarget, ProtoMessage24 protoMessage24, Integer quizId, boolean skipFirst, boolean lastOnly, PageMode pageMode, int skipCount) {
        this.transaction = null;
        this.currentItem = null;
        this.target = booleanTarget;
        ArrayList pages = new ArrayList(protoMessage24.questionList.size());
        Iterator iterator = protoMessage24.questionList.iterator();
        int pageIndex = 0;
        while (iterator.hasNext()) {
            // Question type maps to a kind: 0 to 1, 1 to 2, 2 to 3, 3 to 4, 4 keeps 5, and any
            // other type to 0, which becomes 6 below.
            int kind = 5;
            FragmentManagerState fragmentManagerState = (FragmentManagerState) iterator.next();
            int type = fragmentManagerState.type;
            if (type != 0) {
                if (type == 1) {
                    kind = 2;
                } else if (type == 2) {
                    kind = 3;
                } else if (type == 3) {
                    kind = 4;
                } else if (type != 4) {
                    kind = 0;
                }
            } else {
                kind = 1;
            }
            if (kind == 0) {
                kind = 6;
            }
            // Only kindOf results 1 to 4 produce a page; any other result adds nothing for that
            // question.
            int kindOf = BehaviorUtils.kindOf(kind);
            if (kindOf == 1) {
                PagerAdapter page = new ResultPageFactory();
                page.state = fragmentManagerState;
                page.kind = 4;
                pages.add(page);
            } else if (kindOf == 2) {
                PagerAdapter page = new TextPageFactory();
                page.state = fragmentManagerState;
                page.kind = 1;
                pages.add(page);
            } else if (kindOf == 3) {
                PagerAdapter page = new ItemFactory();
                page.state = fragmentManagerState;
                page.kind = 3;
                pages.add(page);
            } else if (kindOf == 4) {
                PagerAdapter page = new PageFragmentFactory();
                page.state = fragmentManagerState;
                page.kind = 2;
                pages.add(page);
            }
        }
        // With the policy enabled, the summary page is added only in CARD mode; otherwise it is
        // always added. QuestionData.DEFAULT is used when the message has none.
        if (PolicyConfig.isEnabled(PolicyClient.read(PolicyConfig.context))) {
            if (pageMode == PageMode.CARD) {
                pages.add(new SummaryPage(protoMessage24.questionData == null ? QuestionData.DEFAULT : protoMessage24.questionData));
            }
        } else {
            pages.add(new SummaryPage(protoMessage24.questionData == null ? QuestionData.DEFAULT : protoMessage24.questionData));
        }
        this.questions = pages;
        // Dropping the first page counts against skipCount: skipFirst with skipCount 3 removes one
        // page here and two more below in compact mode.
        if (skipFirst && !pages.isEmpty()) {
            this.questions.remove(0);
            skipCount--;
        }
        if (PolicyConfig.isCompact() && skipCount > 0) {
            ArrayList skipped = this.questions;
            // subList throws IndexOutOfBoundsException if skipCount exceeds the number of
            // remaining pages.
            skipped.subList(0, skipCount).clear();
        }
        if (lastOnly && !this.questions.isEmpty()) {
            ArrayList remaining = this.questions;
            // Clearing everything before the last index leaves exactly one page.
            remaining.subList(0, remaining.size() - 1).clear();
        }
        ImmutableMapBuilder newBuilder = ErrorMap.newBuilder();
        Iterator pageIterator = this.questions.iterator();
        while (pageIterator.hasNext()) {
            PagerAdapter pagerAdapter = (PagerAdapter) pageIterator.next();
            int pageKind = pagerAdapter.kind;
            // pageIndex advances only for pages not of kind 5. For example, question number 3 on
            // the second counted page maps key 2 to value 1.
            if (!BehaviorUtils.isKind(pageKind, 5)) {
                newBuilder.put(pagerAdapter.state.questionNumber - 1, Integer.valueOf(pageIndex));
                pageIndex++;
            }
        }
        this.groups = newBuilder.buildInternal(true);
        if (this.questions.isEmpty()) {
            // Emptiness is checked after trimming, so flags that remove every page make
            // construction fail.
            Failures.throwNullPointer("Questions were missing!");
            throw null;
        }
        this.quizId = quizId;
        this.mode = pageMode;
    }

    @Override
    public final int getCount() {
        return this.questions.size();
    }

    @Override
    public final ComponentFragmentBase createFragment(int index) {
        ComponentFragmentBase create = ((PagerAdapter) this.questions.get(index)).create(index, this.quizId);
        create.arguments.putInt("QuestionIndex", index);
        return create;
    }
}

/*
 * Decides whether a survey page's conditional question is shown by comparing the options chosen in
 * an answer with the option values the question's condition lists. shouldShowQuestion needs the
 * feature flag and the caller's switch both on, and then returns true only when the first
 * question's condition does not match. isAnswerMatching reads the question at a given position and
 * builds the condition values according to the comparator kind. It then collects option ids from
 * the answer according to its value case and reports whether the two groups overlap.
 */
package unnamed;

import com.google.android.libraries.surveys.internal.model.Answer;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class QuestionVisibility {
  public static boolean shouldShowQuestion(boolean enableConditionalLogic, SurveyPage currentPage, Answer answer) {
    // Only position 0 is checked; a non-conditional first question makes isAnswerMatching return
    // true, so this returns false.
    return FeatureFlags.getEnableConditionalLogic(true) && enableConditionalLogic && !isAnswerMatching(0, currentPage, answer);
  }

  public static boolean isAnswerMatching(int questionPosition, SurveyPage currentPage, Answer answer) {
    int size = ((List) currentPage.items).size();
    boolean matches = false;
    // A position past the end of the page's items gives false, and so does an empty set of
    // condition values.
    if (questionPosition < size) {
      SurveyItem question = (SurveyItem) ((List) currentPage.items).get(questionPosition);
      // A question without a condition counts as matching at once.
      if (!question.conditional) {
        return true;
      }
      qed builder = ved.u();
      // Maps the stored comparator number to its enum number; unknown values become 6.
      int comparator = question.comparator;
      int comparatorNumber;
      if (comparator == 0) {
        comparatorNumber = 1;
      } else if (comparator == 1) {
        comparatorNumber = 2;
      } else if (comparator == 2) {
        comparatorNumber = 3;
      } else if (comparator == 3) {
        comparatorNumber = 4;
      } else if (comparator == 4) {
        comparatorNumber = 5;
      } else {
        comparatorNumber = 0;
      }
      int comparatorKind = ModeConverter.convert(comparatorNumber == 0 ? 6 : comparatorNumber);
      AbstractCollection conditionValues;
      // Kinds 1 and 2 keep only the selected entries of the condition target, taken from the value
      // stored under case 4 or 5. A mismatched case or a null target falls back to a default
      // instance.
      if (comparatorKind == 1) {
        ValueCondition condition = question.valueCase == 4 ? (ValueCondition) question.value : ValueCondition.DEFAULT_INSTANCE;
        ConditionTarget target = condition.target;
        if (target == null) {
          target = ConditionTarget.DEFAULT_INSTANCE;
        }
        for (Iterator iterator = target.values.iterator(); iterator.hasNext();) {
          ConditionValue conditionValue = (ConditionValue) iterator.next();
          if (conditionValue.selected) {
            ((led) builder).c(conditionValue.value);
          }
        }
        conditionValues = builder.g();
      } else if (comparatorKind == 2) {
        OptionCondition condition = question.valueCase == 5 ? (OptionCondition) question.value : OptionCondition.DEFAULT_INSTANCE;
        ConditionTarget target = condition.target;
        if (target == null) {
          target = ConditionTarget.DEFAULT_INSTANCE;
        }
        for (Iterator iterator = target.values.iterator(); iterator.hasNext();) {
          ConditionValue conditionValue = (ConditionValue) iterator.next();
          if (conditionValue.selected) {
            ((led) builder).c(conditionValue.value);
          }
        }
        conditionValues = builder.g();
      } else if (comparatorKind == 3) {
        OptionList condition = question.valueCase == 6 ? (OptionList) question.value : OptionList.DEFAULT_INSTANCE;
        // Kind 3 takes every item of the option list, with no selected filter.
        conditionValues = ved.y(condition.items);
      } else {
        // Any other kind yields the builder with nothing added to it.
        conditionValues = builder.g();
      }
      if (!conditionValues.isEmpty()) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Maps the answer's value case to its enum number; unknown cases become 0.
        int answerCase = answer.U.valueCase;
        int answerCaseNumber;
        if (answerCase == 0) {
          answerCaseNumber = 5;
        } else if (answerCase == 2) {
          answerCaseNumber = 1;
        } else if (answerCase == 3) {
          answerCaseNumber = 2;
        } else if (answerCase == 4) {
          answerCaseNumber = 3;
        } else if (answerCase == 5) {
          answerCaseNumber = 4;
        } else {
          answerCaseNumber = 0;
        }
        int answerKind = ModeConverter.convert(answerCaseNumber);
        // Kinds 0 and 2 each add one option id, from case 2 or case 4. Kind 1 adds every id of a
        // multi-option answer. Other kinds add nothing, so the list stays empty and disjoint
        // reports no overlap.
        if (answerKind == 0) {
          AnswerValue answerValue = answer.U;
          OptionChoiceAnswer choiceAnswer = answerValue.valueCase == 2 ? (OptionChoiceAnswer) answerValue.value : OptionChoiceAnswer.DEFAULT_INSTANCE;
          OptionRef optionRef = choiceAnswer.option;
          if (optionRef == null) {
            optionRef = OptionRef.DEFAULT_INSTANCE;
          }
          arrayList.add(Integer.valueOf(optionRef.id));
        } else if (answerKind == 1) {
          AnswerValue answerValue = answer.U;
          MultiOptionAnswer multiAnswer = answerValue.valueCase == 3 ? (MultiOptionAnswer) answerValue.value : MultiOptionAnswer.DEFAULT_INSTANCE;
          Iterator iterator = ((List) multiAnswer.options).iterator();
          while (iterator.hasNext()) {
            arrayList.add(Integer.valueOf(((OptionRef) iterator.next()).id));
          }
        } else if (answerKind == 2) {
          AnswerValue answerValue = answer.U;
          SingleOptionAnswer singleAnswer = answerValue.valueCase == 4 ? (SingleOptionAnswer) answerValue.value : SingleOptionAnswer.DEFAULT_INSTANCE;
          OptionRef optionRef = singleAnswer.option;
          if (optionRef == null) {
            optionRef = OptionRef.DEFAULT_INSTANCE;
          }
          arrayList.add(Integer.valueOf(optionRef.id));
        }
        // For example, condition values {3, 7} and answer ids [7] share 7, so matches becomes
        // true.
        matches = !Collections.disjoint(arrayList, conditionValues);
      }
    }
    return matches;
  }
}

/*
 * Decides from a survey's per-question visibility conditions whether an answer matches a
 * question's condition. isQuestionTriggered reads the condition at an index, collects the values
 * it expects according to its kind, and collects the option ids the answer selected according to
 * the answer's payload case. It then reports whether the two collections overlap.
 * shouldShowQuestion applies this to question 0 only, behind a policy check and a caller flag.
 */
package unnamed;

import com.google.android.libraries.surveys.internal.model.Answer;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class AnswerFilter {
    /**
     * Returns false when the index is past the end of survey.field5 or when the condition expects
     * no values. Returns true when the condition is not marked visible. Otherwise it returns true
     * only if at least one answered id is among the expected values.
     */
    public static boolean isQuestionTriggered(int questionIndex, ProtoMessage24 survey, Answer answer) {
        boolean triggered = false;
        if (questionIndex < survey.field5.size()) {
            FragmentManagerState visibilityCondition = (FragmentManagerState) survey.field5.get(questionIndex);
            if (!visibilityCondition.visible) {
                triggered = true;
            } else {
                ListBuilder valuesBuilder = ImmutableList3.builder();
                // Kinds 0 to 4 become 1 to 5, and any other kind becomes 6 through the zero case
                // below; BehaviorUtils.resolveType then picks the branch. For example, kind 2
                // becomes 3.
                int conditionTypeIndex = visibilityCondition.kind;
                int conditionType;
                switch (conditionTypeIndex) {
                    case 0:
                        conditionType = 1;
                        break;
                    case 1:
                        conditionType = 2;
                        break;
                    case 2:
                        conditionType = 3;
                        break;
                    case 3:
                        conditionType = 4;
                        break;
                    case 4:
                        conditionType = 5;
                        break;
                    default:
                        conditionType = 0;
                }

                if (conditionType == 0) {
                    conditionType = 6;
                }

                conditionType = BehaviorUtils.resolveType(conditionType);
                AbstractCollection desiredValues;
                switch (conditionType) {
                    case 1:
                        // Each branch reads its payload only when valueCase equals its own case
                        // number (4, 5 or 6) and otherwise uses the default instance, so a
                        // mismatched payload gives default values instead of a cast error.
                        StateProto2 multiValueContainer = visibilityCondition.valueCase == 4 ? (StateProto2) visibilityCondition.value : StateProto2.DEFAULT_INSTANCE;
                        DefaultInstanceMessage multiValues = multiValueContainer.settings == null ? DefaultInstanceMessage.defaultInstance : multiValueContainer.settings;
                        Iterator multiChoiceIterator = multiValues.fields.iterator();

                        while (multiChoiceIterator.hasNext()) {
                            Choice choice1 = (Choice) multiChoiceIterator.next();
                            if (choice1.selected) {
                                valuesBuilder.add(choice1.value);
                            }
                        }

                        desiredValues = valuesBuilder.build();
                        break;
                    case 2:
                        GeneratedProtoMessage singleValueContainer = visibilityCondition.valueCase == 5 ? (GeneratedProtoMessage) visibilityCondition.value : GeneratedProtoMessage.DEFAULT_INSTANCE;
                        DefaultInstanceMessage singleValue1 = singleValueContainer.unknownFields == null ? DefaultInstanceMessage.defaultInstance : singleValueContainer.unknownFields;
                        Iterator choiceIterator = singleValue1.fields.iterator();

                        while (choiceIterator.hasNext()) {
                            Choice choice = (Choice) choiceIterator.next();
                            if (choice.selected) {
                                valuesBuilder.add(choice.value);
                            }
                        }

                        desiredValues = valuesBuilder.build();
                        break;
                    case 3:
                        SettingsMessage14 singleValue = visibilityCondition.valueCase == 6 ? (SettingsMessage14) visibilityCondition.value : SettingsMessage14.DEFAULT_INSTANCE;
                        // Takes the whole type collection as the expected values, with no selected
                        // filter.
                        desiredValues = ImmutableList3.copyOf(singleValue.type);
                        break;
                    default:
                        desiredValues = valuesBuilder.build();
                }

                // An empty expected list can never match, so the answer is not inspected and the
                // result stays false.
                if (!desiredValues.isEmpty()) {
                    ArrayList answerValues = new ArrayList();
                    // The answer's payload case 0 maps to 5 and cases 2 to 5 map to 1 to 4; any
                    // other case becomes 0 before resolveType chooses how the selected ids are
                    // read.
                    int currentTypeIndex = answer.U.bits;
                    int answerType;
                    switch (currentTypeIndex) {
                        case 0:
                            answerType = 5;
                            break;
                        case 2:
                            answerType = 1;
                            break;
                        case 3:
                            answerType = 2;
                            break;
                        case 4:
                            answerType = 3;
                            break;
                        case 5:
                            answerType = 4;
                            break;
                        default:
                            answerType = 0;
                    }

                    switch (BehaviorUtils.resolveType(answerType)) {
                        case 0:
                            // The payload is cast only when answer.U.bits names this case, and a
                            // missing option falls back to the default option's id.
                            SingleSelection singleSelection = answer.U.bits == 2 ? (SingleSelection) answer.U.payload : SingleSelection.DEFAULT_INSTANCE;
                            answerValues.add(Integer.valueOf((singleSelection.option == null ? Option.DEFAULT_INSTANCE : singleSelection.option).id));
                            break;
                        case 1:
                            GeneratedMessage2 multiSelection = answer.U.bits == 3 ? (GeneratedMessage2) answer.U.payload : GeneratedMessage2.DEFAULT_INSTANCE;
                            Iterator optionIterator = multiSelection.value.iterator();

                            while (optionIterator.hasNext()) {
                                answerValues.add(Integer.valueOf(((Option) optionIterator.next()).id));
                            }

                            break;
                        case 2:
                            SettingsMessage4 singleValue0 = answer.U.bits == 4 ? (SettingsMessage4) answer.U.payload : SettingsMessage4.DEFAULT_INSTANCE;
                            answerValues.add(Integer.valueOf((singleValue0.settings == null ? Option.DEFAULT_INSTANCE : singleValue0.settings).id));
                    }

                    // Collections.disjoint compares with equals, so the expected values must equal
                    // the boxed Integer ids. For example, expected [3, 7] and answered [7] give
                    // true.
                    triggered = !Collections.disjoint(answerValues, desiredValues);
                }
            }
        }

        return triggered;
    }

    /**
     * Always false when the policy check or allQuestionsEnabled fails. Otherwise it is true only
     * when question 0 is not triggered: a non-visible condition at index 0 hides the question,
     * while an empty field5 shows it.
     */
    public static boolean shouldShowQuestion(boolean allQuestionsEnabled, ProtoMessage24 survey, Answer answer) {
        return PolicyConfig.applyPolicyOn(true) && allQuestionsEnabled ? !isQuestionTriggered(0, survey, answer) : false;
    }
}

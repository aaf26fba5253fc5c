/*
 * Handles a click in one of three ways chosen by the variant byte fixed at construction. Variant 0
 * passes the request straight to the model's handleRequest. Variant 1 wraps the model's text in a
 * string message, and any other variant turns the model's selected flags into a list of choice
 * messages. Both answer paths store the built ProtoRequest in the model's answer holder, then call
 * submit and finish in that order. Both model and request must be set before a click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClickHandler4 implements View.OnClickListener {
    public final byte variant;
    public ClickModel model;
    public FragmentManagerState request;

    /**
     * The variant selects the branch in onClick: 0 forwards the request, 1 builds a text answer,
     * and any other value builds a choice answer.
     */
    public ClickHandler4(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        ClickModel clickModel = this.model;
        FragmentManagerState fragmentManagerState = this.request;
        byte b = this.variant;
        if (b != 0) {
            if (b != 1) {
                // When the model supplies a survey event, the indices of every set flag are
                // collected and the handler is told the survey started before the answer is built;
                // with no event this step is skipped.
                SurveyInternalEvent surveyInternalEvent = clickModel.getSurveyEvent();
                if (surveyInternalEvent != null) {
                    ArrayList arrayList = new ArrayList();
                    int n = 0;
                    while (n < clickModel.selection.message.length) {
                        if (clickModel.selection.message[n]) {
                            arrayList.add(Integer.valueOf(n));
                        }
                        ++n;
                    }
                    SurveyEventHandler surveyEventHandler = SurveyHandlerHolder.surveyHandler;
                    ImmutableList3.copyOf(arrayList);
                    surveyEventHandler.onSurveyStarted(surveyInternalEvent);
                }
                BooleanFlagHolder booleanFlagHolder = clickModel.selection;
                ProtoRequest defaultRequest = ProtoRequest.DEFAULT_INSTANCE;
                DefaultDelegateView defaultDelegateView = new DefaultDelegateView(defaultRequest);
                // Choices are added only while the model state is active; otherwise the request
                // stays the default instance and is still stored and submitted below.
                if (clickModel.state.isActive()) {
                    GeneratedMessage2 generatedMessage2 = GeneratedMessage2.DEFAULT_INSTANCE;
                    generatedMessage2.getClass();
                    EntryListCollector entryListCollector = new EntryListCollector(generatedMessage2);
                    // Choice definitions come from the request detail only when its kind is 5;
                    // otherwise the default message is used, and a null field group falls back to
                    // the default instance's list.
                    DefaultInstanceMessage choiceGroup = (fragmentManagerState.kind == 5 ? (GeneratedProtoMessage) fragmentManagerState.detail : GeneratedProtoMessage.DEFAULT_INSTANCE).unknownFields;
                    List list2 = (choiceGroup == null ? DefaultInstanceMessage.defaultInstance : choiceGroup).fields;
                    int n = 0;
                    // Flags and choices are indexed in parallel, so the list needs an entry at
                    // every index whose flag is set, or get throws IndexOutOfBoundsException.
                    while (n < booleanFlagHolder.message.length) {
                        if (booleanFlagHolder.message[n]) {
                            int n3;
                            String string;
                            String string2 = ((Choice) list2.get(n)).text;
                            int n2 = ((Choice) list2.get(n)).kind;
                            // Stored kinds 0, 1, 2 and 3 become 1, 2, 3 and 4, and anything else
                            // becomes 0, which the test below reads as 5; for example, stored kind
                            // 2 becomes 3.
                            if (n2 != 0) {
                                if (n2 != 1) {
                                    if (n2 != 2) {
                                        if (n2 != 3) {
                                            n2 = 0;
                                        } else {
                                            n2 = 4;
                                        }
                                    } else {
                                        n2 = 3;
                                    }
                                } else {
                                    n2 = 2;
                                }
                            } else {
                                n2 = 1;
                            }
                            // Only for mapped kind 3 (stored kind 2) with a non-empty label on the
                            // flag holder does that label replace the choice's own text.
                            if ((n2 != 0 ? n2 : 5) != 3 || TextUtils.isEmpty(booleanFlagHolder.label)) {
                                string = string2;
                            } else {
                                string = booleanFlagHolder.label;
                            }
                            ChoiceProto defaultChoice = ChoiceProto.DEFAULT_INSTANCE;
                            EntryListCollector entryListCollector2 = new EntryListCollector(defaultChoice);
                            n2 = ((Choice) list2.get(n)).value;
                            // copyOnWrite runs before each write to the builder's message, for the
                            // value here and for the label and kind below.
                            entryListCollector2.copyOnWrite();
                            ((ChoiceProto) entryListCollector2.message).value = n2;
                            entryListCollector2.copyOnWrite();
                            ChoiceProto choiceProto = (ChoiceProto) entryListCollector2.message;
                            choiceProto.getClass();
                            // A null text or label throws NullPointerException here before
                            // anything is assigned.
                            Objects.requireNonNull(string);
                            choiceProto.label = string;
                            n2 = ((Choice) list2.get(n)).kind;
                            if (n2 != 0) {
                                if (n2 != 1) {
                                    if (n2 != 2) {
                                        if (n2 != 3) {
                                            n2 = 0;
                                        } else {
                                            n2 = 4;
                                        }
                                    } else {
                                        n2 = 3;
                                    }
                                } else {
                                    n2 = 2;
                                }
                            } else {
                                n2 = 1;
                            }
                            // The kind is mapped again and passed through NumberUtil.convert;
                            // results 1, 2 and 3 then become 2, 3 and 4, and any other result
                            // becomes 1, before ChoiceKindMapper turns it into the stored kind.
                            n2 = n3 = NumberUtil.convert(n2 != 0 ? n2 : 5);
                            if (n3 != 1) {
                                if (n3 != 2) {
                                    n2 = n3 != 3 ? 1 : 4;
                                } else {
                                    n2 = 3;
                                }
                            } else {
                                n2 = 2;
                            }
                            entryListCollector2.copyOnWrite();
                            choiceProto = (ChoiceProto) entryListCollector2.message;
                            choiceProto.getClass();
                            choiceProto.kind = ChoiceKindMapper.toKind(n2);
                            entryListCollector.addEntry((ChoiceProto) entryListCollector2.build());
                            // The model state advances once for each selected choice.
                            clickModel.state.advance();
                        }
                        // These request writes sit inside the loop, so they run on every index,
                        // selected or not; the payload is rebuilt from all choices added so far,
                        // so the last pass leaves the full list with bits set to 3. With no flags
                        // the loop never runs and the request keeps its default count and payload.
                        int count = fragmentManagerState.count;
                        defaultDelegateView.copyOnWrite();
                        ((ProtoRequest) defaultDelegateView.message).count = count;
                        GeneratedMessage2 choices = (GeneratedMessage2) entryListCollector.build();
                        defaultDelegateView.copyOnWrite();
                        ProtoRequest protoRequest = (ProtoRequest) defaultDelegateView.message;
                        protoRequest.getClass();
                        protoRequest.payload = choices;
                        protoRequest.bits = 3;
                        ++n;
                    }
                }
                // The request is built and stored even when the state was inactive, and only then
                // are submit and finish called.
                ProtoRequest builtRequest = (ProtoRequest) defaultDelegateView.build();
                clickModel.answerHolder.message = builtRequest;
                clickModel.submit(fragmentManagerState);
                clickModel.finish();
            } else {
                String text = clickModel.text;
                ProtoRequest defaultRequest = ProtoRequest.DEFAULT_INSTANCE;
                DefaultDelegateView defaultDelegateView = new DefaultDelegateView(defaultRequest);
                if (clickModel.state.isActive()) {
                    // A null text is sent as an empty string.
                    String value = text == null ? "" : text;
                    DefaultStringMessage defaultMessage = DefaultStringMessage.INSTANCE;
                    StringMessageBuilder stringMessageBuilder = new StringMessageBuilder(defaultMessage);
                    stringMessageBuilder.copyOnWrite();
                    DefaultStringMessage stringMessage = (DefaultStringMessage) stringMessageBuilder.message;
                    stringMessage.getClass();
                    stringMessage.text = value;
                    DefaultStringMessage builtMessage = (DefaultStringMessage) stringMessageBuilder.build();
                    int n = fragmentManagerState.count;
                    defaultDelegateView.copyOnWrite();
                    ((ProtoRequest) defaultDelegateView.message).count = n;
                    defaultDelegateView.copyOnWrite();
                    ProtoRequest protoRequest = (ProtoRequest) defaultDelegateView.message;
                    protoRequest.getClass();
                    protoRequest.payload = builtMessage;
                    // bits is set to 5 with a string payload, where the choice branch sets 3 with
                    // a choice list.
                    protoRequest.bits = 5;
                }
                clickModel.answerHolder.message = (ProtoRequest) defaultDelegateView.build();
                clickModel.submit(fragmentManagerState);
                clickModel.finish();
            }
        } else {
            // Variant 0 builds no answer and leaves the request to the model.
            clickModel.handleRequest(fragmentManagerState);
        }
    }

}

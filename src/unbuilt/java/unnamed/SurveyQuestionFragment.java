/*
 * Survey page for one question answered through a single ChoiceRowLayout. createQuestionView
 * builds the row and links a ChoiceSelectionListener back to this fragment, and animateIn fades
 * the rows in. buildAnswer turns selectedResponse, answerIndex and responseType into a
 * ProtoRequest. D1 writes the response and metrics under two bundle keys that r1 reads back; r1
 * also creates questionMetrics when absent, so later methods rely on it being non-null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.libraries.surveys.internal.model.QuestionMetrics;

import java.util.Objects;

public class SurveyQuestionFragment extends SurveyQuestionBase {
    /**
     * Starts at -1 and is copied unchanged into the answer by buildAnswer.
     */
    public int answerIndex = -1;
    public int responseType;
    public QuestionMetrics questionMetrics;
    public LinearLayout container;
    public String selectedResponse;

    @Override
    public final void D1(Bundle bundle) {
        super.D1(bundle);
        bundle.putString("SelectedResponse", this.selectedResponse);
        bundle.putParcelable("QuestionMetrics", this.questionMetrics);
    }

    @Override
    public final void animateIn() {
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childAt = linearLayout.getChildAt(i);
                childAt.setAlpha(0.0f);
                // Each child starts transparent and fades to opaque over 150 ms; the third child
                // (i 2) starts after 240 ms.
                ViewPropertyAnimator animator = childAt.animate().alpha(1.0f).setDuration(150L);
                // Each row starts one step later than the previous one, the first after one step.
                animator.setStartDelay((i + 1) * 80);
            }
        }
    }

    /**
     * Returns an empty default request unless the questionMetrics check passes and a response is
     * stored. Otherwise it builds an AnswerSelection (index, type, text), wraps it in an
     * AnswerEntry and sets that as the payload. Each field write is preceded by ensureMutable on
     * its builder.
     */
    @Override
    public final ProtoRequest buildAnswer() {
        MessageBuilder defaultDelegateViewM = new DefaultDelegateView(ProtoRequest.DEFAULT_INSTANCE);
        if (this.questionMetrics.e() && this.selectedResponse != null) {
            this.questionMetrics.f();
            AnswerSelection selectionDefault = AnswerSelection.DEFAULT_INSTANCE;
            MessageBuilder entryListCollectorM = new EntryListCollector(selectionDefault);
            int answerIndex = this.answerIndex;
            entryListCollectorM.ensureMutable();
            ((AnswerSelection) entryListCollectorM.message).answerIndex = answerIndex;
            int responseType = this.responseType;
            entryListCollectorM.ensureMutable();
            AnswerSelection selectionWithType = (AnswerSelection) entryListCollectorM.message;
            selectionWithType.getClass();
            // responseType is mapped through AnswerTypes.fromValue rather than stored raw.
            selectionWithType.answerType = AnswerTypes.fromValue(responseType);
            String str = this.selectedResponse;
            entryListCollectorM.ensureMutable();
            AnswerSelection selectionWithText = (AnswerSelection) entryListCollectorM.message;
            selectionWithText.getClass();
            Objects.requireNonNull(str);
            selectionWithText.text = str;
            AnswerSelection builtSelection = (AnswerSelection) entryListCollectorM.build();
            MessageBuilder entryListCollectorM2 = new EntryListCollector(AnswerEntry.DEFAULT_INSTANCE);
            entryListCollectorM2.ensureMutable();
            AnswerEntry answerEntry = (AnswerEntry) entryListCollectorM2.message;
            answerEntry.getClass();
            answerEntry.selection = builtSelection;
            answerEntry.bitField |= 1;
            AnswerEntry builtEntry = (AnswerEntry) entryListCollectorM2.build();
            defaultDelegateViewM.ensureMutable();
            ProtoRequest protoRequest = (ProtoRequest) defaultDelegateViewM.message;
            protoRequest.getClass();
            protoRequest.payload = builtEntry;
            // The payload goes in with bits 2, and count takes the question's ordinal.
            protoRequest.bits = 2;
            int requestType = question.ordinal;
            defaultDelegateViewM.ensureMutable();
            ((ProtoRequest) defaultDelegateViewM.message).count = requestType;
        }
        return (ProtoRequest) defaultDelegateViewM.build();
    }

    /**
     * Shows this page on the host, telling it whether the text field 2130775477 has focus. With no
     * host nothing is shown, and with no container false is passed.
     */
    @Override
    public final void onPageVisible() {
        super.onPageVisible();
        this.questionMetrics.g();
        ActivityHost2 activityHost2B2 = getSurveyHost();
        if (activityHost2B2 != null) {
            View view = this.container;
            boolean z = false;
            if (view != null) {
                EditText editText = (EditText) view.findViewById(2130775477);
                if (editText != null && editText.hasFocus()) {
                    z = true;
                }
            }
            activityHost2B2.showContent(this, z);
        }
    }

    /**
     * Inflates the layout and adds one choice row linked back to this fragment through a
     * ChoiceSelectionListener.
     */
    @Override
    public final View createQuestionView() {
        View viewInflate = LayoutInflater.from(V0()).inflate(2131625017, null);
        this.container = (LinearLayout) viewInflate.findViewById(2130775462);
        ChoiceRowLayout choiceRowLayout = new ChoiceRowLayout(V0());
        ChoiceSelectionListener selectionListener = new ChoiceSelectionListener();
        selectionListener.fragment = this;
        choiceRowLayout.listener = selectionListener;
        SurveyQuestion question = this.question;
        // Only typeCase 4 supplies the question's own value; any other case binds the default
        // StateProto2.
        choiceRowLayout.bind(question.typeCase == 4 ? (StateProto2) question.typeValue : StateProto2.DEFAULT_INSTANCE);
        this.container.addView(choiceRowLayout);
        // Unlike onPageVisible, this calls getSurveyHost without a null check, so a host must
        // exist here. When the host is not visible, bottom padding comes from dimension
        // 2131234500.
        if (!getSurveyHost().isVisible()) {
            viewInflate.setPadding(viewInflate.getPaddingLeft(), viewInflate.getPaddingTop(), viewInflate.getPaddingRight(), Z0().getDimensionPixelSize(2131234500));
        }
        return viewInflate;
    }

    @Override
    public final String getQuestionText() {
        // Prefers formattedText and falls back to text only when formattedText is empty.
        return question.formattedText.isEmpty() ? question.text : question.formattedText;
    }

    /**
     * With a null bundle the fields stay as they are. Either way a missing metrics object is
     * replaced by a new one, so questionMetrics is non-null afterwards.
     */
    @Override
    public final void r1(Bundle bundle) {
        super.r1(bundle);
        if (bundle != null) {
            this.selectedResponse = bundle.getString("SelectedResponse", null);
            this.questionMetrics = (QuestionMetrics) bundle.getParcelable("QuestionMetrics");
        }
        if (this.questionMetrics == null) {
            this.questionMetrics = new QuestionMetrics();
        }
    }
}

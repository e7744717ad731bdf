/*
 * Binds a training question screen to a TrainingViewModel held in timeBar. The view model and its
 * observable fields are registered in six slots, and each change sets bits in mDirtyFlags.
 * executeBindings later consumes those bits to update only the affected views. The radio group
 * held in startOverButton is bound two ways: it shows selectedAnswer and writes the user's choice
 * back through checkedPositionListener. A skipButton click runs onClick, which either sends the
 * chosen answer to the view model or, for a NO answer under a benign vertigo diagnosis, uses
 * recent results and severity records to decide whether to end the training plan or show a hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import de.ji.schwabe.tebonin.model.Diagnosis;
import de.ji.schwabe.tebonin.model.exercise.TrainingResult;
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord;
import app.exercise.flow.ExerciseEvent;
import app.exercise3.Answer;
import app.exercise3.ExerciseQuestion;
import app.exercise3.ExerciseQuestionAnswer;
import app.exercise3.TerminationReason;
import app.training.TrainingViewModel;

import java.util.ArrayList;
import java.util.List;

public class VertigoTrainingBinding extends BaseLayoutBinding implements ClickHandler.Listener {
    /**
     * Views that have ids but no binding expressions; the static block maps them to binding
     * indices 11 and 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the checked button position back into the view model
    public InverseBindingListener checkedPositionListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int groupPosition = BindingAdapters.getPosition((RadioRealButtonGroup) VertigoTrainingBinding.this.startOverButton);

            // The view model is kept in timeBar. If there is no view model or no selectedAnswer
            // field, the new position is dropped.
            TrainingViewModel viewModel = (TrainingViewModel) VertigoTrainingBinding.this.timeBar;

            if (viewModel != null) {
                ObservableField<Integer> selectedAnswer = viewModel.selectedAnswer;

                if (selectedAnswer != null) {
                    selectedAnswer.set(groupPosition);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    public final RadioRealButton optionButtonA;
    public final RadioRealButton optionButtonB;
    public final View.OnClickListener onClickListener;

    static {
        sViewsWithIds.put(R.id.completed_icon, 11);
        sViewsWithIds.put(R.id.guideline_card_2, 12);
    }

    public VertigoTrainingBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 13 views into the bindings array; indices 11 and 12 are resolved through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VertigoTrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six local field slots: 0 question, 1 selectedAnswer, 2 messageRes, 3
        // showOptions, 4 answerReady and 5 the view model itself, matching the cases in
        // onFieldChange. The views are passed to BaseLayoutBinding by position.
        super(bindingComponent, root, 6, (TextView) bindings[2], (ImageView) bindings[11], (TextView) bindings[9],
                (Group) bindings[1], (Guideline) bindings[12], (MaterialButton) bindings[10], (TextView) bindings[5],
                (RadioRealButtonGroup) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        this.titleText.setTag(null);
        ((TextView) this.positionText).setTag(null);
        ((Group) this.layoutRoot).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        optionButtonA =
                (RadioRealButton) bindings[7];
        optionButtonA.setTag(null);
        optionButtonB =
                (RadioRealButton) bindings[8];
        optionButtonB.setTag(null);
        this.skipButton.setTag(null);
        ((TextView) this.nextButton).setTag(null);
        ((RadioRealButtonGroup) this.startOverButton).setTag(null);
        ((TextView) this.playPauseButton).setTag(null);
        ((TextView) this.progressBarLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickListener =
                new ClickHandler(this, 1);
        // Forces a first full bind, so the click and checked listeners are attached even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-rebind bit. Every mask in executeBindings includes it, so this one
            // value refreshes all views. Attaching the listeners happens only under this bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            TrainingViewModel viewModel = (TrainingViewModel) variable;
            // Slot 5 observes the view model itself, and its notifications go to onLoadViewModel.
            updateRegistration(5, viewModel);
            this.timeBar = viewModel;
            synchronized (this) {
                // Bit 0x20 is part of every view-model-derived mask in executeBindings. Setting a
                // new model therefore recomputes all values and re-registers slots 0 to 4 on the
                // new model's fields.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slots 0 to 4 are registered in
        // executeBindings, and slot 5 in setVariable.
        switch (localFieldId) {
            case 0:
                return onLoadQuestion((ObservableField<ExerciseQuestion>) object, fieldId);
            case 1:
                return onLoadSelectedAnswer((ObservableField<Integer>) object, fieldId);
            case 2:
                return onLoadMessageRes((ObservableInt) object, fieldId);
            case 3:
                return onLoadShowOptions((ObservableBoolean) object, fieldId);
            case 4:
                return onLoadAnswerReady((ObservableBoolean) object, fieldId);
            case 5:
                return onLoadViewModel((TrainingViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadQuestion(ObservableField<ExerciseQuestion> question, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // 0x1 re-registers the question observable, and 0x80 refreshes the
                        // question text.
                        mDirtyFlags |= 0x81L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadSelectedAnswer(ObservableField<Integer> selectedAnswer, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // 0x2 moves the radio group to the new position, and 0x100 recomputes
                        // whether skipButton is enabled.
                        mDirtyFlags |= 0x102L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadMessageRes(ObservableInt messageRes, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadShowOptions(ObservableBoolean showOptions, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadAnswerReady(ObservableBoolean answerReady, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // One answerReady change feeds three outputs: 0x10 for the option enabled
                        // and gone states, 0x40 for the pending-answer views and 0x100 for
                        // skipButton's enabled state.
                        mDirtyFlags |= 0x150L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onLoadViewModel(TrainingViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            // Property ids 22, 17 and 14 set the bits that recompute, in that order, the
            // pending-answer views, the question text and skipButton's enabled state. Any other id
            // returns false.
            case 22:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 17:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case 14:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void onClick(int mIndex, View view) {
        // Clicks before a view model is bound do nothing.
        TrainingViewModel viewModel = (TrainingViewModel) VertigoTrainingBinding.this.timeBar;
        if (viewModel != null) {
            Answer no = Answer.NO;
            Answer[] values = Answer.values();
            Integer selected = viewModel.selectedAnswer.get();
            // A null selection falls back to index 0 of Answer.values(). A non-null selection must
            // be a valid index into that array.
            Answer answer = values[selected == null ? 0 : selected.intValue()];
            // Once a view model is bound, options are shown on every click, whichever branch
            // follows.
            viewModel.showOptions.set(true);
            // With an answer ready, the click only clears answerReady, unless the diagnosis is
            // benign vertigo and the answer is NO. With no answer ready, it sends the answer
            // together with the current hintShown value.
            if (viewModel.answerReady.get()) {
                viewModel.answerReady.set(false);
                if (viewModel.diagnosisProvider.getDiagnosis() instanceof Diagnosis.BenignVertigo && answer == no) {
                    TerminationReason reason = TerminationReason.NOT_ENOUGH_IMPROVEMENT;
                    // Recent results are requested with argument 2. The loop counts results from
                    // the first one returned and stops at the first result that holds any non-NO
                    // answer. A result with no answers counts as all NO.
                    Iterable<TrainingResult> recentResults = viewModel.trainingRepository.findRecent(2L);
                    // Latest trainings in a row in which every answer was NO
                    ArrayList<TrainingResult> noOnlyResults = new ArrayList<>();
                    for (TrainingResult result : recentResults) {
                        List<ExerciseQuestionAnswer> answers = result.getAnswers();
                        boolean allNo = true;
                        for (ExerciseQuestionAnswer questionAnswer : answers) {
                            if (questionAnswer.getAnswer() != no) {
                                allNo = false;
                                break;
                            }
                        }
                        if (!allNo) {
                            break;
                        }
                        noOnlyResults.add(result);
                    }
                    // The current NO answer adds one. Example: two all-NO recent results give 3,
                    // which passes the test below; a single one gives 2, which leads to the hint
                    // instead.
                    int noCount = noOnlyResults.size() + 1;
                    // Both conditions are required: countDistinctDays(true) must exceed 1, and
                    // noCount must exceed 2.
                    if (viewModel.trainingRepository.countDistinctDays(true) > 1 && noCount > 2) {
                        VertigoSeverityRecord record = viewModel.severityRepository.findLatest();
                        if (record == null) {
                            // Reaching this point without any severity record throws.
                            throw new IllegalStateException();
                        }
                        // A latest severity of 4 or more ends the plan with NOT_ENOUGH_IMPROVEMENT
                        // without reading the threshold.
                        if (record.getSeverity() < 4) {
                            Integer baseline = viewModel.severityRepository.getLowerSeverityThresholdForSuccess();
                            if (baseline == null) {
                                throw new IllegalStateException();
                            }
                            // The Integer threshold is unboxed and widened to float for the
                            // comparison. Example: severity 2 with threshold 3 ends the plan as
                            // successful, while severity 3 with threshold 3 ends it with
                            // NOT_ENOUGH_IMPROVEMENT.
                            float floatValue = baseline;
                            if (record.getSeverity() < floatValue) {
                                viewModel.sendIntent(new ExerciseEvent.OnTerminateTrainingPlan(TerminationReason.TRAINING_SUCCESSFUL));
                                return;
                            }
                            viewModel.sendIntent(new ExerciseEvent.OnTerminateTrainingPlan(reason));
                            return;
                        }
                        viewModel.sendIntent(new ExerciseEvent.OnTerminateTrainingPlan(reason));
                        return;
                    }
                    // When the plan is not ended, no answer is sent. Instead, the hint message is
                    // stored and hintShown is set, and that flag later travels with
                    // OnQuestionAnswered.
                    viewModel.messageRes.set(R.string.no_rotary_vertigo_first_trainings);
                    viewModel.hintShown.set(true);
                    return;
                }
            } else {
                viewModel.sendIntent(new ExerciseEvent.OnQuestionAnswered(answer, viewModel.hintShown.get()));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingViewModel viewModel = (TrainingViewModel) VertigoTrainingBinding.this.timeBar;
        int questionTextRes;
        Integer selectedAnswer;
        int messageRes;
        boolean showOptions;
        boolean answerReady;
        boolean answerPending;
        int questionIndex;
        boolean nextEnabled;

        // Each value below is computed only when one of its source bits is dirty; otherwise it
        // keeps a default. The matching view update further down tests the same mask, so those
        // defaults are never applied.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {
                // Re-registers slot 0 on the current model's question, so after a model swap,
                // question changes reach onLoadQuestion.
                updateRegistration(0, viewModel != null ? viewModel.question : null);
            }
            if ((dirtyFlags & 0x2a0L) != 0 && viewModel != null) {
                ExerciseQuestion question = viewModel.question.get();
                // A null question shows R.string.empty.
                questionTextRes = question == null ? R.string.empty : question.getTextRes();
            } else {
                questionTextRes = 0;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<Integer> vMSelectedAnswer;
                if (viewModel != null) {
                    vMSelectedAnswer = viewModel.selectedAnswer;
                } else {
                    vMSelectedAnswer = null;
                }
                updateRegistration(1, vMSelectedAnswer);
                if (vMSelectedAnswer != null) {
                    selectedAnswer = vMSelectedAnswer.get();
                } else {
                    selectedAnswer = null;
                }
            } else {
                selectedAnswer = null;
            }
            if ((dirtyFlags & 0x260L) != 0 && viewModel != null) {
                // answerPending is the inverse of answerReady, read directly here rather than
                // through a slot registration.
                answerPending = !viewModel.answerReady.get();
            } else {
                answerPending = false;
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableInt vMMessageRes;
                if (viewModel != null) {
                    vMMessageRes = viewModel.messageRes;
                } else {
                    vMMessageRes = null;
                }
                updateRegistration(2, vMMessageRes);
                if (vMMessageRes != null) {
                    messageRes = vMMessageRes.get();
                } else {
                    messageRes = 0;
                }
            } else {
                messageRes = 0;
            }
            if ((dirtyFlags & 0x228L) != 0) {
                ObservableBoolean vMShowOptions;
                if (viewModel != null) {
                    vMShowOptions = viewModel.showOptions;
                } else {
                    vMShowOptions = null;
                }
                updateRegistration(3, vMShowOptions);
                if (vMShowOptions != null) {
                    showOptions = vMShowOptions.get();
                } else {
                    showOptions = false;
                }
            } else {
                showOptions = false;
            }
            // True while no answer is ready, or once an answer is selected. Example: answerReady
            // true with selectedAnswer null gives false, which disables skipButton.
            nextEnabled = (dirtyFlags & 0x320L) != 0 && viewModel != null
                    && (!viewModel.answerReady.get() || viewModel.selectedAnswer.get() != null);
            if ((dirtyFlags & 0x230L) != 0) {
                ObservableBoolean viewModelAnswerReady;
                if (viewModel != null) {
                    viewModelAnswerReady = viewModel.answerReady;
                } else {
                    viewModelAnswerReady = null;
                }
                updateRegistration(4, viewModelAnswerReady);
                if (viewModelAnswerReady != null) {
                    answerReady = viewModelAnswerReady.get();
                } else {
                    answerReady = false;
                }
            } else {
                answerReady = false;
            }
            if ((dirtyFlags & 0x220L) != 0 && viewModel != null) {
                // questionIndex is a plain field, not an observable, so it is re-read only when
                // bit 0x20 or 0x200 is set.
                questionIndex = viewModel.questionIndex;
            } else {
                questionIndex = 0;
            }
        } else {
            selectedAnswer = null;
            nextEnabled = false;
            questionTextRes = 0;
            messageRes = 0;
            showOptions = false;
            answerReady = false;
            questionIndex = 0;
            answerPending = false;
        }

        if ((dirtyFlags & 0x220L) != 0) {
            // The 1-based position of the questioned exercise, as text (an int would be read as a
            // string resource id).
            this.titleText.setText(String.valueOf(questionIndex + 1));
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // answerReady is passed to setGoneIf for positionText and nextButton, and the same
            // value enables the two option buttons and the radio group.
            BindingAdapters.setGoneIf((TextView) this.positionText, answerReady);
            this.optionButtonA.setEnabled(answerReady);
            this.optionButtonB.setEnabled(answerReady);
            BindingAdapters.setGoneIf((TextView) this.nextButton, answerReady);
            ((RadioRealButtonGroup) this.startOverButton).setEnabled(answerReady);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            BindingAdapters.setVisibleIf((Group) this.layoutRoot, showOptions);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.skipButton.setEnabled(nextEnabled);
        }
        // Listeners are attached only on a full rebind, not on each model change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.skipButton.setOnClickListener(onClickListener);
            BindingAdapters.bindClickedButton((RadioRealButtonGroup) this.startOverButton, checkedPositionListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ((TextView) this.nextButton).setText(questionTextRes);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // The group follows selectedAnswer here, while checkedPositionListener carries user
            // changes back, completing the two-way binding.
            BindingAdapters.setGroupPosition((RadioRealButtonGroup) this.startOverButton, selectedAnswer);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // answerPending, the inverse of answerReady, is passed to setGoneIf for both views.
            BindingAdapters.setGoneIf((TextView) this.playPauseButton, answerPending);
            BindingAdapters.setGoneIf((TextView) this.progressBarLayout, answerPending);
        }
        // progressBarLayout shows messageRes, which is where onClick stores the hint message.
        if ((dirtyFlags & 0x224L) != 0) {
            ((TextView) this.progressBarLayout).setText(messageRes);
        }
    }
}

/*
 * Binds the report screen to a ReportViewModel. Each observable the view model exposes gets its
 * own registration slot and dirty bit. executeBindings recomputes only the values whose bits are
 * set, then pushes them into the text views, calendar labels, history chart, severity graph,
 * action button and the included empty-state binding. Taps arrive through onClick, keyed by
 * ClickHandler id: four ids step the time selection back or forward, and the fifth either
 * navigates to the exercise flow or lays out chart views off-screen and launches a background PDF
 * task whose callback offers the file to a viewer. The included empty-state binding shares the
 * view model, lifecycle owner, invalidation and pending-binding checks with this one.
 */
package app.databinding;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.intent.IntentViewModel;
import app.generated.callback.ClickHandler;
import db.ComplaintLevelGraphData;
import db.ExerciseResultHistoryData;
import de.ji.schwabe.tebonin.model.Diagnosis;
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView;
import de.ji.schwabe.tebonin.view.VertigoSeverityRatingGraph;
import pdf.PdfReportTask;
import pdf.ReportConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import report.ReportViewModel;
import report.TimeSelection;

import java.io.File;

public class ReportBinding extends ExerciseResultBinding implements ClickHandler.Listener {
    /**
     * Declares that layout slot 1 contains the report_empty_state layout, whose binding fills slot
     * 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that bind no data, mapped to slots 16 to 23 so the private constructor can pass
     * them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mExportPdfListener;
    public final View.OnClickListener mNextDayListener;
    public final View.OnClickListener mNextWeekListener;
    public final View.OnClickListener mPreviousDayListener;
    public final View.OnClickListener mPreviousWeekListener;
    /**
     * Bits 1 to 128 mark the observable in registration slots 0 to 7: range text, time slots,
     * start color, end color, end date, start date, time selection and data flag. 256 marks the
     * view model itself, 512 and 1024 its property ids 16 and 15, and 2048 a full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included empty-state layout. It keeps its own dirty flags and is driven from
     * this binding's passes.
     */
    public final ModelBindingBase reportEmptyState;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"report_empty_state"}, new int[]{15}, new int[]{R.layout.report_empty_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_description_container, 16);
        sparseIntArray.put(R.id.iv_exercise_completed, 17);
        sparseIntArray.put(R.id.iv_exercise_aborted, 18);
        sparseIntArray.put(R.id.iv_exercise_skipped, 19);
        sparseIntArray.put(R.id.tv_description_completed, 20);
        sparseIntArray.put(R.id.tv_description_aborted, 21);
        sparseIntArray.put(R.id.tv_description_skipped, 22);
        sparseIntArray.put(R.id.tv_your_vertigo_rating, 23);
    }

    public ReportBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 24 slots: 0 to 14 are bound views, 15 is the included binding, and 16 to
        // 23 are the id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so changes made while binding runs stay
        // set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportViewModel reportViewModel = this.model;
        ComplaintLevelGraphData complaintLevelGraphData;
        String str3;
        int timeSlotCount;
        ExerciseResultHistoryData exerciseResultHistoryData;
        float f;
        TimeSelection timeSelection;
        String str;
        String str2;
        int k;
        boolean z;
        int i;
        Drawable drawable;
        String str4;
        TimeSelection timeSelection2;
        TimeSelection timeSelection3;
        // The labeled block lets the data-flag branch break out with its computed button state.
        // Every other path falls through to the defaults after the block.
        buttonState:
        {
            // 4095 covers bits 1 through 2048, i.e. any change at all. Each inner mask is the
            // value's own bit plus 256 and 2048, so a new view model or an invalidation recomputes
            // everything.
            if ((4095 & j) != 0) {
                // 3328 is 2048 + 1024 + 256, so the next-period label is also refreshed when the
                // view model reports property 15.
                if ((j & 3328) != 0 && reportViewModel != null) {
                    timeSelection3 = reportViewModel.getNextTimeSelection();
                } else {
                    timeSelection3 = null;
                }
                // 2305 is 2048 + 256 + 1. The range text is re-read only for its own field change,
                // a new view model or a full invalidation.
                if ((j & 2305) != 0) {
                    ObservableField<String> rangeText = reportViewModel != null ? reportViewModel.getRangeText() : null;
                    updateRegistration(0, rangeText);
                    str3 = rangeText != null ? rangeText.get() : null;
                } else {
                    str3 = null;
                }
                // 2314 adds bits 2 and 8, so a change in either the slot count or the history data
                // redraws the chart with both current values.
                if ((j & 2314) != 0) {
                    ObservableInt timeSlots;
                    ObservableField<ExerciseResultHistoryData> rangeEndColor;
                    if (reportViewModel != null) {
                        timeSlots = reportViewModel.getTimeSlots();
                        rangeEndColor = reportViewModel.getRangeEndColor();
                    } else {
                        rangeEndColor = null;
                        timeSlots = null;
                    }
                    // updateRegistration moves the listener for each slot to the current object,
                    // so later changes of that field reach onFieldChange under the same slot
                    // number.
                    updateRegistration(1, timeSlots);
                    updateRegistration(3, rangeEndColor);
                    timeSlotCount = timeSlots != null ? timeSlots.get() : 0;
                    exerciseResultHistoryData = rangeEndColor != null ? rangeEndColor.get() : null;
                } else {
                    timeSlotCount = 0;
                    exerciseResultHistoryData = null;
                }
                // 2816 is 2048 + 512 + 256, which ties the previous-period label to property 16 of
                // the view model.
                if ((j & 2816) != 0 && reportViewModel != null) {
                    timeSelection2 = reportViewModel.getPreviousTimeSelection();
                } else {
                    timeSelection2 = null;
                }
                if ((j & 2308) != 0) {
                    ObservableField<ComplaintLevelGraphData> rangeStartColor = reportViewModel != null ? reportViewModel.getRangeStartColor() : null;
                    updateRegistration(2, rangeStartColor);
                    complaintLevelGraphData = rangeStartColor != null ? rangeStartColor.get() : null;
                } else {
                    complaintLevelGraphData = null;
                }
                if ((j & 2320) != 0) {
                    ObservableField<String> endDateText = reportViewModel != null ? reportViewModel.getEndDateText() : null;
                    updateRegistration(4, endDateText);
                    str2 = endDateText != null ? endDateText.get() : null;
                } else {
                    str2 = null;
                }
                if ((j & 2336) != 0) {
                    ObservableField<String> startDateText = reportViewModel != null ? reportViewModel.getStartDateText() : null;
                    updateRegistration(5, startDateText);
                    str = startDateText != null ? startDateText.get() : null;
                } else {
                    str = null;
                }
                // The title reads the raw selection field, while the previous and next labels take
                // their values from the view model's getters.
                if ((j & 2368) != 0) {
                    ObservableField<TimeSelection> selection = reportViewModel != null ? reportViewModel.getTimeSelection() : null;
                    updateRegistration(6, selection);
                    timeSelection = selection != null ? selection.get() : null;
                } else {
                    timeSelection = null;
                }
                // 2432 is 2048 + 256 + 128: the data flag and every button and layout value
                // derived from it.
                long j2 = j & 2432;
                if (j2 != 0) {
                    ObservableBoolean dataHolder = reportViewModel != null ? reportViewModel.getDataHolder() : null;
                    updateRegistration(7, dataHolder);
                    if (dataHolder != null) {
                        z = dataHolder.get();
                    } else {
                        z = false;
                    }
                    if (j2 != 0) {
                        j = z ? j | 8192 | 32768 | 131072 | 524288 | 2097152 : j | 4096 | 16384 | 65536 | 262144 | 1048576;
                    }
                    MaterialButton materialButton = this.actionButton;
                    // With data, the button is tinted reportButtonColor with colorPrimary text and
                    // the export icon. Without data, it is tinted colorPrimary with white text and
                    // no icon.
                    i = z ? ViewDataBinding.getColorFromResource(materialButton, R.color.reportButtonColor)
                            : ViewDataBinding.getColorFromResource(materialButton, R.color.colorPrimary);
                    if (z) {
                        drawable = AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.ic_export_pdf);
                    } else {
                        drawable = null;
                    }
                    // The guideline sits at 50 percent of the layout with data and at 20 percent
                    // without.
                    f = z ? 0.5f : 0.2f;
                    Resources resources2;
                    int i1;
                    if (z) {
                        resources2 = this.actionButton.getResources();
                        i1 = R.string.report_export;
                    } else {
                        resources2 = this.actionButton.getResources();
                        i1 = R.string.report_go_to_exercises;
                    }
                    str4 = resources2.getString(i1);
                    k = ViewDataBinding.getColorFromResource(this.actionButton, z ? R.color.colorPrimary : R.color.white);
                    // Skips the default assignments below, so the computed button state reaches
                    // the setters.
                    break buttonState;
                }
            } else {
                timeSelection3 = null;
                str3 = null;
                complaintLevelGraphData = null;
                str2 = null;
                str = null;
                timeSelection = null;
                exerciseResultHistoryData = null;
                timeSlotCount = 0;
                timeSelection2 = null;
            }
            // Reached only when the data flag was not recomputed. Mask 2432 is then clear, so
            // these zero and null values are never applied to the views.
            str4 = null;
            drawable = null;
            z = false;
            i = 0;
            f = 0.0f;
            k = 0;
        }
        // Click listeners are attached only on a full invalidation, and the constructor's
        // invalidateAll causes one.
        if ((j & 2048) != 0) {
            this.actionButton.setOnClickListener(this.mExportPdfListener);
            this.iconLeft.setOnClickListener(this.mPreviousWeekListener);
            this.iconRight.setOnClickListener(this.mNextWeekListener);
            this.labelText.setOnClickListener(this.mPreviousDayListener);
            this.footerText.setOnClickListener(this.mNextDayListener);
        }
        if ((2432 & j) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, str4);
            this.actionButton.setTextColor(k);
            this.actionButton.setIcon(drawable);
            this.guideline.setGuidelinePercent(f);
            BindingAdapters.setVisibleIf(this.contentGroup, z);
            // View.setBackgroundTintList exists from API 21, so on older devices the tint is
            // skipped while text, icon and guideline still update.
            if (Build.VERSION.SDK_INT >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(i));
            }
        }
        if ((j & 2314) != 0) {
            BindingAdapters.setExerciseResultHistory(this.historyView, exerciseResultHistoryData, null, null, timeSlotCount);
        }
        if ((j & 2304) != 0) {
            // The included binding receives the same view model whenever one is set or everything
            // is invalidated.
            this.reportEmptyState.setModel(reportViewModel);
        }
        if ((j & 2368) != 0) {
            BindingAdapters.setCalendarLabel(this.titleText, timeSelection);
        }
        if ((j & 2320) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        if ((j & 2336) != 0) {
            TextViewBindingAdapter.setText(this.valueText, str);
        }
        if ((j & 2305) != 0) {
            TextViewBindingAdapter.setText(this.unitText, str3);
        }
        if ((j & 3328) != 0) {
            BindingAdapters.setCalendarLabel(this.labelText, timeSelection3);
        }
        if ((j & 2816) != 0) {
            BindingAdapters.setCalendarLabel(this.footerText, timeSelection2);
        }
        if ((j & 2308) != 0) {
            this.severityGraph.setComplaintLevelGraphData(complaintLevelGraphData);
        }
        // Runs the included binding's own pending work on every pass, because its dirty flags are
        // separate from these.
        ViewDataBinding.executeBindingsOn(this.reportEmptyState);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting for a settled
        // layout wait for both.
        return this.reportEmptyState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone is enough, because every value mask contains it.
            this.mDirtyFlags = 2048;
        }
        // The included binding is invalidated as well, since it would otherwise keep showing its
        // previous state.
        this.reportEmptyState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The cases match the slots passed to updateRegistration. The returned boolean tells data
        // binding whether the change needs a rebind.
        switch (i) {
            case 0:
                return onChangeModelRangeTextAsString((ObservableField<String>) obj, i2);
            case 1:
                return onChangeModelTimeSlots((ObservableInt) obj, i2);
            case 2:
                return onChangeModelRangeStartColor((ObservableField<ComplaintLevelGraphData>) obj, i2);
            case 3:
                return onChangeModelRangeEndColor((ObservableField<ExerciseResultHistoryData>) obj, i2);
            case 4:
                return onChangeModelEndDateText((ObservableField<String>) obj, i2);
            case 5:
                return onChangeModelStartDateText((ObservableField<String>) obj, i2);
            case 6:
                return onChangeModelTimeSelection((ObservableField<TimeSelection>) obj, i2);
            case 7:
                return onChangeModelDataHolder((ObservableBoolean) obj, i2);
            case 8:
                return onChangeModel((ReportViewModel) obj, i2);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
        // owner as this binding.
        this.reportEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable belongs to this layout; false tells the caller the
        // variable was not taken.
        if (BR.viewModel != i) {
            return false;
        }
        ReportViewModel reportViewModel = (ReportViewModel) obj;
        // Slot 8 routes whole-object and property changes of the view model to onChangeModel.
        updateRegistration(8, reportViewModel);
        this.model = reportViewModel;
        synchronized (this) {
            // Bit 256 is part of every value mask, so a new view model refreshes every view.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int i, View view) {
        // Each tap reads the current model, and with none set no tap has any effect.
        ReportViewModel reportViewModel = this.model;
        // The ids come from the ClickHandlers built in the constructor. Id 1 on iconRight and id 3
        // on footerText set the previous selection, id 2 on iconLeft and id 4 on labelText set the
        // next one, and id 5 on actionButton handles the report action.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5 && reportViewModel != null) {
                            // The same data flag that chose the button text decides the action:
                            // without data, the tap navigates to the exercise session flow.
                            if (!reportViewModel.getDataHolder().get()) {
                                reportViewModel.postDirections(
                                        new ActionOnlyNavDirections(R.id.action_reportFragment_to_exercise_session_flow),
                                        false, null, null, null);
                            } else {
                                // Lays the charts out off-screen and writes the PDF in the background
                                ReportConfig pdfReportWriter = reportViewModel.getPdfExporterHelper();
                                // Chart data and selection are read here in the click handler,
                                // before the task is launched, so the task works on the values
                                // shown at tap time.
                                ComplaintLevelGraphData complaintLevelGraphData = reportViewModel.getRangeStartColor().get();
                                ExerciseResultHistoryData exerciseResultHistoryData = reportViewModel.getRangeEndColor().get();
                                TimeSelection timeSelection = reportViewModel.getTimeSelection().get();
                                // A fresh PdfDocument is handed to the task together with the two
                                // chart views.
                                PdfDocument document = new PdfDocument();
                                ExerciseResultHistoryView historyView;
                                // For a BenignVertigo diagnosis the history chart gets two time
                                // slots and text size 9. Otherwise it gets three slots and keeps
                                // its default text size.
                                if (pdfReportWriter.getDiagnosisRepository().getDiagnosis() instanceof Diagnosis.BenignVertigo) {
                                    historyView = new ExerciseResultHistoryView(pdfReportWriter.getContext(), null, 0);
                                    historyView.setMaxMarkerDim(10);
                                    historyView.setMinMarkerDim(8);
                                    historyView.setNumTimeSlots(2);
                                    historyView.setTextSize(9);
                                    historyView.getEntryWidth();
                                    int quarterHeight = pdfReportWriter.getChartHeight() / 4;
                                    historyView.setExerciseResultHistoryData(exerciseResultHistoryData);
                                    // layout sets the bounds directly because the view is never
                                    // attached to a window that would measure it. Width and height
                                    // come from the report config.
                                    historyView.layout(0, 0, pdfReportWriter.getHistoryWidth(), pdfReportWriter.getChartHeight());
                                } else {
                                    historyView = new ExerciseResultHistoryView(pdfReportWriter.getContext(), null, 0);
                                    historyView.setMaxMarkerDim(10);
                                    historyView.setMinMarkerDim(8);
                                    historyView.setNumTimeSlots(3);
                                    historyView.getEntryWidth();
                                    int quarterHeight = pdfReportWriter.getChartHeight() / 4;
                                    historyView.setExerciseResultHistoryData(exerciseResultHistoryData);
                                    historyView.layout(0, 0, pdfReportWriter.getHistoryWidth(), pdfReportWriter.getChartHeight());
                                }
                                // The severity graph is built off-screen the same way, with its
                                // last point drawn at radius 8 and sized to the config's graph
                                // width and chart height.
                                VertigoSeverityRatingGraph graph = new VertigoSeverityRatingGraph(pdfReportWriter.getContext(), null, 0);
                                graph.setLastPointRadius(8.0f);
                                graph.setComplaintLevelGraphData(complaintLevelGraphData);
                                graph.layout(0, 0, pdfReportWriter.getGraphWidth(), pdfReportWriter.getChartHeight());
                                // Offers the report file to a PDF viewer once the task has written it
                                Runnable offerReport = new Runnable() {
                                    @Override
                                    public void run() {
                                        ReportConfig fileNameWriter = reportViewModel.getPdfExporterHelper();
                                        ExerciseResultHistoryData historyData = reportViewModel.getRangeEndColor().get();
                                        TimeSelection selection = reportViewModel.getTimeSelection().get();
                                        // For example, calendar week 12 written at 2020_05_16_09_30 gives
                                        // health_report_calendar_week_12_state_2020_05_16_09_30.pdf inside
                                        // the Reports folder of the app's files directory.
                                        String fileName = "health_report_calendar_week_" + fileNameWriter.weekOfYear(historyData, selection)
                                                + "_state_" + fileNameWriter.getTimestamp() + ".pdf";
                                        File reportsDir = new File(fileNameWriter.getContext().getFilesDir(), "Reports");
                                        Uri fileUri = Uri.fromFile(new File(reportsDir, fileName));
                                        ReportConfig uriWriter = reportViewModel.getPdfExporterHelper();
                                        String uriString = fileUri.toString();
                                        File pdfFile = new File(kotlin.text.StringsKt.removePrefix(uriString, (CharSequence) "file:/"));
                                        // FileProvider turns the path into a content URI under
                                        // this authority. The authority has to match a provider
                                        // declared for the app whose paths cover the Reports
                                        // folder, or getUriForFile throws.
                                        Uri contentUri = FileProvider.getUriForFile(uriWriter.getContext(), "com.infoteam.schwindelAppSK.provider", pdfFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, contentUri);
                                        intent.setDataAndType(contentUri, "application/pdf");
                                        // The read permission lets the chosen viewer read the content URI.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // A chooser asks the user to pick the PDF viewer each
                                        // time, titled with the share-sheet text.
                                        Intent chooserIntent = Intent.createChooser(intent,
                                                reportViewModel.getResourceProvider().getString(R.string.report_share_sheet_text));
                                        try {
                                            // Any exception while handing on the intent ends in a
                                            // short failure message instead of propagating out of
                                            // the runnable.
                                            reportViewModel.handleIntent(chooserIntent);
                                        } catch (Exception e) {
                                            reportViewModel.postToast(
                                                    reportViewModel.getResourceProvider().getString(R.string.report_share_sheet_failed_message),
                                                    Snackbar.LENGTH_SHORT, 0);
                                        }
                                    }
                                };
                                // The task runs on the IO dispatcher in GlobalScope, so it is not
                                // cancelled when the screen goes away. It keeps the view model
                                // reachable through offerReport until it finishes.
                                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        new PdfReportTask(pdfReportWriter, document, historyView, graph,
                                                exerciseResultHistoryData, timeSelection, offerReport));
                            }
                        }
                    } else if (reportViewModel != null) {
                        reportViewModel.getTimeSelection().set(reportViewModel.getNextTimeSelection());
                    }
                } else if (reportViewModel != null) {
                    reportViewModel.getTimeSelection().set(reportViewModel.getPreviousTimeSelection());
                }
            } else if (reportViewModel != null) {
                reportViewModel.getTimeSelection().set(reportViewModel.getNextTimeSelection());
            }
        } else if (reportViewModel != null) {
            reportViewModel.getTimeSelection().set(reportViewModel.getPreviousTimeSelection());
        }
    }

    private ReportBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 9 is the number of observable slots, 0 to 8. The remaining arguments pick the typed
        // views out of the slot array by the indices that mapBindings used.
        super(bindingComponent, view, 9, (MaterialButton) objArr[14], (ConstraintLayout) objArr[16], (Guideline) objArr[12], (ExerciseResultHistoryView) objArr[8], (Group) objArr[2], (ImageView) objArr[18], (ImageView) objArr[17], (ImageView) objArr[19], (ImageView) objArr[4], (ImageView) objArr[3], (TextView) objArr[6], (TextView) objArr[21], (TextView) objArr[20], (TextView) objArr[22], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[23], (VertigoSeverityRatingGraph) objArr[13]);
        // invalidateAll at the end of the constructor replaces this with 2048.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.guideline.setTag(null);
        this.historyView.setTag(null);
        this.contentGroup.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        ModelBindingBase modelBindingBase = (ModelBindingBase) objArr[15];
        this.reportEmptyState = modelBindingBase;
        // setContainedBinding makes rebind requests from the included binding run through this
        // one.
        if (modelBindingBase != null) {
            setContainedBinding(modelBindingBase);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.severityGraph.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // These ids must stay in step with the branches of onClick and with the views the
        // listeners are attached to in executeBindings.
        this.mNextDayListener = new ClickHandler(this, 3);
        this.mPreviousDayListener = new ClickHandler(this, 4);
        this.mNextWeekListener = new ClickHandler(this, 1);
        this.mExportPdfListener = new ClickHandler(this, 5);
        this.mPreviousWeekListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private boolean onChangeModel(ReportViewModel reportViewModel, int i) {
        // Property 0 is the whole-object change and dirties everything through bit 256. Properties
        // 16 and 15 refresh only the previous and next labels, through bits 512 and 1024.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i != 15) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onChangeModelRangeTextAsString(ObservableField<String> field, int i) {
        // Only whole-value changes, property 0, of this field count. Each of these handlers sets
        // just its own bit, so executeBindings re-reads only that value and the views that depend
        // on it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelTimeSlots(ObservableInt field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelRangeStartColor(ObservableField<ComplaintLevelGraphData> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelRangeEndColor(ObservableField<ExerciseResultHistoryData> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelEndDateText(ObservableField<String> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeModelStartDateText(ObservableField<String> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeModelTimeSelection(ObservableField<TimeSelection> field, int i) {
        if (i != 0) {
            return false;
        }
        // The selected range also feeds the previous and next labels
        synchronized (this) {
            // 1600 is 1024 + 512 + 64, so a new selection redraws the title, the next-period label
            // and the previous-period label.
            this.mDirtyFlags |= 1600;
        }
        return true;
    }

    private boolean onChangeModelDataHolder(ObservableBoolean field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 recomputes the whole button state, the guideline position and the content
            // group's visibility.
            this.mDirtyFlags |= 128;
        }
        return true;
    }
}

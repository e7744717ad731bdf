/*
 * Shows download status on a card from a DownloadFilesViewModel. The view model, its progress and
 * its viewState are watched as observable slots 2, 0 and 1, and each change ORs its own bits into
 * mDirtyFlags. executeBindings turns the current DownloadViewState into a title, a message and an
 * in-progress flag. That flag switches the status views and the action button, and executeBindings
 * also sets the progress bar. A tap on the action button either finishes a completed download or
 * starts one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.download.DownloadFilesViewModel;
import app.download.DownloadViewState;
import app.download.StartDownloadAction;
import kotlin.jvm.internal.Intrinsics;

public class SyncStatusBinding extends BaseCardBinding implements ClickHandler.Listener {

    /**
     * Views reached by id: the guideline at bindings[8] and the no-connection icon at bindings[7].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final Group statusGroup;
    public final MaterialButton actionButton;
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.gl, 8);
        sViewsWithIds.put(R.id.no_connection_icon, 7);
    }

    public SyncStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SyncStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables: progress, viewState and the view model itself.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (Guideline) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views not held by BaseCardBinding: the status group and the action button.
        this.statusGroup = (Group) bindings[1];
        this.statusGroup.setTag(null);
        this.actionButton = (MaterialButton) bindings[6];
        this.actionButton.setTag(null);
        this.textView.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            DownloadFilesViewModel viewModel = (DownloadFilesViewModel) variable;
            // Slot 2 routes the view model's own change notices to onChangeItem.
            updateRegistration(2, viewModel);
            this.item = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemDownloadProgressProgress((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeItemViewState((ObservableField<?>) object, fieldId);
            }
            case 2: {
                return onChangeItem((DownloadFilesViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemDownloadProgressProgress(ObservableInt ItemDownloadProgressProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Progress changes set 0x1, which only the progress mask 0x25 tests.
                mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewState(ObservableField<?> ItemviewStateo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A new view state sets 0x1a = 0x2 | 0x8 | 0x10. It hits the message mask 0x26,
                // the in-progress mask 0x2c and the title mask 0x34 at once, while progress (0x25)
                // is left alone.
                mDirtyFlags |= 0x1aL;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(DownloadFilesViewModel Item, int fieldId) {
        // Field id 0 marks the whole view model (0x4, in every mask). Property id 9 marks only the
        // in-progress bit 0x8, and id 7 only the title bit 0x10. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DownloadFilesViewModel viewModel = (DownloadFilesViewModel) this.item;
        int titleRes;
        int progressValue;
        boolean inProgress;
        int messageRes;
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x34L) != 0L && viewModel != null) {
                DownloadViewState state = viewModel.viewState.get();
                // Each error subtype has its own title: a Network error gives no_connection_title
                // and NotEnoughSpace gives not_enough_space_title. A state that is none of the
                // four error types gets R.string.empty. Without a view model the title is 0.
                titleRes = state instanceof DownloadViewState.Error.Network ? R.string.no_connection_title
                        : state instanceof DownloadViewState.Error.Corrupted ? R.string.zip_failed_title
                        : state instanceof DownloadViewState.Error.NotEnoughSpace ? R.string.not_enough_space_title
                        : state instanceof DownloadViewState.Error.Generic ? R.string.something_went_wrong
                        : R.string.empty;
            } else {
                titleRes = 0;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableInt itemDownloadProgressProgress;
                if (viewModel != null) {
                    itemDownloadProgressProgress = viewModel.progress;
                } else {
                    itemDownloadProgressProgress = null;
                }
                // Re-points slot 0 at the view model's progress observable. With none, the bar is
                // set to 0.
                updateRegistration(0, itemDownloadProgressProgress);
                if (itemDownloadProgressProgress != null) {
                    progressValue = itemDownloadProgressProgress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            Object currentState;
            // In progress means a view model is present and its state is none of Error, Idle or
            // Finished. A null state fails every instanceof test, so it also counts as in
            // progress.
            if ((dirtyFlags & 0x2cL) != 0L && viewModel != null
                    && !((currentState = viewModel.viewState.get()) instanceof DownloadViewState.Error)
                    && !(currentState instanceof DownloadViewState.Idle)
                    && !(currentState instanceof DownloadViewState.Error.NotEnoughSpace)
                    && !(currentState instanceof DownloadViewState.Finished)) {
                inProgress = true;
            } else {
                inProgress = false;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableField<DownloadViewState> itemViewState;
                if (viewModel != null) {
                    itemViewState = viewModel.viewState;
                } else {
                    itemViewState = null;
                }
                // viewState is registered only in this branch, so its listener is re-pointed only
                // when a bit in 0x26 is set.
                updateRegistration(1, itemViewState);
                DownloadViewState itemViewStateValue;
                if (itemViewState != null) {
                    itemViewStateValue = itemViewState.get();
                } else {
                    itemViewStateValue = null;
                }
                // The message is taken from the state's messageRes, and is 0 when there is no
                // state.
                if (itemViewStateValue != null) {
                    messageRes = itemViewStateValue.messageRes;
                } else {
                    messageRes = 0;
                }
            } else {
                messageRes = 0;
            }
        } else {
            messageRes = 0;
            titleRes = 0;
            inProgress = false;
            progressValue = 0;
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // One flag drives the image, the status group and the progress bar through the
            // visibility helpers, and the action button through setGoneIf.
            BindingAdapters.setVisibleIf(this.imageView, inProgress);
            BindingAdapters.setVisibleIf(this.statusGroup, inProgress);
            BindingAdapters.setGoneIf(this.actionButton, inProgress);
            BindingAdapters.setVisibleOrInvisible((ProgressBar) ((ProgressBar) this.progressBar), inProgress);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener never changes, so it is set only on a full rebind.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.textView.setText(titleRes);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            ((ProgressBar) this.progressBar).setProgress(progressValue);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            this.countView.setText(messageRes);
        }
    }

    @Override
    public final void onClick(int _sourceArg0, View _callbackArg0){
        final DownloadFilesViewModel item = (DownloadFilesViewModel) this.item;
        final boolean itemJavaLangObjectNull = item != null;
        if (itemJavaLangObjectNull) {
            // areEqual compares the state with Finished.INSTANCE and tolerates a null state. In
            // the Finished case, downloadActive is cleared before finish() is called.
            if (Intrinsics.areEqual(item.viewState.get(), DownloadViewState.Finished.INSTANCE)) {
                item.downloadActive = false;
                item.finish();
            } else {
                // Any other state runs a StartDownloadAction. startDownload is called only if the
                // download manager reports it is not already running.
                item.runAction(new StartDownloadAction(item));
                if (!item.downloadManager.isRunning()) {
                    item.startDownload();
                }
            }
        }
    }
}

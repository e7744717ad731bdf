/*
 * Binds a DiagnosisViewModel to a layout of eight views under a ConstraintLayout root: two option
 * buttons, three text views, a result card and two buttons held by the superclass. The view
 * model's loading flag, its diagnosis field and the view model itself are each registered as
 * observables. Their change callbacks set bits in mDirtyFlags, and executeBindings later reads and
 * clears those bits and updates only the views whose masks they touch. Clicks flow the other way:
 * each listener is a ClickHandler carrying a numeric id, and onClick turns that id into a write to
 * diagnosis or loading, or into a submit call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.labels.SideLabels;
import kotlin.jvm.internal.Intrinsics;
import diagnosis.DiagnosisViewModel;

import de.ji.schwabe.tebonin.model.Diagnosis;
import de.ji.schwabe.tebonin.model.UserData;

public class DiagnosisBinding extends AbstractButtonBinding implements ClickHandler.Listener {
    /**
     * Bit set of pending updates. Bit 1 is loading, 2 is the diagnosis field, 4 is a replaced view
     * model, 8 to 128 are single view-model properties, and 256 is a full rebind. The initial -1
     * is overwritten with 256 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final MaterialButton firstOptionButton;
    public final MaterialButton secondOptionButton;
    public final MaterialCardView resultCard;
    public final TextView titleText;
    public final TextView titleText2;
    public final TextView titleText3;
    /**
     * The numbers in these field names do not match the ClickHandler ids that onClick switches on;
     * for example, mCallback35 carries id 1 and sets AcuteVertigo.
     */
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;

    public DiagnosisBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the nine views of the inflated layout into an array indexed 0 to 8,
        // which the private constructor then unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, null));
    }

    private DiagnosisBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observables this binding can register, matching registration ids
        // 0, 1 and 2. The buttons at indices 3 and 8 become the superclass's view1 and view2
        // fields.
        super(dataBindingComponent, view, 3, (MaterialButton) objArr[3], (MaterialButton) objArr[8]);
        ((MaterialButton) this.view2).setTag(null);
        ((MaterialButton) this.view1).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.firstOptionButton = (MaterialButton) objArr[1];
        this.firstOptionButton.setTag(null);
        this.secondOptionButton = (MaterialButton) objArr[2];
        this.secondOptionButton.setTag(null);
        this.resultCard = (MaterialCardView) objArr[4];
        this.resultCard.setTag(null);
        this.titleText = (TextView) objArr[5];
        this.titleText.setTag(null);
        this.titleText2 = (TextView) objArr[6];
        this.titleText2.setTag(null);
        this.titleText3 = (TextView) objArr[7];
        this.titleText3.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The callbacks are only created here; they are attached to views in executeBindings, and
        // only when bit 256 is set.
        this.mCallback32 = new ClickHandler(this, 7);
        this.mCallback30 = new ClickHandler(this, 5);
        this.mCallback31 = new ClickHandler(this, 6);
        this.mCallback33 = new ClickHandler(this, 3);
        this.mCallback34 = new ClickHandler(this, 4);
        this.mCallback35 = new ClickHandler(this, 1);
        this.mCallback36 = new ClickHandler(this, 2);
        // Sets mDirtyFlags to 256 and schedules the first pass, which attaches the click listeners
        // and computes every bound value.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a change callback that runs while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // boundData stays null until setVariable is called; with no view model, every derived
        // value below falls back to false or null.
        DiagnosisViewModel diagnosisViewModel = ((DiagnosisViewModel) this.boundData);
        boolean acuteSelected;
        boolean confirmEnabled;
        boolean benignSelected;
        boolean loadingValue;
        String benignText;
        boolean chronicSelected;
        // 511 covers bits 1 through 256, so this branch runs whenever any flag is set. Because bit
        // 256 is part of every mask below, a full rebind recomputes everything.
        if ((511 & j) != 0) {
            // True only while not loading and when either isSubmittable is true or the diagnosis
            // equals the AcuteVertigo singleton. Mask 268 is bits 4, 8 and 256.
            acuteSelected = (j & 268) != 0 && diagnosisViewModel != null && !diagnosisViewModel.loading.get()
                    && (diagnosisViewModel.isSubmittable() || Intrinsics.areEqual(diagnosisViewModel.diagnosis.get(), Diagnosis.AcuteVertigo.INSTANCE));
            // Mask 388 is bits 4, 128 and 256. Bit 128 comes from a diagnosis-field change or
            // view-model property 11, never from a loading change, since 121 has no bit 128.
            confirmEnabled = (j & 388) != 0 && diagnosisViewModel != null && diagnosisViewModel.diagnosis.get() != null;
            // Unlike the acute and chronic flags, this one can be true while loading, and it
            // matches any BenignVertigo regardless of its side.
            benignSelected = (j & 324) != 0 && diagnosisViewModel != null
                    && (diagnosisViewModel.isSubmittable() || diagnosisViewModel.loading.get() || diagnosisViewModel.diagnosis.get() instanceof Diagnosis.BenignVertigo);
            if ((j & 261) != 0) {
                ObservableBoolean observableBoolean;
                if (diagnosisViewModel != null) {
                    observableBoolean = diagnosisViewModel.loading;
                } else {
                    observableBoolean = null;
                }
                // Registration id 0 routes changes of the loading ObservableBoolean to
                // onFieldChange.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    loadingValue = observableBoolean.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            // Mask 276 is bits 4, 16 and 256. Like acuteSelected, this is forced false while
            // loading.
            chronicSelected = (j & 276) != 0 && diagnosisViewModel != null && !diagnosisViewModel.loading.get()
                    && (diagnosisViewModel.isSubmittable() || Intrinsics.areEqual(diagnosisViewModel.diagnosis.get(), Diagnosis.ChronicVertigo.INSTANCE));
            if ((j & 262) != 0) {
                ObservableField<Diagnosis> observableField;
                if (diagnosisViewModel != null) {
                    observableField = diagnosisViewModel.diagnosis;
                } else {
                    observableField = null;
                }
                // Registration id 1 is renewed only when bit 2, 4 or 256 is set, so a loading
                // change alone (121) never reaches it.
                updateRegistration(1, observableField);
            }
            // The plain benign label is used while loading, or for AcuteVertigo, ChronicVertigo or
            // a null diagnosis. For example, BenignVertigo with side RIGHT and loading false gives
            // the benign string, a space, then the string resource SideLabels returns for RIGHT.
            if ((j & 292) != 0 && diagnosisViewModel != null) {
                Diagnosis diagnosis = diagnosisViewModel.diagnosis.get();
                // the benign vertigo label gets the chosen side appended once a side is set
                benignText = !diagnosisViewModel.loading.get() && diagnosis instanceof Diagnosis.BenignVertigo
                        ? diagnosisViewModel.resources.getString(R.string.diagnosis_benign_vertigo) + " "
                        + diagnosisViewModel.resources.getString(SideLabels.getStringRes(((Diagnosis.BenignVertigo) diagnosis).getSide()))
                        : diagnosisViewModel.resources.getString(R.string.diagnosis_benign_vertigo);
            } else {
                benignText = null;
            }
        } else {
            chronicSelected = false;
            acuteSelected = false;
            confirmEnabled = false;
            benignSelected = false;
            benignText = null;
            loadingValue = false;
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((256 & j) != 0) {
            ((MaterialButton) this.view2).setOnClickListener(this.mCallback33);
            ((MaterialButton) this.view1).setOnClickListener(this.mCallback32);
            // firstOptionButton gets id 1 (AcuteVertigo) and secondOptionButton gets id 2
            // (ChronicVertigo). view2 gets id 3, which clears the diagnosis and sets loading, and
            // view1 gets id 7, which submits.
            this.firstOptionButton.setOnClickListener(this.mCallback35);
            this.secondOptionButton.setOnClickListener(this.mCallback36);
            this.titleText.setOnClickListener(this.mCallback34);
            this.titleText2.setOnClickListener(this.mCallback30);
            this.titleText3.setOnClickListener(this.mCallback31);
        }
        if ((292 & j) != 0) {
            TextViewBindingAdapter.setText(((MaterialButton) this.view2), benignText);
        }
        if ((324 & j) != 0) {
            ((MaterialButton) this.view2).setSelected(benignSelected);
        }
        if ((388 & j) != 0) {
            ((MaterialButton) this.view1).setEnabled(confirmEnabled);
        }
        if ((268 & j) != 0) {
            this.firstOptionButton.setSelected(acuteSelected);
        }
        if ((276 & j) != 0) {
            this.secondOptionButton.setSelected(chronicSelected);
        }
        // A diagnosis-field change (250) shares no bit with mask 261, so it leaves the result
        // card's visibility as it was.
        if ((j & 261) != 0) {
            BindingAdapters.setVisibleIf(this.resultCard, loadingValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 256; any pending narrower bits are redundant, because every
            // mask contains 256.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == i) {
            DiagnosisViewModel diagnosisViewModel = (DiagnosisViewModel) obj;
            // Registration id 2 makes the view model's own property notifications arrive in
            // onChangeBoundData.
            updateRegistration(2, diagnosisViewModel);
            this.boundData = diagnosisViewModel;
            synchronized (this) {
                // Bit 4 is in every mask except the listener block, so replacing the view model
                // refreshes all values but does not re-attach the click listeners.
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the registration id: 0 for loading, 1 for the diagnosis field, 2
        // for the view model. A true result makes the base class schedule a rebind.
        if (i == 0) {
            return onChangeBoundDataLoading((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeBoundDataDiagnosis((ObservableField) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeBoundData((DiagnosisViewModel) obj, i2);
    }

    private boolean onChangeBoundDataLoading(ObservableBoolean observableBoolean, int i) {
        // Only property id 0, the whole-object change an observable sends on set, is handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // 121 is 1 + 8 + 16 + 32 + 64. It refreshes the result card, both option buttons, and
            // view2's text and selected state, but not view1's enabled state (bit 128).
            this.mDirtyFlags |= 121;
        }
        return true;
    }

    private boolean onChangeBoundDataDiagnosis(ObservableField<Diagnosis> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // 250 is 2 + 8 + 16 + 32 + 64 + 128. It refreshes every button value and the diagnosis
            // registration, but not the result card, whose mask 261 needs bit 1, 4 or 256.
            this.mDirtyFlags |= 250;
        }
        return true;
    }

    private boolean onChangeBoundData(DiagnosisViewModel diagnosisViewModel, int i) {
        // Each view-model property id maps to one bit: 0 to 4, 18 to 8, 20 to 16, 3 to 32, 19 to
        // 64 and 11 to 128. For example, property 18 recomputes only acuteSelected (mask 268).
        // Other ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != 11) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // z records whether a view model is bound; with none bound, every case returns without
        // effect.
        boolean z = false;
        switch (i) {
            case 1:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(Diagnosis.AcuteVertigo.INSTANCE);
                    return;
                }
                return;
            case 2:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(Diagnosis.ChronicVertigo.INSTANCE);
                    return;
                }
                return;
            // The two sets each notify their own observer, so this click queues both the 250 and
            // the 121 bits before the next pass.
            case 3:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(null);
                    ((DiagnosisViewModel) this.boundData).loading.set(true);
                    return;
                }
                return;
            case 4:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                // Cases 4 to 6 come from titleText, titleText2 and titleText3, and set a
                // BenignVertigo with the left, the right or both sides respectively.
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(new Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT));
                    return;
                }
                return;
            case 5:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(new Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.RIGHT));
                    return;
                }
                return;
            case 6:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    ((DiagnosisViewModel) this.boundData).diagnosis.set(new Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT_AND_RIGHT));
                    return;
                }
                return;
            // Both values must be non-null, because Intrinsics.checkNotNull throws
            // NullPointerException otherwise. view1, which carries this id, is enabled only while
            // the diagnosis is non-null.
            case 7:
                if (((DiagnosisViewModel) this.boundData) != null) {
                    z = true;
                }
                if (z) {
                    Diagnosis diagnosis = ((DiagnosisViewModel) this.boundData).diagnosis.get();
                    Intrinsics.checkNotNull(diagnosis);
                    UserData userData = ((DiagnosisViewModel) this.boundData).userData.get();
                    Intrinsics.checkNotNull(userData);
                    ((DiagnosisViewModel) this.boundData).submit(diagnosis, userData);
                    return;
                }
                return;
            // Ids outside 1 to 7 are ignored.
            default:
                return;
        }
    }
}

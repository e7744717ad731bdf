/*
 * Maps a benign vertigo side to the string resource that names the affected ear.
 */
package app.labels;

import com.infoteam.schwindelAppSK.R;

import de.ji.schwabe.tebonin.model.Diagnosis;

/**
 * The label of the ear a benign positional vertigo affects.
 */
public final class SideLabels {

    private SideLabels() {
    }

    public static int getStringRes(Diagnosis.BenignVertigo.BeningSide side) {
        switch (side) {
            case LEFT:
                return R.string.diagnosis_benign_vertigo_left;
            case RIGHT:
                return R.string.diagnosis_benign_vertigo_right;
            // Every side other than LEFT and RIGHT gets the label for both ears; a null side
            // throws before any case is reached.
            default:
                return R.string.diagnosis_benign_vertigo_left_and_right;
        }
    }
}

/*
 * Navigation directions for one action that carries a single UserData argument. The constructor
 * stores it in a map under the key "UserDataArgument". getArguments copies it into a Bundle as
 * either Parcelable or Serializable. equals, hashCode and toString all work from that stored value
 * and the fixed action id.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.infoteam.schwindelAppSK.R;

import de.ji.schwabe.tebonin.model.UserData;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class UserDataToDiagnosisWarningAction implements NavDirections {
    /**
     * Raw map keyed by argument name; "UserDataArgument" is the only key ever put, and any
     * constructed instance holds it.
     */
    public final HashMap arguments;

    public UserDataToDiagnosisWarningAction(@NonNull UserData UserDataArgument, @NonNull DefaultConstructorMarker args) {
        arguments = new HashMap();
        if (UserDataArgument == null) {
            throw new IllegalArgumentException("Argument \"UserDataArgument\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("UserDataArgument", UserDataArgument);
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("UserDataArgument")) {
            UserData userDataArgument = (UserData) arguments.get("UserDataArgument");
            // The branch depends on UserData's class, not on the value. A null value takes the
            // Parcelable branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(UserData.class) || userDataArgument == null) {
                result.putParcelable("UserDataArgument", (Parcelable) Parcelable.class.cast(userDataArgument));
            } else {
                // When UserData is neither Parcelable nor Serializable, the failure happens here
                // in getArguments rather than at construction.
                if (!Serializable.class.isAssignableFrom(UserData.class)) {
                    throw new UnsupportedOperationException(UserData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("UserDataArgument", (Serializable) Serializable.class.cast(userDataArgument));
            }
        }

        return result;
    }

    @NonNull
    public UserData getUserData() {
        return (UserData) arguments.get("UserDataArgument");
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        } else if (object != null && UserDataToDiagnosisWarningAction.class == object.getClass()) {
            UserDataToDiagnosisWarningAction that = (UserDataToDiagnosisWarningAction) object;
            if (arguments.containsKey("UserDataArgument") != that.arguments.containsKey("UserDataArgument")) {
                return false;
            } else {
                // A null UserData on both sides counts as equal. Otherwise UserData.equals
                // decides, and the action id is not compared because it is constant.
                return getUserData() != null ? getUserData().equals(that.getUserData()) : that.getUserData() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUserData() != null ? getUserData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ActionUserDataFragmentToDiagnosisWarningFragment(actionId=" + getActionId() + "){UserDataArgument=" + getUserData() + '}';
    }

    @Override
    public int getActionId() {
        return R.id.action_userDataFragment_to_diagnosisWarningFragment;
    }
}

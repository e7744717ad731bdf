/*
 * One Provider class serves several bindings, and the int kind fixed at construction picks which
 * object get() returns. The wrapped provider supplies the one dependency that kind needs, so its
 * type must match the kind. Kinds 2, 3 and 5 go through getBox() for an ObjectBox Box. The other
 * kinds build an object from the dependency.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import finished.ExerciseFinishedViewModel;
import app.info.AppInfo;
import app.session.Session;
import app.navargs.UserDataViewModel;
import app.network.AuthAuthenticator;
import app.repository.UserInformationRepository;
import app.resources.AndroidResourceProvider;
import app.store.AppSettings;
import app.store.SharedPreferencesSettings;

import de.ji.schwabe.tebonin.model.UserActivity;
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions;
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    
    /**
     * The object it yields is cast to the type the kind expects, so a mismatched pairing fails
     * with ClassCastException in get().
     */
    public final Provider provider;
    public final int kind;

    public ModuleProvider(Provider boxStore, int i) {
        kind = i;
        provider = boxStore;
    }

    /**
     * The entity class is chosen by kind: 2 gives ExerciseInstructionRepetitions and 3 gives
     * ExerciseSet. Any other kind, such as 5, falls to the default and gives UserActivity.
     */
    public Box getBox() {
        Box modelSource;
        switch (kind) {
            case 2:
                    BoxStore boxStore = (BoxStore) provider.get();
                    modelSource = boxStore.boxFor(ExerciseInstructionRepetitions.class);
                    return modelSource;
            case 3:
                    BoxStore boxStore2 = (BoxStore) provider.get();
                    modelSource = boxStore2.boxFor(ExerciseSet.class);
                    return modelSource;
            default:
                    BoxStore boxStore3 = (BoxStore) provider.get();
                    modelSource = boxStore3.boxFor(UserActivity.class);
                    return modelSource;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Session session = (Session) provider.get();
                return new AppInfo(session);
            case 1:
                Application application = (Application) provider.get();
                return new AndroidResourceProvider(application);
            case 2:
                return getBox();
            case 3:
                return getBox();
            case 4:
                Context context = (Context) provider.get();
                // Mode 0 is Context.MODE_PRIVATE. The fixed name means every call reads the same
                // preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("tebonin_shared_prefs", 0);
                return sharedPreferences;
            case 5:
                return getBox();
            case 6:
                return new AuthAuthenticator((AppSettings) provider.get());
            case 7:
                return new SharedPreferencesSettings((SharedPreferences) provider.get());
            case 8:
                // The exercise-finished view model takes nothing; the player provider is not read.
                return new ExerciseFinishedViewModel();
            // Any kind not listed above, such as 9 or a negative one, ends here.
            default:
                return new UserDataViewModel((UserInformationRepository) provider.get());
        }
    }
}

// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not
// served by the registry here). It has only the members the app calls: it keeps recorded
// exceptions as unsent reports in memory, answers whether any are unsent, and deletes them.
package com.google.firebase.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> unsentReports = new ArrayList<>();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void recordException(Throwable throwable) {
        unsentReports.add(throwable);
    }

    public synchronized Task<Boolean> checkForUnsentReports() {
        return Tasks.forResult(!unsentReports.isEmpty());
    }

    public synchronized void deleteUnsentReports() {
        unsentReports.clear();
    }
}

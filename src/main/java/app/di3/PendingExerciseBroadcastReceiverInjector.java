package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.util.broadcastreceiver.PendingExerciseBroadcastReceiver;

/**
 * Empty abstract subclass that only fixes the type argument to PendingExerciseBroadcastReceiver.
 */
public abstract class PendingExerciseBroadcastReceiverInjector extends AndroidInjector.Builder<PendingExerciseBroadcastReceiver> {
}

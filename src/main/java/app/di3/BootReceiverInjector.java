package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.util.broadcastreceiver.BootReceiver;

/**
 * Empty abstract subclass that only fixes the type argument to BootReceiver.
 */
public abstract class BootReceiverInjector extends AndroidInjector.Builder<BootReceiver> {
}

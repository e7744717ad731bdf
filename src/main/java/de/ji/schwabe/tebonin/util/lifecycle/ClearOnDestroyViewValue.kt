package de.ji.schwabe.tebonin.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Util class to actually properly de-reference view values in Fragments in OnDestroy(View). Bool checks ensure that
 * this may be called multiple times inside the same Fragment lifecycle.
 */
class ClearOnDestroyViewValue<T : Any> : ReadWriteProperty<Fragment, T>, LifecycleObserver {
  private var value: T? = null
  private val registered = AtomicBoolean(false)

  /**
   * Throws when read before the first set or after the view is destroyed.
   */
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T = checkNotNull(value) {
    "Value was not set or was already cleared!"
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    this.value = value
    // Adds the observer once per view lifecycle, however often the value is set.
    if (registered.compareAndSet(false, true)) {
      // Fails if no view exists yet, so set only between onCreateView and onDestroyView.
      thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }
  }

  /**
   * Fires on the view lifecycle's destroy, that is, at onDestroyView.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    value = null
    registered.set(false)
  }
}

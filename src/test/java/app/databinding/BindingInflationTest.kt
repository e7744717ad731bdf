/*
 * Robolectric tests of data binding for the app's layouts. inflate() builds a binding from the
 * application context with no parent. The tests check the generated binding classes, visibility
 * driven by a variable, included layouts, and how DataBinderMapperImpl looks up layout tags and BR
 * ids. The last test inflates every layout the mapper lists, under the app theme.
 */
package app.databinding

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.infoteam.schwindelAppSK.BR
import com.infoteam.schwindelAppSK.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest : ObjectBoxTest() {

    private fun <T : ViewDataBinding> inflate(layoutId: Int): T {
        // Uses the application context without a theme; the test that inflates every layout uses a
        // themed wrapper instead.
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        return DataBindingUtil.inflate(inflater, layoutId, null, false)
    }

    @Test
    fun logoHeaderIsBoundThroughTheAppMapperAndFollowsItsVariable() {
        val binding = inflate<ViewDataBinding>(R.layout.layout_tebonin_logo_with_title)
        assertTrue(binding is ConditionalVisibilityBinding)
        binding as ConditionalVisibilityBinding
        // The binding is registered on its root view, so getBinding returns the same instance.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

        // setVariable returns true only when the layout declares that variable, and
        // executePendingBindings applies the change at once instead of on the next frame.
        assertTrue(binding.setVariable(BR.isVisible, false))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(View.GONE, binding.iconImage.visibility)

        binding.setVariable(BR.isVisible, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)
    }

    @Test
    fun includedLayoutsAreBoundAsTheirOwnBindings() {
        val binding = inflate<ViewDataBinding>(R.layout.fragment_welcome)
        assertTrue(binding is WelcomeBinding)
        assertTrue((binding as WelcomeBinding).layoutLogo is ConditionalVisibilityBinding)
    }

    @Test
    fun mapperKnowsLayoutTagsAndPropertyIds() {
        val mapper = de.ji.schwabe.DataBinderMapperImpl()
        assertEquals(R.layout.simple_item, mapper.getLayoutId("layout/simple_item_0"))
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel))
    }

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // A themed context lets layouts that resolve theme attributes inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val ids = de.ji.schwabe.DataBinderMapperImpl.layoutIds
        for (i in 0 until ids.size()) {
            val id = ids.keyAt(i)
            // The nav host <fragment> of activity_main only inflates inside an activity.
            if (id == R.layout.activity_main) continue
            // Inflated against a FrameLayout parent so layout params resolve, but not attached to
            // it. The resource entry name labels whichever layout fails.
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, FrameLayout(context), false)
            assertNotNull(context.resources.getResourceEntryName(id), binding)
        }
    }
}

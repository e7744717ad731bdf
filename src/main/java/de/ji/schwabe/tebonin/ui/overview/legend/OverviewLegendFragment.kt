/*
 * Shows the overview legend layout as a fragment with no view model, inflated through data
 * binding, and leaves it when its close button is tapped.
 */
package de.ji.schwabe.tebonin.ui.overview.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.infoteam.schwindelAppSK.R
import app.databinding.AbstractCloseBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class OverviewLegendFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, group:ViewGroup?, bundle:Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding: AbstractCloseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview_legend,
            group, false, null)
        // Popping the back stack returns to the destination that opened the legend.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }
}

package de.ji.schwabe.tebonin.ui.overview.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.infoteam.schwindelAppSK.R
import app.databinding.AbstractCloseBinding
import fragment.ViewFragment
import screen.FragmentClickListener

class OverviewLegendFragment : ViewFragment() {
    override fun onCreateView(inflater: LayoutInflater, group:ViewGroup?, bundle:Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // attaching here would add it twice.
        val binding: AbstractCloseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview_legend,
            group, false, null)
        binding.closeButton.setOnClickListener(FragmentClickListener(this, 1))
        return binding.root
    }
}

/*
 * Shows the first page of the start guide by inflating its layout through view binding.
 * LauncherAty shows it inside a ViewPager2 through StartGuideAdapter.
 */
package cn.com.elbelio.start.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.elbelio.databinding.FragmentStartGuide1Binding
import cn.com.privemex.ui.BaseFragment

class StartGuide1Fragment : BaseFragment() {

    private lateinit var binding: FragmentStartGuide1Binding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentStartGuide1Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adds nothing beyond the base class. The page shows only its static layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}

/*
 * Shows the second page of the start guide by inflating its layout through view binding.
 * StartGuideAdapter supplies it at position 1 of the launcher's ViewPager2.
 */
package cn.com.elbelio.start.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.elbelio.databinding.FragmentStartGuide2Binding
import cn.com.privemex.ui.BaseFragment

class StartGuide2Fragment : BaseFragment() {

    private lateinit var binding: FragmentStartGuide2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentStartGuide2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adds nothing beyond the base class, so the page is static layout only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}

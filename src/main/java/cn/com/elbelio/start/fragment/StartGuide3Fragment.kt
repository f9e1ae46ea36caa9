/*
 * Shows the third and last page of the start guide by inflating its layout through view binding.
 * StartGuideAdapter supplies it at position 2, where the launcher hides its skip button.
 */
package cn.com.elbelio.start.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.elbelio.databinding.FragmentStartGuide3Binding
import cn.com.privemex.ui.BaseFragment

class StartGuide3Fragment : BaseFragment() {

    private lateinit var binding: FragmentStartGuide3Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentStartGuide3Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adds nothing beyond the base class, so the page is static layout only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}

/*
 * Supplies the start guide's three pages to a ViewPager2. It builds one instance of each guide
 * fragment when the adapter is created. getItemCount reports the list size, and createFragment
 * returns the stored instance at the requested position.
 */
package cn.com.elbelio.start.launcher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.com.elbelio.start.fragment.StartGuide1Fragment
import cn.com.elbelio.start.fragment.StartGuide2Fragment
import cn.com.elbelio.start.fragment.StartGuide3Fragment
import cn.com.privemex.ui.BaseFragment

class StartGuideAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {


    /**
     * The order here is the page order; LauncherAty treats index 2 as the last page.
     */
    private val fragments: List<BaseFragment>  = listOf(
        StartGuide1Fragment(),
        StartGuide2Fragment(),
        StartGuide3Fragment()
    )
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        // Returns the same stored instance for a position rather than a new one. Positions outside
        // 0 to 2 throw IndexOutOfBoundsException.
        return fragments[position]
    }


}

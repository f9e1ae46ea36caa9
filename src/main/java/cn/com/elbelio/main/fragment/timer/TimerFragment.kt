/*
 * Inflates the timer tab layout and, when the tv_timer_life text view is tapped, opens
 * TimerListAty.
 */
package cn.com.elbelio.main.fragment.timer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.elbelio.R
import cn.com.elbelio.timer.TimerListAty
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment

class TimerFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_timer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext is read when the tap happens, so a click delivered after the fragment has
        // been detached would throw IllegalStateException.
        view.findViewById<TextView>(R.id.tv_timer_life).onClick {
            startActivity(Intent(requireContext(), TimerListAty::class.java))
        }
    }
}

/*
 * Drives the home screen and the temperature-unit page under Robolectric. It checks that choosing
 * Fahrenheit updates the selected option, ServiceConfig, the server's account record and a home
 * tile's reading, and that choosing Celsius again restores them. A second test checks that the
 * Celsius-to-Fahrenheit conversion keeps a dot as decimal separator under a German default locale.
 * Each test starts from Screens.reset().
 */
package cn.com.elbelio.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.ext.cToF
import cn.com.elbelio.main.unit.TempUnitAty
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The temperature unit from the drawer; the home's tiles follow it. */
@RunWith(RobolectricTestRunner::class)
class TempUnitTest {

    @Before
    fun setUp() = Screens.reset()

    /**
     * Reads the tv_temp text of the view holder at adapter position 1 of rv_device. The holder
     * must already be laid out, or the !! throws, which is why each call below follows a click or
     * a settle.
     */
    private fun tileTemp(main: MainActivity) = ((Screens.find(main, "rv_device") as RecyclerView)
        .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_temp)).text.toString()

    @Test
    fun switchToFahrenheitAndBack() {
        val main = Homes.owner("13911060201", "North", "AA:06:00:00:02:01")
        Homes.clickInRow(Screens.find(main, "rv_device"), 1, "iv_switch") // on, so the tile shows its temperature
        val celsius = tileTemp(main)
        // The tile's Celsius reading for the newly created home; every later tile check compares
        // against this captured value.
        assertEquals("26", celsius)
        main.findViewById<View>(R.id.include_left).findViewById<View>(R.id.tv_temp).performClick() // the drawer's item
        Screens.settle()
        val unit = Screens.next() as TempUnitAty
        assertTrue(Screens.find(unit, "tv_unit_c").isSelected)
        Screens.click(unit, "tv_unit_f")
        assertTrue(Screens.find(unit, "tv_unit_f").isSelected)
        assertFalse(Screens.find(unit, "tv_unit_c").isSelected)
        // The choice is kept locally in ServiceConfig and, on the next line, in the server's
        // account record, both as the letter F.
        assertEquals("F", ServiceConfig.tempUnit)
        assertEquals("F", Homes.api("GET", "/api/enduser/enduser_info/")["temp_unit"].asString)
        // back on the home screen the tile shows the new unit; a new page reads the stored unit; back to Celsius
        unit.finish()
        Screens.settle()
        // Only inequality is asserted, so the test does not depend on how the tile rounds or
        // formats the Fahrenheit value.
        assertNotEquals(celsius, tileTemp(main))
        // A freshly opened page rather than the finished one shows that the selection is read back
        // from the stored unit.
        val again = Screens.open(TempUnitAty::class.java)
        assertTrue(Screens.find(again, "tv_unit_f").isSelected)
        Screens.click(again, "tv_unit_c")
        assertEquals("C", Homes.api("GET", "/api/enduser/enduser_info/")["temp_unit"].asString)
        again.finish()
        Screens.settle()
        assertEquals(celsius, tileTemp(main))
    }

    @Test
    fun fahrenheitKeepsItsDecimalsInACommaLocale() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // 25.6 × 9 / 5 + 32 = 78.08; Locale.GERMANY uses a comma as decimal separator, so the
            // expected dot shows the formatting does not follow the default locale.
            assertEquals("78.08", 25.6.cToF())
        } finally {
            // Restored in finally, so later tests in the same JVM do not run under the German
            // locale even when the assertion fails.
            Locale.setDefault(locale)
        }
    }
}

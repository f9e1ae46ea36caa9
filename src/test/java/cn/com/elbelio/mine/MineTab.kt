package cn.com.elbelio.mine

import cn.com.elbelio.Screens
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import com.google.gson.JsonObject
import java.io.File
import java.net.URL
import java.util.Base64

/** What the Mine-tab tests share: a logged-in account on MainActivity's Mine tab, a photo to pick. */
object MineTab {

    /** A new account with a home, on the Mine tab of MainActivity. */
    fun open(phone: String): MainActivity {
        Screens.reset()
        val main = Homes.owner(phone, "Mine Home")
        Screens.click(main, "id_mine")
        return main
    }

    /** A small PNG file in the album, as a person's photo. */
    fun photo(name: String): File = File(System.getProperty("java.io.tmpdir"), "$name.png").apply {
        writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
    }

    /** The account as the server stores it. */
    fun user(): JsonObject = Homes.api("GET", "/api/enduser/enduser_info/")

    /** The bytes the stand-in serves at [url]. */
    fun served(url: String): ByteArray = URL(url).readBytes()

    /** Runs the main looper until [done] holds (uploads finish on the SDK's own threads). */
    fun until(done: () -> Boolean) {
        repeat(30) { if (done()) return; Screens.settle(500) }
        check(done()) { "gave up waiting" }
    }
}

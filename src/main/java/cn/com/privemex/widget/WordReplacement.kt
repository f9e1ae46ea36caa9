/*
 * Masks text for display by reporting the source's real length but showing '*' at every position,
 * for use as a TextView transformation method.
 */
package cn.com.privemex.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

class WordReplacement : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return PasswordCharSequence(source)
    }

    class PasswordCharSequence(val mSource: CharSequence) : CharSequence {

        override val length: Int
            get() = mSource.length

        /**
         * The index is ignored, so every position shows the same mask character.
         */
        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return this.mSource.subSequence(startIndex, endIndex)
        }
    }
}

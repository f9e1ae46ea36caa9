/*
 * Holds upload credentials for a storage bucket and builds a time-based object key for the file at
 * uploadFilePath.
 */
package cn.com.elbelio.bean.res

import cn.com.privemex.ext.toDateUnderLine

data class AwsConfigRes(val access_key_id: String,
                        val bucket: String,
                        val dir: String,
                        val endpoint: String,
                        val region: String,
                        val secret_access_key: String,
                        val security_token: String,
                        var uploadFilePath: String) {

    fun getObjectKey():String{
        val typeImpl = uploadFilePath.split(".")
        // The text after the last dot is the extension, so "a.jpg" gives "jpg".
        val type = typeImpl[typeImpl.size - 1]
        val currentTS = System.currentTimeMillis() / 1000
        // With dir "img", this gives "img/image", then the toDateUnderLine text, then the seconds
        // count and ".jpg".
        return "$dir/image${currentTS.toDateUnderLine()}$currentTS.$type"
    }

}

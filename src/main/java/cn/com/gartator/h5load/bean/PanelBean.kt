/*
 * Holds one panel firmware release record and can turn it into an H5LocalCache whose model name is
 * the product series key and whose current version is the released version.
 */
package cn.com.gartator.h5load.bean

data class PanelBean(
    val created_at: String,
    val created_by: String,
    val deleted_at: Boolean,
    val firmware: String,
    val is_download: Boolean,
    val modified_by: String,
    val pk: String,
    val product_series_pk: String,
    val release_note: String,
    val released_ver: String,
    val rl_sort: String,
    val shard: String,
    val sk: String,
    val status: String,
    val test_user: String,
    val updated_at: String,
    val product_id: String
) {

    /**
     * Only product_series_pk and released_ver are passed on; no other field of this record reaches
     * the cache.
     */
    public fun createH5ModuleCache():H5LocalCache{
        val localCache=H5LocalCache()
        localCache.modelName=this.product_series_pk
        localCache.currentVerison=this.released_ver
        return localCache
    }
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var mPId:String=""

}

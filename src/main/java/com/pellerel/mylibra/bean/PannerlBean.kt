/*
 * Holds one product release record and can turn it into an H5LocalCache entry; procuctKey is a
 * var, so it can be changed before conversion.
 */
package com.pellerel.mylibra.bean

import com.pellerel.mylibra.plan.H5LocalCache

data class PannerlBean(
 var procuctKey: String,
 val created_at: String,
 val created_by: String,
 val deleted_at: Boolean,
 val firmware: String,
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
 val updated_at: String
 ) {
 /**
  * Builds a new cache on each call, copying only procuctKey into modelName and released_ver into
  * currentVerison; all other fields are left out.
  */
 fun createH5ModuleCache() :  H5LocalCache {
  var cache =  H5LocalCache()
  cache.modelName = procuctKey
  cache.currentVerison = released_ver
  return cache
 }
}

/*
 * Holds one named URL plus its pk, sk, shard and rl_sort fields.
 */
package com.pellerel.mylibra.bean

  data class Links(
    var deleted_at: Boolean,
    var link_name: String,
    var pk: String,
    var rl_sort: String,
    var shard: String,
    var sk: String,
    var url: String
) {
}

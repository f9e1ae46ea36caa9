/*
 * Holds one message's fields as immutable values; being a data class, it gets equals, hashCode,
 * copy and toString built from every constructor property.
 */
package cn.com.elbelio.bean.res

data class MessageDetailRes(
    val content: String,
    val created_at: String,
    val deleted_at: Boolean,
    val description: String,
    val email: String,
    val is_read: Boolean,
    val notice_center_pk: String,
    val notice_id: String,
    val notice_type_id: String,
    val phone: String,
    val pk: String,
    val rl_sort: String,
    val shard: String,
    val sk: String,
    val status: Int,
    val title: String,
    val ttl: Int,
    val user_id: String,
    val user_pk: String
)

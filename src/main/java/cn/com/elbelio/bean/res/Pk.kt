package cn.com.elbelio.bean.res

/**
 * Wraps one string S; Next uses it for pk, sk and task_id.
 */
data class Pk(
    val S: String
)

/*
 * Request body for creating a home, carrying only its name.
 */
package cn.com.elbelio.bean.req

data class HomeCreateReq(
    val home_name: String
)

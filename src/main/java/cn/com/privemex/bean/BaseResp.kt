package cn.com.privemex.bean

/**
 * 接口返回的统一外层
 * TokenInterceptor has already turned every code other than 0 and 200 into an ApiException, so a
 * BaseResp that reaches the caller carries a success code.
 */
data class BaseResp<T>(
    val code: Int,
    val message: String?,
    val data: T?
) {

    /**
     * 取出 data
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> convert(): R? = data as R?
}

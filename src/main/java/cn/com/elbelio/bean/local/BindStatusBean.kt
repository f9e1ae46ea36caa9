/*
 * Pairs a bind step's label with a status code and maps that code to an icon and a text color.
 */
package cn.com.elbelio.bean.local

import cn.com.elbelio.R

class BindStatusBean(var text:String,var status:Int = 0){

    companion object{
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILED = 2
    }

    /**
     * Status 0 is the default and means waiting, and 3 means loading. Both of these, like any
     * unlisted code, get the default icon and gray text.
     */
    fun isWaiting() = status == 0

    fun isLoading() = status == 3

    private fun isSuccess() = status == STATUS_SUCCESS

    private fun isFailed() = status == STATUS_FAILED

    fun iconImpl() =
        when{
            isSuccess() -> R.mipmap.icon_bind_success
            isFailed() -> R.mipmap.icon_bind_failed
            else->R.mipmap.icon_bind_def
        }

    fun textColorImpl() = when{
        isSuccess() -> R.color.black_333
        isFailed() -> R.color.theme_red
        else-> R.color.gray_9A9A9A
    }

}

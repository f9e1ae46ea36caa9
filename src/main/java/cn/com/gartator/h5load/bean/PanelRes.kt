/*
 * Response envelope carrying one PanelBean with a status code and message.
 */
package cn.com.gartator.h5load.bean

data class PanelRes(
    val code: Int,
    val `data`: PanelBean,
    val message: String
)

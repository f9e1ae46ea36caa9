package cn.com.gartator.panel

/**
 * 面板页面，供 js 桥改标题、关闭页面
 */
interface IBelderixPanelView {
    fun setTitle(title: String?)

    fun finishActivity()
}

package cn.com.elbelio.widget.seekbar

/**
 * 拖动/点击刻度后回调选中的刻度序号
 */
interface ResponseOnTouch {
    fun onTouchResponse(value: Int)
}

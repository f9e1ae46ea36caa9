/*
 * Describes one message function entry: its name, message count, selection flag and two image
 * resource ids, where the selection flag picks which id or drawable is returned.
 */
package cn.com.elbelio.bean.local

import android.graphics.drawable.Drawable
import cn.com.privemex.util.SysUtil

data class MessageFuncBean(
        var name:String,
        var messageCount:Int,
        /**
         * 标记，是否选中。体现在图片样式变化
         */
        var selected:Boolean,
        var imageSelectedId:Int,
        var imageUnselectedId:Int
){
    /**
     * True only for a positive count, so zero or negative counts mean no messages.
     */
    fun hasMessage():Boolean{
        return messageCount > 0
    }

    fun imageId():Int{
        return if(selected) imageSelectedId else imageUnselectedId
    }

    /**
     * Throws a NullPointerException if SysUtil yields null for the chosen id.
     */
    fun imageDrawable():Drawable{
        return (if(selected) SysUtil.getDrawable(imageSelectedId) else SysUtil.getDrawable(imageUnselectedId))!!
    }
}

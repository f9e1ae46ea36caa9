/*
 * A paging cursor with an optional id, which nexImpl serializes to JSON.
 */
package cn.com.elbelio.bean.res

import com.pellerel.mylibra.ext.toJson

data class MessageNext(
    val id: Int?
){
    fun nexImpl() = this.toJson()
}

package cn.com.elbelio.bean.res

import com.pellerel.mylibra.ext.toJson

data class Next(
    val pk: Pk,
    val sk: Pk,
    val task_id: Pk
){
    /**
     * Serializes this whole object, including pk, sk and task_id, to a JSON string.
     */
    fun nexImpl():String{
        return   this.toJson();
    }
}

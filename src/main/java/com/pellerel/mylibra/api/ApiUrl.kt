/*
 * Holds shared CodeBean error values. Code 1003 marks a missing user.
 */
package com.pellerel.mylibra.api

import com.pellerel.mylibra.bean.CodeBean

object ApiUrl {
    //用户不存在
    val USER_DOES_NOT_EXIST = CodeBean(1003, "用户不存在")
}

/*
 * Wraps the FAQ entries, each an AppFaqListBean, in one list.
 */
package com.pellerel.mylibra.bean

data class AppFaqBean(val list: List<AppFaqListBean>)

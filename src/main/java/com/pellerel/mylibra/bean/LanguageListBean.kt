package com.pellerel.mylibra.bean

/**
 * Toggling isCheck changes equals and hashCode, so copies with different selection compare
 * unequal.
 */
data class LanguageListBean(var name: String, var isCheck: Boolean, var locale: String)

package com.pellerel.mylibra.bean

/**
 * The three counts are var, so changing one also changes equals and hashCode.
 */
data class IsAllReadBean(var warning: Int, var notice: Int, var fault: Int)

package cn.com.gartator.h5load.bean

/**
 * 面板本地缓存，和 mylibra 的面板缓存是同一个类
 */
typealias H5LocalCache = com.pellerel.mylibra.plan.H5LocalCache

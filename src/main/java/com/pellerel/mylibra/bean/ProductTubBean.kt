package com.pellerel.mylibra.bean

/**
 * 产品类型
 *
 */
data class ProductTubBean(val list: List<ProductTubListBean>)

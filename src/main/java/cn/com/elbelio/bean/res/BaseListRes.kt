package cn.com.elbelio.bean.res

/**
 * 分页查询数据
 */
class BaseListRes<T>(
    val list: List<T>,
    val next: Next?
)

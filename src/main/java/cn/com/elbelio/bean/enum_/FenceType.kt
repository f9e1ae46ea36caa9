/*
 * Six fence event kinds; valueOf needs the exact lowercase spelling or it throws.
 */
package cn.com.elbelio.bean.enum_

/**
 * 围栏中
 */
enum class FenceType{
    update, arrive, leave, invite, disable, remove;
}

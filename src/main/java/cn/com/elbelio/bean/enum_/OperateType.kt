/*
 * Four operation constants with no data; only identity and order carry meaning.
 */
package cn.com.elbelio.bean.enum_

enum class OperateType {
    AGREE, REFUSE, DETAIL, KNOW
}

/*
 * Holds a page of CategoryBean items plus an untyped next value.
 */
package cn.com.elbelio.bean.res

data class CategoryRes(val list: List<CategoryBean>, val next: Any) {


}

/*
 * Wraps the list of feedback replies returned in one response.
 */
package cn.com.elbelio.bean.res

data class FeedbackDetailRes(val list: List<FeedbackDetailBean>)

/*
 * Holds feedback items plus a nullable next value of type MessageNext.
 */
package cn.com.elbelio.bean.res

data class FeedbackRes(val list: List<FeedbackBean>, val next: MessageNext?)

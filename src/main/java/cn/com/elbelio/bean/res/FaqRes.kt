/*
 * Wraps the FAQ entries, each typed as AgreementRes.
 */
package cn.com.elbelio.bean.res

data class FaqRes(val list: List<AgreementRes>)

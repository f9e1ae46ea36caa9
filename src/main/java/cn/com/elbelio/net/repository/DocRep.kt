/*
 * Fetches agreement, privacy, FAQ and text-configuration documents through one ApiDoc service in a
 * companion object, so no instance is needed. Agreement and privacy results are also kept in
 * public fields for later readers.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.res.AgreementRes
import cn.com.elbelio.bean.res.FaqRes
import cn.com.elbelio.bean.res.TextConfigRes
import cn.com.elbelio.net.ApiDoc
import cn.com.privemex.net.RetrofitManager

class DocRep {
    companion object {
        private val service = RetrofitManager.getService(ApiDoc::class.java)
        /**
         * Only a non-null fetch overwrites this field, so a failed fetch keeps the previous
         * agreement.
         */
        var docAgreement: AgreementRes? = null;
        var docPrivacy: AgreementRes? = null;

        suspend fun getAgreement(): AgreementRes? {
            val res = service.userAgreement()?.convert<AgreementRes>()
            res?.let { docAgreement = it }
            return res
        }

        suspend fun getPrivacy(): AgreementRes? {
            val res = service.userPrivacy()?.convert<AgreementRes>()
            res?.let { docPrivacy = it }
            return res
        }

        /**
         * A null response and a response with a null list both return null.
         */
        suspend fun getFaq(): List<AgreementRes>? {
            val res = service.userFaq()?.convert<FaqRes>()
            return res?.list;
        }

        suspend fun getTextConfig(text: String?): TextConfigRes? {
            return service.textConfiguration(text)?.convert<TextConfigRes>()
        }
    }
}

/*
 * One agreement record: content and Language, plus key, sort, shard, audit-timestamp and author
 * fields.
 */
package com.pellerel.mylibra.bean

data class AgreementBean(val Language: String, val app_pk: String, val content: String, val created_at: String, val created_by: String, val deleted_at: Boolean, val modified_by: String, val pk: String, val rl_sort: String, val shard: String, val sk: String, val updated_at: String)

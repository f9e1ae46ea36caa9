/*
 * Holds one over-the-air firmware update record as an immutable value.
 */
package com.pellerel.mylibra.bean

/**
 * Every property is a non-nullable val, so callers must supply each value; data class equality
 * compares them all.
 */
data class OTAInfo(

	val deleted_atval: Boolean,
	val created_atval: String,
	val created_by: String,
	val firmware: String,
	val firmware_md5: String,
	val firmware_type: String,
	val firmware_version: String,
	val modified_by: String,
	val ota_status: String,
	val wifi_version: String,
	val mcu_version: String,
	val pk: String,
	val product_category_pk: String,
	val product_series_pk: String,
	val rl_sort: String,
	val release_note: String,
	val shard: String,
	val sk: String,
	val update_type: String,
	val sort_version: String,
	val updated_at: String,
	val verify_job_id: String,
	val ota_check: Int

)

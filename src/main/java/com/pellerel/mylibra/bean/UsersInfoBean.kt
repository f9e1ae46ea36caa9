/*
 * Holds one user's profile, contact details and app settings as a Kotlin data class, which
 * generates equals, hashCode, toString and copy from every property.
 */
package com.pellerel.mylibra.bean

/**
 * All 32 properties are read-only, non-null and have no defaults, so each must be given at
 * construction. Height, weight and birthday are Strings, and only last_login and shard are Int.
 */
data class UsersInfoBean(
        val address: Address,
        val app_id: String,
        val birthday: String,
        val contact_info: String,
        val ct_sort: String,
        val date_action: String,
        val disconnect_30: Boolean,
        val email: String,
        val gender: String,
        val height: String,
        val is_connect: Boolean,
        val is_current: Boolean,
        val is_push: Boolean,
        val lan_code: String,
        val last_login: Int,
        val message_avoidance: Boolean,
        val message_vibration: Boolean,
        val mobile_and_visitor_account: String,
        val name: String,
        val nickname: String,
        val password: String,
        val mobile: String,
        val country_code: String,
        val pk: String,
        val push_type: String,
        val registration_id: String,
        val rl_sort: String,
        val shard: Int,
        val sk: String,
        val url: String,
        val verycode: String,
        val weight: String

)

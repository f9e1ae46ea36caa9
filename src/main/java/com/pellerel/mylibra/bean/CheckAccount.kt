/*
 * Wraps a single enduser_id string in an immutable data class.
 */
package com.pellerel.mylibra.bean

data class CheckAccount (val enduser_id: String)

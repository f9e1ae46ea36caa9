/*
 * Address entry pairing a numeric code with its display text.
 */
package com.pellerel.mylibra.bean

data class Address(val code: Int, val text:String)

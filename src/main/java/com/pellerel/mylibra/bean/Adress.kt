/*
 * Address entry holding display text first and its code as a string.
 */
package com.pellerel.mylibra.bean

data class Adress(val text:String, val code:String)

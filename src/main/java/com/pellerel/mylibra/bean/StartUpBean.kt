/*
 * Holds one page_url string; var lets callers replace it after construction.
 */
package com.pellerel.mylibra.bean

data class StartUpBean(var page_url:String)

/*
 * Weather reply data; only last_update is required, every other field may be null.
 */
package cn.com.elbelio.bean.res

data class WeatherInfoRes(val last_update: String, val location: Location?, val pm25: String?, val realtime: Realtime?, val WeatherIconURL: String?)

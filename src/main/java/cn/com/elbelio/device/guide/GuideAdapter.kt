/*
 * Keeps a list of device configs and declares an empty inner GuideVH class.
 */
package cn.com.elbelio.device.guide

import cn.com.elbelio.bean.res.DeviceConfigBean

class GuideAdapter(private val data:List<DeviceConfigBean>) {

    inner class GuideVH

}

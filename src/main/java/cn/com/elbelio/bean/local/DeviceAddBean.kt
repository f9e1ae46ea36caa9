/*
 * Declares a class with no properties or methods, so its instances carry no state.
 */
package cn.com.elbelio.bean.local

class DeviceAddBean{

}

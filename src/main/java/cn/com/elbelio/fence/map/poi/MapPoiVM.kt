/*
 * Runs paged keyword POI searches through the AMap search service and collects the results in
 * data, telling observers through LiveData flags. refresh goes back to page 1 after a short delay,
 * and loadMore asks for the next page. When no city code is cached, it first gets the location
 * once to fill it. initAty must be called before any search, because the activity is needed for
 * locating and searching.
 */
package cn.com.elbelio.fence.map.poi

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

class MapPoiVM:ViewModel() {
    private lateinit var aty:BaseActivity
    val keywords = MutableLiveData<String>()
    var currentPage = 1
    var cityCode = ""
    private val handler = Handler(Looper.getMainLooper())
    val data = mutableListOf<PoiItem>()
    val dataChanged = MutableLiveData<Boolean>()
    val dataNoMore = MutableLiveData<Boolean>()
    val editHide = MutableLiveData<Boolean>()
    fun initAty(aty:BaseActivity){
        this.aty = aty
    }

    private fun searchPoi(){
        // An empty city code means a one-time location lookup, whose city code is then cached for
        // later searches.
        if (cityCode.length>0){
            searchStart()
        } else{
            CommonUtil().getLocationOnce(aty) {
                cityCode = it.cityCode
                searchStart()
            }
        }
    }

    private fun searchStart(){
        val query = PoiSearch.Query(keywords.value,"",cityCode)
        query.pageSize = 10
        query.pageNum = currentPage
        val poiSearch = PoiSearch(aty,query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{
            override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
                if (result!=null){
                    // This is true when the requested page came back empty, which shows that
                    // paging has run past the end.
                    dataNoMore.postValue(result.pois.size==0)
                    val listData = result.pois
                    // Page 1 replaces the collected results; later pages append to them.
                    if (currentPage==1){
                        data.clear()
                    }
                    data.addAll(listData)
                    // postValue lets these flags be set from whatever thread runs the callback.
                    dataChanged.postValue(true)
                    LogPet.e(JsonUtil.toJson(listData))
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, resultCode: Int) {}

        })
        poiSearch.searchPOIAsyn()
    }
    fun refresh(){
        // Each call schedules its own reset and search after 300 ms; earlier pending calls are not
        // cancelled.
        handler.postDelayed({
            currentPage = 1
            searchPoi()
        }, 300)
    }
    fun loadMore(){
        // The page number rises before the search, so moving from 1 to 2 asks for items 11–20 at
        // 10 per page.
        currentPage++
        searchPoi()
    }
    
}

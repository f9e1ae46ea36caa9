package cn.com.elbelio.widget.upload

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.AwsConfigRes

/**
 * 图片/视频上传列表：已上传的项 + 末尾的"添加"格，最多 MAX_COUNT 项
 */
class RecyclerUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // PhotoBean 为已上传项，其它元素为"添加"格
    private val data = arrayListOf<Any>(ADD)

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
    }

    /**
     * 设置上传配置；onDataChanged 在列表变化或无配置时点击"添加"时回调。
     * 重复调用时保留已上传的项。
     */
    fun initData(req: AwsConfigRes?, onDataChanged: () -> Unit) {
        adapter = UploadPhotoAdapter(req, data) {
            checkAddItem()
            onDataChanged()
        }
    }

    /**
     * 已上传项的地址
     */
    fun getUrlData(): List<String>? {
        val urls = data.filterIsInstance<PhotoBean>().mapNotNull { it.urlPath }
        return if (urls.isEmpty()) null else urls
    }

    // 达到上限时去掉"添加"格，不足时补回
    private fun checkAddItem() {
        post {
            val count = data.count { it is PhotoBean }
            val hasAdd = data.any { it !is PhotoBean }
            if (count >= MAX_COUNT && hasAdd) {
                val index = data.indexOfFirst { it !is PhotoBean }
                data.removeAt(index)
                adapter?.notifyItemRemoved(index)
            } else if (count < MAX_COUNT && !hasAdd) {
                data.add(ADD)
                adapter?.notifyItemInserted(data.size - 1)
            }
        }
    }

    companion object {
        private const val ADD = "add"
        private const val MAX_COUNT = 3
        private const val SPAN_COUNT = 4
    }
}

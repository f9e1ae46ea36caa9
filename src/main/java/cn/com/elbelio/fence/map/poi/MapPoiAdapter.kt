/*
 * Shows POI search results as rows, each with the item's title, and passes the tapped item to the
 * callback given at construction. The list is read on every bind, so changes to it appear only
 * after the owner notifies this adapter.
 */
package cn.com.elbelio.fence.map.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.databinding.ItemSearchPoiBinding
import cn.com.privemex.ext.onClick
import com.amap.api.services.core.PoiItem

class MapPoiAdapter(val data: List<PoiItem>, private val itemCLick:(PoiItem)->Unit) :
    RecyclerView.Adapter<MapPoiAdapter.MapPoiVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiVH {
        return MapPoiVH(ItemSearchPoiBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MapPoiVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size
    inner class MapPoiVH(private var binding: ItemSearchPoiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: PoiItem) {
            binding.tvAddress.text = bean.title
            // The divider hides only on the row at the current last index (index 9 of 10 items).
            // After more items are appended, the old last row keeps no divider until it is bound
            // again.
            binding.vLine.isGone = data.size - 1 == adapterPosition
            binding.root.onClick{
                itemCLick(bean)
            }
        }
    }
}

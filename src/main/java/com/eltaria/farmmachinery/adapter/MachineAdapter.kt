/*
 * Shows machine listings in a RecyclerView. Callers fill or replace list and notify, and
 * onBindViewHolder hands each bean to its holder. The holder writes the cover, name, config, brand
 * with year, country, type, up to two tags, view and favourite counts, price and favourite state.
 * A row click goes to the optional onItemClick with the position, 0 and the bean.
 */
package com.eltaria.farmmachinery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.MachineDetailBean
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils

//标识，型号，站制，品牌，出口国，机型

class MachineAdapter : RecyclerView.Adapter<MachineAdapter.ViewHolder>() {

    var onItemClick: IOnItemClick<MachineDetailBean>? = null
    var list = ArrayList<MachineDetailBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_machine, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val bean = list[position]
        viewHolder.setView(position, bean)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused each time the holder is rebound.
         */
        var sdCover = itemView.findViewById<SimpleDraweeView>(R.id.sdCover)
        var tvName = itemView.findViewById<TextView>(R.id.tvName)
        var tvBrand = itemView.findViewById<TextView>(R.id.tvBrand)
        var tvConfig = itemView.findViewById<TextView>(R.id.tvConfig)
        var tvCountry = itemView.findViewById<TextView>(R.id.tvCountry)
        var tvType = itemView.findViewById<TextView>(R.id.tvType)
        var tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)

        var tag1 = itemView.findViewById<TextView>(R.id.tag1)
        var tag2 = itemView.findViewById<TextView>(R.id.tag2)

        var tvLook = itemView.findViewById<TextView>(R.id.tvLook)
        var tvNum = itemView.findViewById<TextView>(R.id.tvNum)
        var tvCollect = itemView.findViewById<TextView>(R.id.tvCollect)

        fun setView(position: Int, bean: MachineDetailBean) {
            ImagePipelineConfigUtils.setThumbImage(sdCover, bean.image, 512)
            tvName.text = bean.model + bean.typeAbbreviation
            // Config 1 shows the standard-config label; any other value shows the high-config
            // label.
            tvConfig.text = if (bean.config == 1) "标配" else "高配"
            // Keeps the first four characters of makeDate, e.g. "2019-05-01" gives "2019", so
            // makeDate needs at least four characters.
            tvBrand.text = "${bean.brandName}  ${bean.makeDate.substring(IntRange(0, 3))}"
            tvCountry.text = bean.exitCountryName
            tvType.text = bean.typeName

            // Each branch sets both tag visibilities because recycled holders would otherwise keep
            // the previous row's tags. "A,B,C" shows A and B, "A" shows only A, and a null or
            // empty label hides both.
            if (bean.label?.isNotEmpty() == true) {
                val arr = bean.label.split(",")
                if (arr.size >= 2) {
                    tag1.text = arr[0]
                    tag2.text = arr[1]
                    tag1.visibility = View.VISIBLE
                    tag2.visibility = View.VISIBLE
                } else if (arr.size == 1) {
                    tag1.text = arr[0]
                    tag1.visibility = View.VISIBLE
                    tag2.visibility = View.GONE
                } else {
                    tag1.visibility = View.GONE
                    tag2.visibility = View.GONE
                }
            } else {
                tag1.visibility = View.GONE
                tag2.visibility = View.GONE
            }

            tvLook.text = "浏览 ${bean.look}"
            tvNum.text = "收藏 ${bean.collection}"

            // Converts money to float and truncates it toward zero, so 12.8 shows as ¥12万 (a count
            // of ten-thousands).
            tvPrice.text = "¥${bean.money.toFloat().toInt()}万"
            // An isCollection of 0 means not yet favourited and offers to add it; any other value
            // shows it as favourited.
            tvCollect.text = if (bean.isCollection == 0) "去收藏" else "已收藏"

            // The listener captures the position and bean as they were at bind time.
            itemView.setOnClickListener {
                onItemClick?.onItemClick(position, 0, bean)
            }
        }
    }
}

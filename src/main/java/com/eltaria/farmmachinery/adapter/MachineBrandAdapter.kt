/*
 * Single-choice brand picker: each row shows a brand name and icon, and the name's selected state
 * follows the bean's check flag. A click flips that brand, clears every brand with a different
 * name in the shared list, redraws all rows, and then reports the click. The check flags inside
 * list are the selection state callers can read back.
 */
package com.eltaria.farmmachinery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.MachineBrandBean
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils

class MachineBrandAdapter : RecyclerView.Adapter<MachineBrandAdapter.ViewHolder>() {

    var onItemClick: IOnItemClick<MachineBrandBean>? = null
    var list = ArrayList<MachineBrandBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_machine_brand, parent, false)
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

        var tvName = itemView.findViewById<TextView>(R.id.tvName)
        var sdHead = itemView.findViewById<SimpleDraweeView>(R.id.sdHead)

        fun setView(position: Int, bean: MachineBrandBean) {

            tvName.text = bean.name
            // Mirrors the check flag onto the view's selected state.
            tvName.isSelected = bean.check

            // list[position] is the same item as bean here.
            ImagePipelineConfigUtils.setThumbImage(sdHead, list[position].icon, 512)

            itemView.setOnClickListener {
                // Matches by name, not identity. If A is checked, clicking A unchecks everything,
                // and clicking B checks B and unchecks A.
                list.forEach {
                    if (it.name == bean.name) {
                        //单选
                        it.check = !bean.check
                    } else {
                        it.check = false
                    }
                }
                // A full refresh is needed because other rows' check flags may have changed too.
                notifyDataSetChanged()

                // The listener receives the bean after its check flag has been updated.
                onItemClick?.onItemClick(position, 0, bean)
            }

        }
    }
}

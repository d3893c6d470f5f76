/*
 * Shows MachineCountryBean names as single-choice rows, inflated from item_machine_type. A click
 * rewrites the check flag on every item in the shared list, redraws all rows, then reports the
 * clicked bean to the optional callback.
 */
package com.eltaria.farmmachinery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.MachineCountryBean
import com.eltaria.farmmachinery.inyterface.IOnItemClick

class MachineCountryAdapter : RecyclerView.Adapter<MachineCountryAdapter.ViewHolder>() {

    /**
     * Read on every bind. Only a click refreshes the rows here, so callers that replace or change
     * the list must notify the adapter themselves.
     */
    var list = ArrayList<MachineCountryBean>()
    var onItemClick: IOnItemClick<MachineCountryBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_machine_type, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setView(position, list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvType: TextView = itemView.findViewById(R.id.tvType)

        fun setView(position: Int, bean: MachineCountryBean) {
            tvType.text = bean.name
            tvType.isSelected = bean.check
            tvType.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Toggle the clicked item and clear every other selection
                    for (item in list) {
                        if (item.name == bean.name) {
                            // Flipping from bean.check makes the click a toggle. Clicking the
                            // selected item leaves nothing selected, and clicking any other item
                            // selects only that one. Items are matched by name, not by identity.
                            item.check = !bean.check
                        } else {
                            item.check = false
                        }
                    }
                    // Rebinds every row, so the previous selection loses its highlight and each
                    // listener captures its current position again.
                    notifyDataSetChanged()
                    // Runs after the flags change, so the callback already sees the new value of
                    // bean.check.
                    onItemClick?.onItemClick(position, 0, bean)
                }
            })
        }
    }

}

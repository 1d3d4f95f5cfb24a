/*
 * Generic RecyclerView adapter that keeps its own item list and sends the matching change
 * notification for each change to it. Subclasses only create a view binding and fill it for each
 * item.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<VB : ViewBinding, T : Any> : RecyclerView.Adapter<BaseViewHolder<VB>>() {

    private val items = mutableListOf<T>()

    /**
     * Set only in onCreateViewHolder, so reading it before the first holder is created throws.
     */
    protected lateinit var context: Context
    fun getData(): List<T> {
        return items
    }

    fun setData(list: Collection<T>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    open fun addData(list: Collection<T>) {
        // The old size is the first new position: 3 existing items plus 2 added gives
        // notifyItemRangeInserted(3, 2).
        val startIndex = this.items.size
        this.items.addAll(list)
        notifyItemRangeInserted(startIndex, list.size)
    }

    open fun addData(item: T) {
        val startIndex = itemCount
        this.items.add(item)
        notifyItemInserted(startIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        context = parent.context
        return BaseViewHolder(createItemBinding(context, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        onBindItem(holder.binding, items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun remove(i: Int) {
        // removeAt throws on an out-of-range index before any notification is sent.
        this.items.removeAt(i)
        notifyItemRemoved(i)
    }

    abstract fun onBindItem(binding: VB, item: T, position: Int)
    abstract fun createItemBinding(context: Context, parent: ViewGroup): VB
}

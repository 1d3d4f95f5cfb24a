/*
 * Wraps a view binding and uses its root as the holder's item view.
 */
package com.ch999.lib.tools.fastsend.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root)

/*
 * Keeps a row's ViewBinding so adapters can reach its views directly.
 */
package com.selvelor.app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewHolder<T : ViewBinding>(
    bindingView: T
) : RecyclerView.ViewHolder(bindingView.root) {
    val binding: T = bindingView
}

/*
 * Shows a fixed list of expense voucher images in a RecyclerView, one item per voucher. Each
 * holder keeps its own inflated binding. Binding loads the voucher's fileUrl into that holder's
 * image view with 4 dp rounded corners.
 */
package com.synolix.microcard_shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.common.extension.dp
import com.app.common.extension.ImageLoaderBuilder
import com.bumptech.glide.Glide
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.databinding.LayoutExpenseImageItemBinding

class ExpenseImageAdapter(private val images: List<ExpenseBean.VoucherDto>) :
    RecyclerView.Adapter<ExpenseImageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutExpenseImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the item view itself.
         */
        val binding = LayoutExpenseImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = images[position]
        // Glide is tied to the image view's context. A recycled holder's earlier request on the
        // same view is replaced by this new into call.
        Glide.with(holder.binding.ivImage.context).load(data.fileUrl).apply(
            ImageLoaderBuilder.createRoundCornerBuilder(4.dp)
                .build()
        ).into(holder.binding.ivImage)
    }

    /**
     * The count comes straight from the constructor list, and the adapter has no notify calls.
     */
    override fun getItemCount(): Int = images.size
}

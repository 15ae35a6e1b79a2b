/*
 * Binds each ApplicationBean to an app row with its icon, label, lock state shown through the
 * selected flag and an optional recommend tip, and registers ll_item clicks as child clicks.
 */
package com.ml.photo.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.bean.ApplicationBean
import com.ml.photo.databinding.ItemApplicationBinding

class ApplicationAdapter : BaseAdapter<ApplicationBean, ItemApplicationBinding>(R.layout.item_application) {

    init {
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemApplicationBinding>, item: ApplicationBean) {
        // A holder without a binding is skipped.
        with(holder.dataBinding ?: return) {
            imgIcon.setImageDrawable(item.appIcon)
            tvName.text = item.appLabel

            imgSelect.isSelected = item.isLock
            tvTips.visibility = if (item.isRecommend) View.VISIBLE else View.GONE
            // Only the row at the last adapter position hides its divider, so a row's divider
            // depends on the item count at the time it is bound.
            line.visibility = if (holder.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE

            executePendingBindings()
        }
    }

}

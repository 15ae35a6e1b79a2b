/*
 * Lists security questions as a single-choice list: the row whose adapter position equals the
 * stored index shows its button as selected.
 */
package com.ml.photo.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.bean.QuestionBean
import com.ml.photo.databinding.ItemSecretProtectionBinding

class SecretProtectionAdapter(data: MutableList<QuestionBean>?) : BaseAdapter<QuestionBean, ItemSecretProtectionBinding>(R.layout.item_secret_protection,data){

    /**
     * Index of the chosen question, 0 by default, so the first row starts selected.
     */
    var position = 0

    fun setSelect(position: Int){
        this.position = position
        // A full refresh clears the previous choice and marks the new one.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSecretProtectionBinding>,
        item: QuestionBean
    ) {
        with(holder.dataBinding?:return){
            tvQuestion.text = item.question
            btnSelect.isSelected = holder.adapterPosition == position
        }
    }
}

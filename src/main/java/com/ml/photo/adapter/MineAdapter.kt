/*
 * Binds settings-menu rows: the label text decides the text colour and whether a spacer is shown,
 * and each item's own flag decides its divider.
 */
package com.ml.photo.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.bean.MineBean
import com.ml.photo.databinding.ItemMineBinding

class MineAdapter(data: MutableList<MineBean>) :
    BaseAdapter<MineBean, ItemMineBinding>(R.layout.item_mine, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMineBinding>, item: MineBean) {
        with(holder.dataBinding ?: return) {
            tvWord.text = item.useWord
            line.visibility = if (item.showLine) View.VISIBLE else View.GONE
            // Colour is chosen by exact label match; renaming one of these labels turns it black.
            if (item.useWord == "操作教程" || item.useWord == "常见问题") {
                tvWord.setTextColor(Res.getColor(R.color.secondary))
            } else {
                tvWord.setTextColor(Res.getColor(R.color.black))
            }
            // The spacer shows at position 3 unless that row is "管理系统存储授权", and on any row
            // labelled "开机启动", whatever its position.
            space.visibility = if ((holder.adapterPosition == 3 && item.useWord != "管理系统存储授权") || item.useWord == "开机启动") View.VISIBLE else View.GONE
        }
    }

}

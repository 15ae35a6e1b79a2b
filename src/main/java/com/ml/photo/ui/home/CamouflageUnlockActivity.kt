/*
 * Toggles camouflage mode for members only. Non-members get the open-VIP dialog, and the switch
 * stays unchanged. The switch's selected state mirrors the shared camouflageMode value, which
 * initData seeds, and each allowed click flips both together.
 */
package com.ml.photo.ui.home

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.ActivityCamouflageUnlockBinding
import com.ml.photo.http.NetManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.widget.ProgramStopDialog

class CamouflageUnlockActivity : BaseActivity<BaseViewModel, ActivityCamouflageUnlockBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_camouflage_unlock
    }

    override fun initView() {
        setToolbarTitle("崩溃模式")
        binding.swMode.setOnClickListener {
            if (isMember()) {
                // NetManager.save runs only when the mode is about to turn on, not when it turns
                // off.
                if (!camouflageMode) {
                    NetManager.save(msg = "崩溃模式设置已完成")
                }
                // isSelected is read before it is flipped, so camouflageMode ends equal to the
                // switch's new state: off (false) becomes true for both.
                camouflageMode = !binding.swMode.isSelected
                binding.swMode.isSelected = !binding.swMode.isSelected
            } else {
                DialogManager.showOpenVipDialog(this)
            }
        }
    }

    override fun initData() {
        binding.swMode.isSelected = camouflageMode
    }

    var programStopDialog: ProgramStopDialog? = null

    private fun showProgramStopDialog() {
        // The dialog is created once and reused. It is shown only when it has no dialog yet or is
        // not already showing.
        if (programStopDialog == null) {
            programStopDialog = ProgramStopDialog()
        }
        programStopDialog?.let {
            if (it.dialog == null || it.dialog?.isShowing == false) {
                it.show(this)
            }
        }
    }
}

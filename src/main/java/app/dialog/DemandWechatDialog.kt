/*
 * Shows a dialog fragment with a message and a selectable ID text from a DetailItem. newInstance
 * stores both strings in the fragment arguments, and onCreateDialog reads them back when the
 * dialog is built. Instances should therefore come from newInstance; a fragment without those
 * arguments shows empty text. Tapping the close icon dismisses the fragment.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.model.DetailItem
import org.c2h4.afei.beauty.R

class DemandWechatDialog : DialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_WECHAT_ID = "key_wechat_id"

        fun newInstance(model: DetailItem): DemandWechatDialog {
            return DemandWechatDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, model.message)
                    putString(KEY_WECHAT_ID, model.wechatId)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // 设置背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_demand_wechat)

        val message = arguments?.getString(KEY_MESSAGE) ?: ""
        val wechatId = arguments?.getString(KEY_WECHAT_ID) ?: ""

        dialog.findViewById<TextView>(R.id.tv_message).text = message

        val tvWechat = dialog.findViewById<TextView>(R.id.tv_wechat)
        tvWechat.text = wechatId
        tvWechat.setTextIsSelectable(true)

        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Dismisses through the fragment, so the fragment manager also removes the fragment.
            dismiss()
        }

        return dialog
    }
}

// Stand-in for LiveChat's in-app chat (com.livechatinc.inappchat), which is not served in any form. The
// chat window is an empty view that stays hidden; showing it reports to the listener that there is no chat.
package com.livechatinc.inappchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.livechatinc.inappchat.models.NewMessageModel

class ChatWindowConfiguration(val licenceNumber: String, val groupId: String?, val visitorName: String?,
    val visitorEmail: String?, val customParams: Map<String, String>?)

enum class ChatWindowErrorType { NotAvailable }

class ChatWindowView(context: Context) : View(context) {
    interface ChatWindowEventsListener {
        fun onChatWindowVisibilityChanged(visible: Boolean)
        fun onNewMessage(message: NewMessageModel?, windowVisible: Boolean)
        fun onStartFilePickerActivity(intent: Intent?, requestCode: Int)
        fun onError(errorType: ChatWindowErrorType?, errorCode: Int, errorDescription: String?): Boolean
        fun handleUri(uri: Uri?): Boolean
    }

    companion object {
        @JvmStatic fun createAndAttachChatWindowInstance(activity: Activity) = ChatWindowView(activity).also {
            it.visibility = GONE
            activity.addContentView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    private var listener: ChatWindowEventsListener? = null

    fun setUpWindow(configuration: ChatWindowConfiguration?) {}

    fun setUpListener(listener: ChatWindowEventsListener?) {
        this.listener = listener
    }

    fun initialize() {}

    fun showChatWindow() {
        listener?.onError(ChatWindowErrorType.NotAvailable, 0, "Live chat is not part of this build")
    }

    /** The window is never shown, so there is nothing for back or for a file picker's result to close. */
    fun onBackPressed() = false

    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?) = false
}

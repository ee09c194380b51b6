/*
 * Builds the share chat dialog on demand and wires its button callback. Confirming a share records
 * the chosen chat on the forum view model and sends the share request.
 */
package org.pelrirel.balootmasters.forum.tabs.forum

import app.ui.base.BaseDialogFragment
import forum.tab.view.ForumTabView
import app.chat.share.ShareChatDialog
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.forum.tabs.forum.model.ForumTabVM
import org.pelrirel.balootmasters.forum.tabs.forum.model.ShareChatCall
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ShareDialogAction(
    private val chatId: String,
    private val data: OpenShareChatModel,
    private val tabView: ForumTabView
) : () -> BaseDialogFragment {
    override fun invoke(): BaseDialogFragment {
        val d = ShareChatDialog.newInstance(chatId, data)
        d.onButtonClickListener = { actionBtn, extra ->
            when (actionBtn) {
                75 -> if (extra is ShareChatDialog.ShareOutData) {
                    // The tab's controller must be a ForumTabVM, because any other type makes this
                    // cast throw.
                    val vm = tabView.viewController as ForumTabVM
                    val sharedChatId = extra.chatId
                    val userId = extra.userId
                    // Stored before the null check, so a null chat id still overwrites the
                    // previous value.
                    vm.shareChatId = sharedChatId
                    // userId may stay null and is passed on as it is.
                    if (sharedChatId != null) {
                        NetworkManager.call(vm.viewScope, ConversationService::class.java, ShareChatCall(sharedChatId, userId), vm)
                    }
                }
            }
        }
        return d
    }
}

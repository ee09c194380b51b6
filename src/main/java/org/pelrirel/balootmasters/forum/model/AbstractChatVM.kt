/*
 * Keeps a live window of the newest chat messages from a Firebase Realtime Database query, pages
 * older ones in on demand, and pushes each change to observers through LiveData.
 * attachWhenAuthenticated makes sure a Firebase user exists, signing in anonymously if needed, and
 * then attachListener registers this view model as the query's child listener. onChildAdded and
 * onChildRemoved then update the shared messages list and emit through messageLiveData.
 * loadMoreMessages reads a page ending at the oldest held message, prepends it and reports it
 * through eventLiveData. The other methods start profile, friend and gift network calls, and
 * onCleared stops a late sign-in from attaching and detaches the listener.
 */
package org.pelrirel.balootmasters.forum.model

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import app.session2.ChatDatabase
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import org.pelrirel.balootmasters.chat.model.LoadedMoreMessages
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.model.ProfileType
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

/**
 * The view model is itself the ChildEventListener, so every add, remove and cancel event from
 * messageQuery is handled by the overrides below.
 */
abstract class AbstractChatVM<M : BaseModel> : BaseNetworkViewModel<M>(), ChildEventListener {

    var chatId: String? = null
    var conversationKey: String? = null
    var chatType: ChatType? = null
    val messageLiveData = MutableLiveData<ChatMessage?>()
    /**
     * Kept in ascending timestamp order: live messages are appended at the end, and loaded pages
     * are prepended and then sorted.
     */
    val messages = ArrayList<ChatMessage>()
    var messageQuery: Query? = null
    private var cleared = false
    /**
     * Also works as an in-flight guard: it is set while a page loads, so repeated calls return
     * early, and it is reset to false on failure or when a page brings new messages.
     */
    var endReached = false
    var recipientId: String = ""

    fun attachListener() {
        val reference = ChatDatabase.INSTANCE.getChatReference(chatId, chatType) ?: return
        // Detaches from any earlier query first, so re-attaching does not deliver every event
        // twice.
        messageQuery?.removeEventListener(this)
        // Last 15 messages ordered by the timestamp child
        messageQuery = reference.limitToLast(15).orderByChild("tsC")
        messageQuery?.removeEventListener(this)
        messageQuery?.addChildEventListener(this)
    }

    fun attachWhenAuthenticated() {
        // Without a chat id there is nothing to listen to.
        if (chatId == null) return

        // The listener is attached only if anonymous sign-in succeeds before the view model is
        // cleared. Otherwise nothing is attached.
        val hasUser: (Boolean) -> Unit = { if (it && !cleared) attachListener() }
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) {
            // No Firebase user yet: sign in anonymously before attaching
            auth.signInAnonymously().addOnCompleteListener { task -> hasUser(task.isSuccessful) }
        } else {
            attachListener()
        }
    }

    fun loadMoreMessages() {
        if (endReached) return

        // Set before the async read so that concurrent calls are ignored until this one settles.
        endReached = true
        // With no messages there is no anchor to page from, so the flag is reopened to let a later
        // call retry.
        val firstMessage = messages.firstOrNull() ?: run {
            endReached = false
            return
        }
        val reference = ChatDatabase.INSTANCE.getChatReference(chatId, chatType)
        if (reference == null) {
            endReached = false
            return
        }
        // endAt is inclusive, so the page repeats the anchor message. For example, if the oldest
        // held tsC is 1000, the page has up to 15 messages with tsC ≤ 1000, and the one at 1000 is
        // filtered out below.
        reference.limitToLast(15).orderByChild("tsC").endAt(firstMessage.timeStamp.toDouble())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val dataMessages = ArrayList<ChatMessage>()
                    for (snapshot in dataSnapshot.children) {
                        val dataMessage = ChatMessage.fromSnapshot(snapshot)
                        if (!messages.contains(dataMessage) && !dataMessages.contains(dataMessage))
                            // Inserting at index 0 reverses the snapshot order, and the sort after
                            // the merge puts everything back in ascending order.
                            dataMessages.add(0, dataMessage)
                    }
                    messages.addAll(0, dataMessages)
                    if (messages.size > 1)
                        messages.sortWith(TimestampComparator())
                    // Emitting and then clearing lets current observers get the page, while an
                    // observer that subscribes later sees null instead of a replay of the old
                    // event.
                    eventLiveData.value = UIUpdate(0, LoadedMoreMessages(dataMessages))
                    eventLiveData.value = null
                    // A page that holds only already-known messages means nothing older remains,
                    // so paging stops for good.
                    endReached = dataMessages.size == 0
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Reopened so a later call can retry the page.
                    endReached = false
                }
            })
    }

    /**
     * Orders by timeStamp ascending. Equal timestamps keep their current order because the list
     * sort is stable.
     */
    private class TimestampComparator : Comparator<ChatMessage> {
        override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
            return o1.timeStamp.compareTo(o2.timeStamp)
        }
    }

    fun loadUserProfile(id: String?) {
        if (id == null) return
        NetworkManager.call(viewScope, ProfileService::class.java, { service: ProfileService ->
            service.loadProfile(ProfileRequest(id, ProfileType.Chat))
        }, this)
    }

    fun removeFriend(model: ProfileModel?) {
        val id = model?.user?.userId
        if (model == null || id == null) return
        // The model is posted whether or not the call succeeds, and isFriend is cleared only on
        // success.
        val successAction: (result: BaseModel) -> Unit = { result ->
            if (result.hasSuccess()) model.isFriend = false
            eventLiveData.value = UIUpdate(0, model)
        }
        NetworkManager.call(viewScope, SearchService::class.java, { service: SearchService ->
            service.removeFriendSuccess(UserIdRequest(id))
        }, this, successAction)
    }

    fun publishProfile(model: ProfileModel?) {
        eventLiveData.value = UIUpdate(0, model)
        eventLiveData.value = null
    }

    fun sendGift(giftId: Int) {
        // Uses recipientId as it stands at call time.
        NetworkManager.call(viewScope, GiftsService::class.java, { service: GiftsService ->
            service.sendGifts(SendGiftRequest(false, recipientId, giftId))
        }, this)
    }

    /**
     * Also fires once for each message in the initial window when the listener is attached, so the
     * first attach fills the list with up to 15 messages.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
        val chatMessage = ChatMessage.fromSnapshot(dataSnapshot)
        messages.add(chatMessage)
        messageLiveData.value = chatMessage
        // Cleared right after emitting, for the same replay reason as in loadMoreMessages.
        messageLiveData.value = null
    }

    /**
     * Edits to existing messages are not reflected in the list.
     */
    override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {}

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        // A message leaving the last-15 window is reported here too; act only if it is gone.
        dataSnapshot.ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(current: DataSnapshot) {
                // If it still exists, it only moved out of the last-15 window, and the list keeps
                // it.
                if (current.exists()) return
                val chatMessage = ChatMessage.fromSnapshot(dataSnapshot)
                // Removed before it is flagged, since ChatMessage equality compares the flag; the flag
                // then tells observers to drop it.
                messages.remove(chatMessage)
                chatMessage.deleted = true
                messageLiveData.value = chatMessage
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

    override fun onCancelled(databaseError: DatabaseError) {}

    override fun onCleared() {
        // Set before detaching so a sign-in that completes later does not attach again.
        cleared = true
        messageQuery?.removeEventListener(this)
        super.onCleared()
    }
}

/*
 * Backs the VIP lobby screen: it loads the table list and spectator pages through NetworkManager,
 * tracks the user's seat, and follows table lists pushed on the vip-lobby channel. Each request
 * method passes a call object and this view model as listener, sometimes with a handler;
 * handleResult files VIPModel and SpectatorsModel results into one VIPModelHolder posted on holder
 * and sends most other results as one-shot events. Table lists from either path pass through
 * updateSeatState first and moveCurrentRoomToTop second, since the move reads the inRoom and
 * lobbyId just derived. The first read of holder starts the load and the subscription, which
 * onCleared undoes.
 */
package org.pelrirel.balootmasters.dalvarex.model

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.common.model.SortingState
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.pusher.PRooms
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.service.pusher.PusherModel
import app.session2.UserSession
import org.pelrirel.balootmasters.spectators.model.SpectatorsModel
import org.pelrirel.balootmasters.spectators.model.SpectatorsRequest
import org.pelrirel.balootmasters.spectators.service.SpectatorsService
import app.ui.model.BaseNetworkViewModel
import ui.update.UIUpdate
import org.pelrirel.balootmasters.dalvarex.service.VIPService

class VIPViewModel : BaseNetworkViewModel<VIPModelHolder>(), PusherManager.ModelListener {

    companion object {
        /**
         * Lives in the companion object, so one flag is shared by every VIPViewModel; joinRoom
         * sets it to false before sending its request.
         */
        var joinInProgress = false
    }

    /**
     * Page of the last spectator list loaded without error; loadDalvaRex sets it back to 0 after a
     * successful lobby load.
     */
    var spectatorPage = 0

    /**
     * Built on first read, and that read also starts loadDalvaRex and the vip-lobby subscription,
     * so merely touching holder has network and subscription side effects.
     */
    val holder by lazy {
        MutableLiveData<VIPModelHolder>().apply {
            loadDalvaRex()
            // Subscribe to the VIP lobby channel unless it is already subscribed
            if (PusherManager.vipLobbyChannel?.isSubscribed() != true) {
                // Maps the channel name to this view model as its ModelListener before the
                // subscription is made.
                PusherManager.channelListeners["vip-lobby"] = this@VIPViewModel
                val pusher = PusherManager.getPusher()
                val channel = pusher.subscribe("vip-lobby", PusherManager, "vip-lobbyUpdate")
                PusherManager.vipLobbyChannel = channel
            }
        }
    }

    /**
     * Seat state, written by updateSeatState from each table list, by a CreateDalvaRexResponse,
     * and reset to false by the remove handlers.
     */
    var isHost = false
    var inRoom = false
    /**
     * Set from the create-room reply; ReserveSlotHandler copies it onto a successful reserve
     * reply.
     */
    var secretKey: String? = null
    var lobbyId = 0
    var hasPendingRequest = false

    /**
     * Sort options sent with every spectator page request in loadSpectators.
     */
    var sortField: SortingState = SortingState.None
    var sortOrder: SortingState = SortingState.Descending

    override fun handleResult(result: BaseModel) {
        if (result is VIPModel) {
            // Must come before moveCurrentRoomToTop, which only acts when inRoom is true and looks
            // for the lobbyId that updateSeatState has just set.
            updateSeatState(result.rooms)
            moveCurrentRoomToTop(result.rooms)
            // The existing holder is changed in place and posted again, keeping its spectate data;
            // only when none exists yet is a holder built with null spectate.
            val modelHolder = holder.getValue()?.apply {
                games = result
            } ?: VIPModelHolder(result, null)
            holder.postValue(modelHolder)
        } else if (result is CreateDalvaRexResponse) {
            // Creating a table makes the user its host; the lobbyId and secretKey stored here are
            // later read by moveCurrentRoomToTop and ReserveSlotHandler.
            isHost = true
            secretKey = result.secretKey
            lobbyId = result.lobbyId
        } else if (result is SpectatorsModel) {
            // Mirror of the VIPModel branch: replaces only spectate and keeps games.
            val modelHolder = holder.getValue()?.apply {
                spectate = result
            } ?: VIPModelHolder(null, result)
            holder.postValue(modelHolder)
        } else {
            // Any other result is sent as event 0 carrying it, then set to null so LiveData does
            // not hand the same event to an observer that attaches later; setValue requires the
            // main thread.
            eventLiveData.setValue(UIUpdate(0, result))
            eventLiveData.setValue(null)
        }
    }

    /**
     * Reorders the list in place so the user's table comes first, and does nothing for a null or
     * single-entry list or when the user is not seated. Example: lobbyId 7 and rooms with lobby
     * ids 3, 7, 9 become 7, 3, 9; only the first match moves.
     */
    fun moveCurrentRoomToTop(list: ArrayList<VRoom>?) {
        if (list != null && list.size > 1 && inRoom) {
            var currentRoom: VRoom? = null
            for (i in 0 until list.size) {
                val room = list[i]
                if (room.lobbyId == lobbyId) {
                    currentRoom = room
                    break
                }
            }
            currentRoom?.let {
                list.remove(it)
                list.add(0, it)
            }
        }
    }

    /**
     * Returns null while no holder exists or it holds only spectator data.
     */
    fun getVipModel(): VIPModel? {
        return holder.getValue()?.games
    }

    override fun getModelLiveData(): MutableLiveData<VIPModelHolder> {
        return holder
    }

    fun joinRoom(lobbyId: Int, slotId: Int) {
        joinInProgress = false
        NetworkManager.call(
            viewScope,
            VIPService::class.java,
            { service ->
                if (slotId > 0) {
                    service.joinRoom(RoomRequest(lobbyId, slotId))
                } else {
                    service.joinRoom(RoomRequestNoSlot(lobbyId))
                }
            },
            this
        )
    }


    /**
     * Opens a new table with the options chosen in CreateGameDialog; the reply makes the user its
     * host.
     */
    fun createRoom(bet: Int, turnTime: Int, vChat: Boolean, shuffle: Boolean, spectators: Boolean, creatorsArt: Boolean) {
        NetworkManager.call(viewScope, VIPService::class.java, CreateRoomCall(bet, turnTime, vChat, shuffle, spectators, creatorsArt), this)
    }

    /**
     * Holds a seat for an invited friend; the reply carries the table's secret key for the invite.
     */
    fun reserveSlot(lobbyId: Int, slotId: Int) {
        // ReserveSlotHandler gets the same lobbyId and slotId so it can stamp them, with this view
        // model's secretKey, onto a successful reply.
        NetworkManager.call(viewScope, VIPService::class.java, ReserveSlotCall(lobbyId, slotId), this, ReserveSlotHandler(lobbyId, slotId, this))
    }

    /**
     * Leaves a seat, or as host frees another player's seat (kick).
     */
    fun removeFromRoom(lobbyId: Int, slotId: Int) {
        // On success RemoveFromRoomHandler sets inRoom and isHost to false; the next table list
        // sets them again from the seats.
        NetworkManager.call(viewScope, VIPService::class.java, RemoveFromRoomCall(lobbyId, slotId), this, RemoveFromRoomHandler(this))
    }

    /**
     * Leaves the seat and then watches the table's game.
     */
    fun removeFromRoomAndSpectate(lobbyId: Int, slotId: Int, roomId: String) {
        // Sends the same request as removeFromRoom; the handler also raises event 0 with a
        // SpectateRoom holding roomId.
        NetworkManager.call(viewScope, VIPService::class.java, RemoveFromRoomAndSpectateCall(lobbyId, slotId), this, RemoveFromRoomAndSpectateHandler(this, roomId))
    }

    fun loadFriendsForInvite(lobbyId: Int, slotId: Int) {
        // The friends call itself takes no seat; the handler stamps lobbyId and slotId onto the
        // loaded list.
        NetworkManager.call(viewScope, VIPService::class.java, LoadFriendsForInviteCall, this, LoadFriendsForInviteHandler(lobbyId, slotId))
    }

    fun inviteFriend(userId: String, slotId: Int) {
        NetworkManager.call(viewScope, VIPService::class.java, InviteFriendCall(userId, slotId), this)
    }

    fun inviteViaGlobalChat() {
        NetworkManager.call(viewScope, VIPService::class.java, InviteViaGlobalChatCall, this)
    }

    fun validateInvite(inviteData: InviteData) {
        NetworkManager.call(viewScope, VIPService::class.java, ValidateInviteCall(inviteData), this)
    }

    fun spectateRoom(roomId: String) {
        // Uses SpectatorsService rather than VIPService and passes no handler of its own.
        NetworkManager.call(viewScope, SpectatorsService::class.java, SpectateRoomCall(roomId), this)
    }

    /**
     * Requests one page of VIP-room spectators with the current sort options; the handler records
     * page only when the reply has no error, so after a failed load spectatorPage still names the
     * last page that loaded.
     */
    fun loadSpectators(page: Int) {
        NetworkManager.call(
            viewScope,
            SpectatorsService::class.java,
            { service ->
                service.loadSpectators(SpectatorsRequest(RoomType.ROOM_VIP, page, sortField, sortOrder, 0))
            },
            this,
            { result: SpectatorsModel ->
                if (!result.hasError()) spectatorPage = page
            }
        )
    }

    fun loadDalvaRex() {
        NetworkManager.call(
            viewScope,
            VIPService::class.java,
            { service -> service.loadVIP() },
            this,
            { result: VIPModel ->
                if (!result.hasError()) {
                    // After a lobby list without error, the current user's profile is loaded again
                    // and stored in UserSession, and spectator paging restarts at page 0.
                    NetworkManager.call(
                        viewScope,
                        ProfileService::class.java,
                        { service -> service.loadProfile(ProfileRequest(UserSession.userId)) },
                        this,
                        { profileModel: ProfileModel -> UserSession.setCurrentUser(profileModel.user) }
                    )
                    spectatorPage = 0
                }
            }
        )
    }

    /**
     * Derives seat state from a table list by scanning each room's users by index, skipping null
     * entries; a match with UserSession.userId marks the user seated in that lobby, and index 0
     * marks them host. Example: a room with lobby id 5 and users [A, me, B] gives inRoom true,
     * lobbyId 5, isHost false. A null list leaves found false, so all three fields reset.
     */
    fun updateSeatState(list: java.util.ArrayList<VRoom>?) {
        // Find the lobby the current user sits in and whether they hold its first slot
        var found = false
        var host = false
        var roomLobbyId = 0
        list?.forEach { room ->
            val users = room.users
            if (users != null) {
                for (index in users.indices) {
                    val user = users[index]
                    if (user != null && UserSession.userId == user.userId) {
                        roomLobbyId = room.lobbyId
                        if (index == 0) {
                            host = true
                        }
                        found = true
                        // Leaves only the user loop; later rooms are still scanned, and a later
                        // match would replace roomLobbyId.
                        break
                    }
                }
            }
        }
        // The user was in a room and is no longer seated in any
        if (inRoom && !found) {
            // Event 1 carries no data and is cleared right after so it fires once.
            eventLiveData.setValue(UIUpdate(1))
            eventLiveData.setValue(null)
        }
        // Assigned only after the check above, which needs the previous inRoom.
        isHost = host
        inRoom = found
        lobbyId = roomLobbyId
    }

    override fun onModelReceived(eventName: String, eventData: PusherModel) {
        // Pusher events are handled on the main thread, which the setValue calls in
        // updateSeatState need.
        viewScope.launch(Dispatchers.Main) {
            // Events other than PRooms fall through and are ignored.
            when (eventData) {
                is PRooms -> {
                    // Turns the relative countdown into an absolute start time: with timeToStart
                    // 15 and the clock at T ms, startTimeStamp becomes T + 15000; rooms with 0 or
                    // less keep their old value, and 1000L keeps the product a Long.
                    val currentTimeMillis = System.currentTimeMillis()
                    eventData.rooms?.forEach { vroom ->
                        if (vroom.timeToStart > 0) {
                            vroom.startTimeStamp = currentTimeMillis + vroom.timeToStart * 1000L
                        }
                    }
                    updateSeatState(eventData.rooms)
                    moveCurrentRoomToTop(eventData.rooms)
                    // Without a holder or games the pushed rooms are not stored, though the seat
                    // state above is still updated; otherwise the same holder is posted again
                    // after its rooms are replaced.
                    holder.getValue()?.apply {
                        games?.apply {
                            rooms = eventData.rooms
                            this@VIPViewModel.holder.postValue(this@VIPViewModel.holder.getValue())
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Undoes the subscription made when holder was first read.
        PusherManager.unsubscribeVipLobbyChannel()
        super.onCleared()
    }
}

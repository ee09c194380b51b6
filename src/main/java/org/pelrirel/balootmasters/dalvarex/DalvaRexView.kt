/*
 * Runs the VIP lobby screen over VIPViewModel. setupViews builds the rooms and spectators adapters
 * once, and each rendered model refills both. The spectateTab flag decides which list the recycler
 * shows, which empty message appears and whether the create button does. Taps in the adapters come
 * back through the listener methods and become viewController requests. Server answers other than
 * the lobby model arrive in handleOtherUpdate, which opens the invite dialog, shares a reserved
 * seat or enters a watched game. binding exists only between setupContentView and onDestroyView,
 * so every method that reads it returns early without it.
 */
package org.pelrirel.balootmasters.dalvarex

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions
import app.dalvarex.invite.InviteFriendsFragment
import app.home.ActionProfileArgs
import app.invite.DalvaRexAdapter
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.UserSession
import app.spectators.SpectatorsAdapter
import app.ui.binding.DalvaRexBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.CurrencyType
import org.pelrirel.balootmasters.dalvarex.model.InviteFriends
import org.pelrirel.balootmasters.dalvarex.model.ReserveResponse
import org.pelrirel.balootmasters.dalvarex.model.SpectateRoom
import org.pelrirel.balootmasters.dalvarex.model.VIPModelHolder
import org.pelrirel.balootmasters.dalvarex.model.VIPViewModel
import org.pelrirel.balootmasters.dialogs.dalvarex.CreateGameDialog
import org.pelrirel.balootmasters.game.GameManager
import org.pelrirel.balootmasters.game.model.SpectateGameState
import org.pelrirel.balootmasters.home.GameStartObserver
import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

/**
 * The VIP tables lobby: the open tables (updated live on the vip-lobby channel) and the VIP games
 * that can be watched. A full table starts with game-start on the user's channel.
 *
 * Binding fields by layout id: primaryButton games_tab, secondaryButton spectate_tab, actionButton
 * create_button, statusText empty, chatComponent chat_component.
 */
class DalvaRexView : BaseFragment<VIPModelHolder, VIPViewModel>(), DalvaRexAdapter.RoomListener,
    SpectatorsAdapter.RoomActionListener {

    /**
     * Each method reads this into a local, so a callback that arrives after onDestroyView finds
     * null and does nothing.
     */
    override var binding: DalvaRexBinding? = null
    private var roomsAdapter: DalvaRexAdapter? = null
    private var spectatorsAdapter: SpectatorsAdapter? = null
    /**
     * False shows the games list; in renderModel it also picks the count, the empty message and
     * whether the create button shows.
     */
    private var spectateTab = false

    override val title get() = localize("vip_rooms")

    override val stubLayout get() = R.layout.vip_room_layout

    override val modelClazz get() = VIPViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupContentView(view: View) {
        binding = DalvaRexBinding.bind(view)
    }

    override fun setupViews() {
        val binding = binding ?: return
        roomsAdapter = DalvaRexAdapter(this)
        spectatorsAdapter = SpectatorsAdapter(context, this)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = roomsAdapter
        binding.primaryButton.text = localize("tab_games")
        binding.secondaryButton.text = localize("tab_spectators")
        binding.actionButton.text = localize("vip_room_create")
        // All three share this listener; onOtherClick tells them apart by comparing the view with
        // these same binding fields.
        arrayOf<View>(binding.primaryButton, binding.secondaryButton, binding.actionButton).forEach { it.setOnClickListener(this) }
        binding.chatComponent.setupChat(activity, viewLifecycleOwner)
        gameVM?.subscribe()
        // Bound to the view's lifecycle owner, so the observer stops with the view and a recreated
        // view registers a new one.
        gameVM?.currentEvent?.observe(viewLifecycleOwner, GameStartObserver(this))
        // Reached from a validated invite: take the offered seat.
        UserSession.inviteData?.let {
            // Cleared before joining, so a view that is built again later does not ask for the
            // same seat twice.
            UserSession.inviteData = null
            viewController.joinRoom(it.lobbyId, it.slotId)
        }
    }

    override fun onRefresh() {
        viewController.loadDalvaRex()
    }

    override fun renderModel(model: VIPModelHolder) {
        val binding = binding ?: return
        // Both adapters get every model, whatever the tab, so switching tabs shows current rows
        // without a new load.
        roomsAdapter?.rooms = model.games?.rooms
        roomsAdapter?.notifyDataSetChanged()
        spectatorsAdapter?.rooms = model.spectate?.rms
        spectatorsAdapter?.notifyDataSetChanged()
        // Counts only the shown tab's list, and a missing list counts as 0; e.g. the spectate tab
        // with no spectate data shows no_spectator_games.
        val count = if (spectateTab) model.spectate?.rms?.size ?: 0 else model.games?.rooms?.size ?: 0
        binding.statusText.text = localize(if (spectateTab) "no_spectator_games" else "no_vip_rooms")
        if (count == 0) binding.statusText.setVisible() else binding.statusText.setGone()
        // A seated user cannot open a second table.
        if (spectateTab || viewController.inRoom) binding.actionButton.setGone() else binding.actionButton.setVisible()
    }

    override fun onOtherClick(view: View?) {
        val binding = binding ?: return
        when (view) {
            binding.primaryButton, binding.secondaryButton -> {
                spectateTab = view == binding.secondaryButton
                binding.recycler.adapter = if (spectateTab) spectatorsAdapter else roomsAdapter
                // Only the spectators list is reloaded, from page 0, on each switch; the games
                // list keeps the last model's rooms.
                if (spectateTab) viewController.loadSpectators(0)
                // Rendering again at once moves the empty message and the create button to the new
                // tab without waiting for a load.
                viewController.model?.let { renderModel(it) }
            }
            binding.actionButton -> openCreateDialog()
        }
    }

    private fun openCreateDialog() {
        // With no VIP model or no create options, no dialog opens.
        val options = viewController.getVipModel()?.createOptions ?: return
        val dialog = CreateGameDialog()
        dialog.options = options
        dialog.arguments = Bundle().apply {
            putString("key_title", localize("vip_room_create"))
            putInt("key_layout", R.layout.create_a_game_dialog)
            putBoolean("purple_header", true)
        }
        dialog.onButtonClickListener = { _, data ->
            if (data is CreateGameDialog.CreateData) {
                // An index outside the turn-time options sends 0; e.g. index 3 with three options
                // sends 0.
                viewController.createRoom(data.betAmount, options.turnTime.getOrElse(data.turnTimeIndex) { 0 },
                    data.voiceChat, data.shuffle, data.spectators, data.customArt)
            }
        }
        dialog.show(childFragmentManager, "CreateGameDialog")
    }

    override fun onUserClick(userId: String, clubId: Int) {
        navigate(ActionProfileArgs(userId, clubId))
    }

    override fun onUserClubClicked(userId: String, clubId: Int) {
        onUserClick(userId, clubId)
    }

    override fun onKickPlayer(roomId: Int, seat: Int) {
        viewController.removeFromRoom(roomId, seat)
    }

    /**
     * The host taps an empty seat: invite someone into it.
     */
    override fun onRoomOwnerAction(roomId: Int, seat: Int) {
        viewController.loadFriendsForInvite(roomId, seat)
    }

    override fun onJoinRoom(roomId: Int, seat: Int, bet: Int) {
        // A missing user counts as 0 chips; e.g. 500 chips at a 1000 bet opens the buy dialog,
        // while 1000 chips joins.
        if ((UserSession.user?.chips ?: 0L) < bet) {
            showBuyDiamondsDialog(CurrencyType.DIAMONDS)
        } else {
            viewController.joinRoom(roomId, seat)
        }
    }

    override fun onSpectateRoom(roomId: String?) {
        roomId?.let { viewController.spectateRoom(it) }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (val data = uiUpdate.data) {
            is InviteFriends -> InviteFriendsFragment().apply {
                inviteFriends = data
                arguments = Bundle().apply {
                    putString("key_title", localize("invite"))
                    putInt("key_layout", R.layout.invite_friends_dialog)
                }
                onButtonClickListener = { _, action ->
                    if (action is InviteFriendsFragment.SendInviteAction) {
                        // Code 2 asks the server to hold the seat, and its ReserveResponse comes
                        // back below to be shared. Code 3 needs a user id; any other code does
                        // nothing.
                        when (action.action) {
                            1 -> viewController.inviteViaGlobalChat()
                            2 -> viewController.reserveSlot(action.lobbyId, action.slotId)
                            3 -> action.userId?.let { viewController.inviteFriend(it, action.slotId) }
                        }
                    }
                }
            }.show(childFragmentManager, "InviteFriendsFragment")
            // The seat held for a contact: the invite (the table, the seat and the table's key) goes out through a share.
            is ReserveResponse -> if (data.hasSuccess()) {
                val invite = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        "${localize("invite")}: lobbyId=${data.lobbyId} slotId=${data.slotId} secretKey=${data.secretKey}")
                startActivity(Intent.createChooser(invite, localize("contacts")))
            }
            is SpectateRoom -> data.roomId?.let { viewController.spectateRoom(it) }
            is SpectateGameState -> if (data.hasSuccess()) {
                val gameState = data.gameState
                val action = Directions.game(gameState.cardBackId, gameState.cardFaceId, gameState.tableId)
                action.setReconnect(true)
                // Set before navigating because the game screen, opened in reconnect mode,
                // rebuilds its model from GameManager.gameState.
                GameManager.gameState = gameState
                // Subscribed before navigating, so the watched room's events already reach the
                // shared activity model when the game screen starts observing it.
                mainGameActivity?.subscribeSpectatorRoom(gameState.roomId)
                navigate(action)
            }
        }
    }
}

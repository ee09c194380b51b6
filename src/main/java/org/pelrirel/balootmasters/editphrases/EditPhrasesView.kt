/*
 * Shows the user's phrase list in a vertical RecyclerView where rows can be dragged and swiped
 * through an ItemTouchHelper, and writes the list back to PreferencesStore whenever the adapter
 * reports a change. setupViews builds the adapter and fills it from the store. renderModel refills
 * it once the club customization load returns. Both run PhraseOrganizer.arrangePhrases before
 * reading PreferencesStore.INSTANCE.phrases, so the adapter only receives the list after it has
 * been arranged.
 */
package org.pelrirel.balootmasters.editphrases

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.Directions
import app.ui.binding.EditPhrasesBinding
import app.ui.callback.Marker
import app.leaderboards.dpToPx
import app.phrases.PhraseAdapter
import app.phrases.PhraseListener
import app.phrases.PhraseSwipeCallback
import app.phrases.PhraseViewHolder
import app.session2.PhraseOrganizer
import app.session2.PreferencesStore
import app.session2.UserSession

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.zaldevan.model.ZaldeVanVM
import org.pelrirel.balootmasters.zaldevan.model.CustomizationModel
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType
import org.pelrirel.balootmasters.service.comunication.BaseModel

class EditPhrasesView : BaseFragment<CustomizationModel, ZaldeVanVM>(), PhraseListener, Marker {
    override lateinit var binding: EditPhrasesBinding
    var adapter: PhraseAdapter? = null

    /**
     * Built on first use and then reused, so the helper attached to the RecyclerView in setupViews
     * is the same instance that onDragStart drives.
     */
    private val itemTouchHelperLazy = lazy {
        PhraseSwipeCallback(this, 51).run(::ItemTouchHelper)
    }

    /**
     * Saves the adapter's whole current list. If the adapter has not been created yet or holds no
     * list, nothing is saved.
     */
    override fun onPhrasesChanged() {
        adapter?.phrases?.let {
            PreferencesStore.INSTANCE.savePhrases(it)
        }
    }

    override val modelClazz: Class<ZaldeVanVM>
        get() = ZaldeVanVM::class.java

    override fun renderModel(modelData: CustomizationModel) {
        // Only purchased club items become phrases. The cast relies on modelClazz being
        // ZaldeVanVM.
        val purchased = (viewController as ZaldeVanVM).model?.items?.filter { it.isPurchased }
        // The argument is null when the model or its items are missing.
        PhraseOrganizer.insertClubPhrases(purchased)
        PhraseOrganizer.arrangePhrases()
        // Skipped while the adapter is null. notifyDataSetChanged rebinds every row because the
        // whole list is replaced at once.
        adapter?.run {
            phrases = PreferencesStore.INSTANCE.phrases
            notifyDataSetChanged()
        }
    }

    override fun onOtherClick(view: View?) {

    }

    override val title: String
        get() = Directions.localize(this@EditPhrasesView, "vc_title_edit_phrases")

    override val stubLayout: Int get() {
        return R.layout.edit_phrases_view
    }

    override fun setupContentView(fragmentView: View) {
        binding = EditPhrasesBinding.bind(fragmentView)
    }

    override fun setupViews() {

        // Without a club, custom phrases are dropped before arranging, so they never appear. With
        // a club, the load refreshes the list later in renderModel.
        if (UserSession.user?.clubId != null) {
            (viewController as ZaldeVanVM).load(CustomizationType.PHRASES)
        } else {
            PreferencesStore.INSTANCE.removeCustomPhrases()
        }

        // The fragment is passed in as the adapter's PhraseListener, so change and drag callbacks
        // come back to onPhrasesChanged and onDragStart.
        adapter = PhraseAdapter(this@EditPhrasesView)

        PhraseOrganizer.arrangePhrases()
        adapter?.run {
            phrases = PreferencesStore.INSTANCE.phrases
            notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        // Attaching is what enables the swipe and drag gestures on the rows.
        itemTouchHelperLazy.value.attachToRecyclerView(binding.recyclerView)
    }

    override fun onDragStart(viewHolder: PhraseViewHolder) {
        // Starts a drag on the given row with the same helper that is attached to the list.
        itemTouchHelperLazy.value.startDrag(viewHolder)
    }

    /**
     * Adds dpToPx(8) of space above every row, including the first.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            outRect.top = dpToPx(8)
        }
    }
}

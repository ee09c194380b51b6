/*
 * Shows the list of private conversations inside a tab. setupContentView binds the layout, and
 * setupViews wires the recycler view, page control, search bar and back button. renderModel then
 * pushes each loaded model into the adapter and switches the empty-state text and page control.
 * Adapter callbacks navigate to a profile or a chat, or ask the view model to delete a chat. Page
 * selections and refreshes ask the view model to load a page. The binding is null outside the
 * view's lifetime, so every view access checks it first.
 */
package app.ui.forum.privatechat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.ui.binding.PrivateTabLayoutBinding;
import conversation.ConversationAdapter;
import app.ui.tab.TabContentFragment;
import app.leaderboards.ViewUtilsKt;


import kotlin.jvm.internal.Intrinsics;


import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.common.model.PageInfo;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.forum.tabs.privatechat.model.PrivateChatsVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import androidx.navigation.ActionOnlyNavDirections;

public final class PrivateChatFragment extends TabContentFragment implements ConversationAdapter.Listener, PageControl.PageListener {
    /**
     * Null before setupContentView and after onDestroyView, which is why each use below checks it.
     */
    public PrivateTabLayoutBinding binding;
    /**
     * Created once per fragment and kept across view recreation. setupViews attaches it to each
     * new recycler view, and this fragment receives its callbacks.
     */
    public final ConversationAdapter chatAdapter = new ConversationAdapter(this);

    /**
     * Sharing a chat has no effect in this list.
     */
    @Override
    public void onChatShare(String str) {
    }

    /**
     * Liking has no effect in this list either.
     */
    @Override
    public void onLikeClick(String str) {
    }

    /**
     * The model must be a ForumModel; the cast comes before the null check, so any other model
     * type throws here.
     */
    @Override
    public void renderModel(BaseModel baseModel) {
        SearchBar searchBar;
        TextView textView;
        PageControl pageControl;
        PageControl pageControl2;
        PageControl pageControl3;
        ForumModel forumModel = (ForumModel) baseModel;
        Intrinsics.checkNotNullParameter(forumModel, "modelData");
        PrivateTabLayoutBinding privateTabLayoutBinding = this.binding;
        if (!(privateTabLayoutBinding == null || (searchBar = privateTabLayoutBinding.searchBar) == null)) {
            ViewUtilsKt.setVisible(searchBar);
        }
        ConversationAdapter conversationAdapter = this.chatAdapter;
        // The whole list is replaced and every row is rebound; no diffing is done.
        conversationAdapter.topics = forumModel.getChatList();
        conversationAdapter.notifyDataSetChanged();
        // The title text holds the no-conversations message set in setupViews, so it is shown only
        // when the list is empty.
        if (this.chatAdapter.getItemCount() > 0) {
            PrivateTabLayoutBinding privateTabLayoutBinding1 = this.binding;
            if (!(privateTabLayoutBinding1 == null || (textView = privateTabLayoutBinding1.titleText) == null)) {
                ViewUtilsKt.setGone(textView);
            }
        } else {
            PrivateTabLayoutBinding privateTabLayoutBinding1 = this.binding;
            if (!(privateTabLayoutBinding1 == null || (textView = privateTabLayoutBinding1.titleText) == null)) {
                ViewUtilsKt.setVisible(textView);
            }
        }
        PageInfo pageInfo = forumModel.getPageInfo();
        // The page control is removed when there is no page info or a single page, and the method
        // returns early. With maxPage 3 and page 2, the control is laid out with (2, 3) and then
        // shown.
        if (pageInfo == null || pageInfo.getMaxPage() <= 1) {
            PrivateTabLayoutBinding privateTabLayoutBinding2 = this.binding;
            if (!(privateTabLayoutBinding2 == null || (pageControl = privateTabLayoutBinding2.pageControl) == null)) {
                ViewUtilsKt.setGone(pageControl);
            }
            return;
        }
        PrivateTabLayoutBinding privateTabLayoutBinding3 = this.binding;
        if (!(privateTabLayoutBinding3 == null || (pageControl2 = privateTabLayoutBinding3.pageControl) == null)) {
            pageControl2.layoutPages(pageInfo.getPage(), pageInfo.getMaxPage());
        }
        PrivateTabLayoutBinding privateTabLayoutBinding4 = this.binding;
        if (privateTabLayoutBinding4 != null && (pageControl3 = privateTabLayoutBinding4.pageControl) != null) {
            ViewUtilsKt.setVisible(pageControl3);
        }
    }

    @Override
    public void onUserClick(String str, int i) {
        // Opens the profile of the tapped user, passing the user id and club id from the adapter.
        Directions.ActionProfileGlobal actionProfileGlobal = Directions.profileGlobal(str, i);
        Intrinsics.checkNotNullExpressionValue(actionProfileGlobal, "actionProfileGlobal(userId, clubId)");
        navigate(actionProfileGlobal);
    }

    @Override
    public ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onTopicReply(String str, String str2, String str3) {
        // The title and chat id are required and the call is skipped if either is missing; the
        // user id may be null. The chat is opened as a private chat.
        if (str != null && str2 != null) {
            Directions.ActionOpenChat openChat = Directions.openChat(str, str2, str3, ChatType.PrivateChat);
            Intrinsics.checkNotNullExpressionValue(openChat, "openChat(title, chatId, userId, ChatType.PrivateChat)");
            navigate(openChat);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the destroyed views so they are not held; later callbacks then
        // see null and skip all view work.
        this.binding = null;
    }

    @Override
    public void setupContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "fragmentView");
        // Must run before setupViews, which reads every view through this binding.
        this.binding = PrivateTabLayoutBinding.bind(view);
    }

    @Override
    public void setupViews() {
        PageControl pageControl;
        SearchBar searchBar;
        ImageButton imageButton;
        PageControl pageControl2;
        SearchBar searchBar2;
        PrivateTabLayoutBinding privateTabLayoutBinding = this.binding;
        TextView textView = privateTabLayoutBinding == null ? null : privateTabLayoutBinding.titleText;
        if (textView != null) {
            textView.setText(Directions.localize(this, "no_active_conversations"));
        }
        PrivateTabLayoutBinding privateTabLayoutBinding2 = this.binding;
        RecyclerView recyclerView = privateTabLayoutBinding2 == null ? null : privateTabLayoutBinding2.recyclerView;
        if (recyclerView != null) {
            // A vertical list that is not reversed, so the first conversation is at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        PrivateTabLayoutBinding privateTabLayoutBinding3 = this.binding;
        RecyclerView recyclerView2 = privateTabLayoutBinding3 == null ? null : privateTabLayoutBinding3.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.chatAdapter);
        }
        PrivateTabLayoutBinding recyclerBinding = this.binding;
        Directions.recyclerBehavior(recyclerBinding == null ? null : recyclerBinding.recyclerView, 0);
        PrivateTabLayoutBinding privateTabLayoutBinding4 = this.binding;
        if (!(privateTabLayoutBinding4 == null || (pageControl2 = privateTabLayoutBinding4.pageControl) == null)) {
            // Page taps are reported back to onPageSelected.
            pageControl2.setListener(this);
        }
        // Before any model has loaded, the search bar stays invisible but keeps its space, and the
        // page control is removed. renderModel shows them once data arrives.
        if (((PrivateChatsVM) getViewController()).getModel() == null) {
            PrivateTabLayoutBinding privateTabLayoutBinding5 = this.binding;
            if (!(privateTabLayoutBinding5 == null || (searchBar2 = privateTabLayoutBinding5.searchBar) == null)) {
                ViewUtilsKt.setInvisible(searchBar2);
            }
            PrivateTabLayoutBinding privateTabLayoutBinding6 = this.binding;
            if (!(privateTabLayoutBinding6 == null || (pageControl = privateTabLayoutBinding6.pageControl) == null)) {
                ViewUtilsKt.setGone(pageControl);
            }
        }
        PrivateTabLayoutBinding privateTabLayoutBinding7 = this.binding;
        if (!(privateTabLayoutBinding7 == null || (searchBar = privateTabLayoutBinding7.searchBar) == null)) {
            // The search bar cannot be typed into in this tab.
            searchBar.disableEditing();
        }
        PrivateTabLayoutBinding privateTabLayoutBinding8 = this.binding;
        if (!(privateTabLayoutBinding8 == null || (imageButton = privateTabLayoutBinding8.backButton) == null)) {
            // The back button's clicks go to this fragment as its click listener.
            imageButton.setOnClickListener(this);
        }
    }

    @Override
    public void onChatDelete(String str) {
        // Launches the delete request in the view model's scope
        ((PrivateChatsVM) getViewController()).deleteChat(str);
    }

    @Override
    public void onRefresh() {
        // Reloads the page the view model is already on, so a refresh keeps the user on the same
        // page.
        PrivateChatsVM privateChatsVM = (PrivateChatsVM) getViewController();
        privateChatsVM.loadPage(((PrivateChatsVM) getViewController()).currentPage);
    }

    @Override
    public void onOtherClick(View view) {
        // A null view or any id other than the search action is ignored.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf != null && valueOf.intValue() == R.id.search_action) {
            // Leads to the search-friends screen through a navigation action that carries no
            // arguments.
            ActionOnlyNavDirections actionSearchFriends = new ActionOnlyNavDirections(R.id.action_search_friends);
            Intrinsics.checkNotNullExpressionValue(actionSearchFriends, "actionSearchFriends()");
            navigate(actionSearchFriends);
        }
    }

    @Override
    public void onPageSelected(int i) {
        PrivateChatsVM privateChatsVM = (PrivateChatsVM) getViewController();
        // The selected page number is passed unchanged to the view model, which loads that page.
        privateChatsVM.loadPage(i);
    }

    @Override
    public Class<PrivateChatsVM> getModelClazz() {
        // The view model type for this screen; the getViewController casts in this class depend on
        // it.
        return PrivateChatsVM.class;
    }

    @Override
    public int getStubLayout() {
        // Layout that setupContentView later binds as PrivateTabLayoutBinding.
        return R.layout.private_tab_layout;
    }
}

/*
 * Shows a paged list of forum conversations with two sort toggles, a new-topic button and a page
 * control, backed by ForumTabVM. setupContentView creates the binding, setupViews wires the
 * adapter, labels and click listeners, and renderModel pushes each ForumModel into the adapter,
 * sort icons and page control. Row callbacks, sort clicks, page picks and refresh all call back
 * into the view model (loadForum, likeForum, loadShareData), sharing its sortOrder, sortField,
 * page and shareChatId fields. handleOtherUpdate reacts to share data and share results by opening
 * the share dialog or a restriction dialog.
 */
package forum.tab.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionSet;

import app.Directions;
import app.ui.binding.ForumTabBinding;
import app.dialog.TimerInfoDialog;
import conversation.ConversationAdapter;
import app.leaderboards.ViewUtilsKt;
import app.session2.DialogHelper;
import app.session2.UserSession;
import app.ui.tab.TabContentFragment;
import ui.update.UIUpdate;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.common.model.PageInfo;
import org.pelrirel.balootmasters.common.model.SortingState;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.forum.model.ChatShareModel;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel;
import org.pelrirel.balootmasters.forum.tabs.forum.ShareDialogAction;
import org.pelrirel.balootmasters.forum.tabs.forum.model.ForumTabVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ForumTabView
    extends TabContentFragment
    implements PageControl.PageListener, ConversationAdapter.Listener {

    /**
     * The adapter gets this fragment as its listener, so row actions (reply, like, share, user
     * click, delete) come back to the methods below; renderModel replaces its topics on every
     * render.
     */
    public final ConversationAdapter chatAdapter = new ConversationAdapter(this);
    /**
     * onDestroyView sets this to null, which is why every method copies it to a local and null-checks it
     * first. After onDestroyView, view updates silently do nothing.
     */
    public ForumTabBinding binding;

    @Override
    public ViewDataBinding getBinding() { return binding; }

    @Override
    public Class<ForumTabVM> getModelClazz() {
        return ForumTabVM.class;
    }

    @Override
    public TransitionSet createTransitionSet() { return null; }

    @Override
    public int getStubLayout() { return R.layout.forum_tab_layout; }

    @Override
    public void setupContentView(View fragmentView) {
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
        // setupViews and renderModel read only this binding, so until it is set here their view
        // updates are skipped by the null checks.
        binding = ForumTabBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        ForumTabBinding forumTabBinding = binding;
        TextView textView = forumTabBinding == null ? null : forumTabBinding.badgeText;
        if (textView != null) {
            textView.setText(Directions.localize(this, "no_active_conversations"));
        }
        ForumTabBinding forumTabBinding2 = binding;
        RecyclerView recyclerView = forumTabBinding2 == null ? null : forumTabBinding2.recyclerView;
        if (recyclerView != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means items are not laid out
            // in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        ForumTabBinding forumTabBinding3 = binding;
        RecyclerView recyclerView2 = forumTabBinding3 == null ? null : forumTabBinding3.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.chatAdapter);
        }

        ForumTabBinding forumTabBinding4 = binding;
        Directions.recyclerBehavior(forumTabBinding4 == null ? null : forumTabBinding4.recyclerView, 0);

        ForumTabBinding forumTabBinding5 = binding;
        Button button = forumTabBinding5 == null ? null : forumTabBinding5.actionButton;
        if (button != null) {
            button.setText(Directions.localize(this, "new_topic"));
        }

        ForumTabBinding forumTabBinding6 = binding;
        TextView textView2 = forumTabBinding6 == null ? null : forumTabBinding6.tabLabel;
        if (textView2 != null) {
            textView2.setText(Directions.localize(this, "date"));
        }

        ForumTabBinding forumTabBinding7 = binding;
        TextView textView3 = forumTabBinding7 == null ? null : forumTabBinding7.tabLabelSelected;
        if (textView3 != null) {
            textView3.setText(Directions.localize(this, "tab_likes"));
        }

        // The fragment itself is the click listener for both sort icons here and for the action
        // button at the end of this method.
        ForumTabBinding forumTabBinding8 = binding;
        ImageView imageView = forumTabBinding8 == null ? null : forumTabBinding8.tabIcon;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        ForumTabBinding forumTabBinding9 = binding;
        ImageView imageView2 = forumTabBinding9 == null ? null : forumTabBinding9.tabIconSelected;
        if (imageView2 != null) {
            imageView2.setOnClickListener(this);
        }

        ForumTabBinding forumTabBinding10 = binding;
        PageControl pageControl = forumTabBinding10 == null ? null : forumTabBinding10.pageControl;
        if (pageControl != null) {
            pageControl.setListener(this);
        }

        // With no model loaded yet, the list area is hidden (invisible, keeping its layout space)
        // and the page control removed; renderModel makes the content group visible once data
        // arrives.
        if (((ForumTabVM) getViewController()).getModel() == null) {
            ForumTabBinding forumTabBinding11 = binding;
            Group group = forumTabBinding11 == null ? null : forumTabBinding11.contentGroup;
            if (group != null) {
                ViewUtilsKt.setInvisible(group);
            }
            ForumTabBinding forumTabBinding12 = binding;
            PageControl pageControl2 = forumTabBinding12 == null ? null : forumTabBinding12.pageControl;
            if (pageControl2 != null) {
                ViewUtilsKt.setGone(pageControl2);
            }
        }
        ForumTabBinding forumTabBinding13 = binding;
        BLTButton topicButton = forumTabBinding13 == null ? null : forumTabBinding13.actionButton;
        if (topicButton != null) {
            topicButton.setOnClickListener(this);
        }
    }

    @Override
    public void renderModel(BaseModel baseModel) {
        // The cast fails with ClassCastException for any model that is not a ForumModel, before
        // the null check runs.
        Intrinsics.checkNotNullParameter((ForumModel) baseModel, "modelData");
        ForumTabBinding forumTabBinding = binding;
        Group group = forumTabBinding == null ? null : forumTabBinding.contentGroup;
        if (group != null) {
            ViewUtilsKt.setVisible(group);
        }
        ConversationAdapter conversationAdapter = this.chatAdapter;
        // The whole topic list is swapped and a full notifyDataSetChanged redraws every row, so
        // the adapter keeps no diff of old items.
        conversationAdapter.topics = ((ForumModel) baseModel).getChatList();
        conversationAdapter.notifyDataSetChanged();
        // The empty-state text set in setupViews is shown only when the new list has zero items
        // and hidden otherwise.
        if (this.chatAdapter.getItemCount() > 0) {
            ForumTabBinding forumTabBinding2 = binding;
            TextView textView = forumTabBinding2 == null ? null : forumTabBinding2.badgeText;
            if (textView != null) {
                ViewUtilsKt.setGone(textView);
            }
        } else {
            ForumTabBinding forumTabBinding3 = binding;
            TextView textView2 = forumTabBinding3 == null ? null : forumTabBinding3.badgeText;
            if (textView2 != null) {
                ViewUtilsKt.setVisible(textView2);
            }
        }
        PageInfo pageInfo = ((ForumModel) baseModel).getPageInfo();
        ForumTabBinding forumTabBinding4 = binding;
        AppCompatImageView appCompatImageView = forumTabBinding4 == null ? null : forumTabBinding4.tabIcon;
        if (appCompatImageView != null) {
            SortingState sortOrder = ((ForumTabVM) getViewController()).sortOrder;
            Intrinsics.checkNotNullParameter(sortOrder, "sorting");
            // Ordinal 1 picks the ascending arrows, 2 the descending arrows, and any other ordinal
            // the neutral icon; for example, a sortOrder with ordinal 2 shows
            // sorting_arrows_descending. tabIcon reflects sortOrder and tabIconSelected reflects
            // sortField.
            int ordinal = sortOrder.ordinal();
            appCompatImageView.setImageResource(ordinal != 1
                ? (ordinal != 2 ? R.drawable.sorting_arrows_none : R.drawable.sorting_arrows_descending)
                : R.drawable.sorting_arrows_ascending);
        }
        ForumTabBinding forumTabBinding5 = binding;
        AppCompatImageView appCompatImageView2 = forumTabBinding5 == null ? null : forumTabBinding5.tabIconSelected;
        if (appCompatImageView2 != null) {
            SortingState sortField = ((ForumTabVM) getViewController()).sortField;
            Intrinsics.checkNotNullParameter(sortField, "sorting");
            int ordinal2 = sortField.ordinal();
            appCompatImageView2.setImageResource(ordinal2 != 1
                ? (ordinal2 != 2 ? R.drawable.sorting_arrows_none : R.drawable.sorting_arrows_descending)
                : R.drawable.sorting_arrows_ascending);
        }

        // The page control is hidden when there is no page info or at most one page; with page 2
        // of maxPage 3, layoutPages(2, 3) runs and the control is shown.
        if (pageInfo == null || pageInfo.getMaxPage() <= 1) {
            ForumTabBinding forumTabBinding11 = binding;
            PageControl pageControl = forumTabBinding11 == null ? null : forumTabBinding11.pageControl;
            if (pageControl != null) {
                ViewUtilsKt.setGone(pageControl);
            }
        } else {
            ForumTabBinding forumTabBinding6 = binding;
            PageControl pageControl2 = forumTabBinding6 == null ? null : forumTabBinding6.pageControl;
            if (pageControl2 != null) {
                pageControl2.layoutPages(pageInfo.getPage(), pageInfo.getMaxPage());
            }
            ForumTabBinding forumTabBinding7 = binding;
            PageControl pageControl3 = forumTabBinding7 == null ? null : forumTabBinding7.pageControl;
            if (pageControl3 != null) {
                ViewUtilsKt.setVisible(pageControl3);
            }
        }
    }

    /**
     * Reloads the page the view model last stored, keeping the current sort state.
     */
    @Override
    public void onRefresh() {
        ((ForumTabVM) getViewController()).loadForum(((ForumTabVM) getViewController()).page);
    }

    @Override
    public void onTopicReply(String title, String chatId, String extra) {
        // Navigation to an existing public chat happens only when both title and chatId are
        // present; otherwise the tap does nothing.
        if (title != null && chatId != null) {
            Directions.ActionOpenChat openChat =
                Directions.openChat(title, chatId, null, ChatType.PublicChat);
            Intrinsics.checkNotNullExpressionValue(openChat, "openChat(title, chatId, null, ChatType.PublicChat)");
            navigate(openChat);
        }
    }

    @Override

    public void onLikeClick(String chatId) {
        ForumTabVM vm = (ForumTabVM) getViewController();
        // shareChatId is overwritten even when chatId is null, but no like request is sent in that
        // case.
        vm.shareChatId = chatId;
        if (chatId != null) {
            vm.likeForum(chatId);
        }
    }

    @Override

    public void onChatShare(String chatId) {
        ForumTabVM vm = (ForumTabVM) getViewController();
        // The id is stored before the request so that handleOtherUpdate can open the share dialog
        // for this chat when the OpenShareChatModel arrives; a null chatId clears it and sends
        // nothing.
        vm.shareChatId = chatId;
        if (chatId != null) {
            vm.loadShareData(chatId);
        }
    }

    @Override

    public void handleOtherUpdate(UIUpdate uiUpdate) {
        Intrinsics.checkNotNullParameter(uiUpdate, "uiUpdate");
        BaseModel baseModel = uiUpdate.data;
        if (baseModel instanceof OpenShareChatModel) {
            OpenShareChatModel shareChatModel = (OpenShareChatModel) baseModel;
            String shareChatId = ((ForumTabVM) getViewController()).shareChatId;
            // Without a stored shareChatId the share data is dropped and no dialog opens; the
            // dialog is shown through showDialogOnce under the tag ShareDialog with this fragment
            // passed in.
            if (shareChatId != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ViewUtilsKt.showDialogOnce(childFragmentManager, "ShareDialog",
                    new ShareDialogAction(shareChatId, shareChatModel, this));
            }
        } else if (baseModel instanceof ChatShareModel) {
            User user = UserSession.user;
            // The restriction dialog is shown for a non-VIP user whose level is below
            // UserSession.pageSize, or whenever lastSyncTime is not 0. A null user counts as
            // non-VIP with level 1.
            if (((user == null ? 0 : user.getVip()) <= 0 && UserSession.pageSize > (user == null ? 1 : user.getLevel())) || UserSession.lastSyncTime != 0) {
                long syncTime = UserSession.lastSyncTime;
                int pageSize = UserSession.pageSize;
                User currentUser = UserSession.user;
                // levelLocked is true when the required level exceeds the user's level, counting a
                // missing user as level 0; for example, pageSize 5 and level 3 give true. pageSize
                // is passed as the required level and lastSyncTime as the timer value.
                boolean levelLocked = pageSize > (currentUser == null ? 0 : currentUser.getLevel());
                int restrictedLevel = UserSession.pageSize;
                String localize = Directions.localize(this, "chat_level_restriction");
                DialogHelper.showRestrictionDialog$default(DialogHelper.INSTANCE, this, false, false, null, levelLocked, restrictedLevel, localize, false, null, false, syncTime, 910);
            }
        }
    }

    @Override

    public void onUserClick(String userId, int clubId) {
        Directions.ActionProfileGlobal actionProfileGlobal = Directions.profileGlobal(userId, clubId);
        Intrinsics.checkNotNullExpressionValue(actionProfileGlobal, "actionProfileGlobal(userId, clubId)");
        navigate(actionProfileGlobal);
    }

    @Override

    public void onChatDelete(String chatId) {
    }

    @Override

    public void onOtherClick(View view) {
        // The model may be null before the first load; only the new-topic branch requires it,
        // while the sort branches fall back to page 1.
        ForumModel model = ((ForumTabVM) getViewController()).getModel();
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        PageInfo pageInfo;
        // Date sorting advances sortOrder to its next state and resets sortField to None, so only
        // one sort drives the reload; the reload uses the current page from the model's page info,
        // or 1 if there is none.
        if (viewId != null && viewId.intValue() == R.id.date_sorting) {
            ForumTabVM forumTabVM = (ForumTabVM) getViewController();
            if (model == null) {
                pageInfo = null;
            } else {
                pageInfo = model.getPageInfo();
            }
            int page = pageInfo != null ? pageInfo.getPage() : 1;
            SortingState nextSortingState = ((ForumTabVM) getViewController()).sortOrder.nextSortingState();
            Intrinsics.checkNotNullParameter(nextSortingState, "<set-?>");
            forumTabVM.sortOrder = nextSortingState;
            ((ForumTabVM) getViewController()).sortField = SortingState.None;
            ((ForumTabVM) getViewController()).loadForum(page);
        } else if (viewId != null && viewId.intValue() == R.id.likes_sorting) {
            ForumTabVM forumTabVM2 = (ForumTabVM) getViewController();
            if (model == null) {
                pageInfo = null;
            } else {
                pageInfo = model.getPageInfo();
            }
            int page2 = pageInfo != null ? pageInfo.getPage() : 1;
            SortingState nextSortingState2 = ((ForumTabVM) getViewController()).sortField.nextSortingState();
            Intrinsics.checkNotNullParameter(nextSortingState2, "<set-?>");
            forumTabVM2.sortField = nextSortingState2;
            ((ForumTabVM) getViewController()).sortOrder = SortingState.None;
            ((ForumTabVM) getViewController()).loadForum(page2);
        } else if (viewId != null && viewId.intValue() == R.id.new_topic_btn && model != null) {
            if (model.getCanStart()) {
                Directions.ActionOpenChat openChat = Directions.openChat(UserSession.username, null, null, ChatType.PublicChat);
                Intrinsics.checkNotNullExpressionValue(openChat, "openChat(UserSession.username, null, null, ChatType.PublicChat)");
                navigate(openChat);
            } else if (model.getMutedUntil() > 0) {
                String title = Directions.localize(this, "info");
                String localize = Directions.localize(this, "muted_in_chat_info");
                // mutedUntil is scaled by 1000 before being stored as remainingMillis, so a value
                // of 90 becomes 90000.
                long mutedUntil = model.getMutedUntil() * 1000L;

                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(localize, "message");
                // The title, layout and header flag go into the arguments bundle, while the
                // message and remaining time are set directly on the dialog's fields before it is
                // shown under the tag InfoWithTimerDialog.
                TimerInfoDialog dialog = new TimerInfoDialog();
                Bundle args = new Bundle();
                Intrinsics.checkNotNullParameter(title, "title");
                args.putString("key_title", title);
                args.putInt("key_layout", R.layout.info_timer_dialog);
                args.putBoolean("info_header_dialog", true);
                dialog.message = localize;
                dialog.remainingMillis = mutedUntil;
                dialog.setArguments(args);
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                dialog.show(childFragmentManager, "InfoWithTimerDialog");
            } else {
                DialogHelper instance = DialogHelper.INSTANCE;
                String localize2 = Directions.localize(this, "chat_level_restriction");
                DialogHelper.showRestrictionDialog$default(instance, this, false, model.isVipLocked(), "chat_vip_restriction", model.isLevelLocked(), model.getLevel(), localize2, false, null, false, 0L, 1922);
            }
        }
    }

    @Override

    public void onPageSelected(int page) {
        ((ForumTabVM) getViewController()).loadForum(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared after the view hierarchy is gone so the fragment holds no
        // destroyed views; later calls see null and skip their updates.
        this.binding = null;
    }
}

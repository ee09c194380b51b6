/*
 * Hosts a four-tab conversation screen (global chat, club chat, forum, private chat) on top of
 * TabHostFragment. onCreateView picks the start tab from the "startTab" argument, defaulting to 2,
 * and moves to tab 3 when UserSession flags hide the chosen tab. setupViews then hides tab buttons
 * from the same flags and from club membership. After each tab button update, the header title and
 * an extra header button follow the selected tab. The extra button shows only on tab 0 and opens a
 * rules dialog whose texts are looked up in Localizer, falling back to short plain words.
 */
package org.pelrirel.balootmasters.forum;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.Directions;
import app.ui.binding.TabHostBinding;
import conversation.ConversationsTabHostArgs;
import conversation.MessageFragment;
import forum.tab.view.ForumTabView;
import app.forum.club.ClubChatTabView;
import app.ui.forum.privatechat.PrivateChatFragment;
import conversation.viewmodel.ConversationViewModel;
import app.session2.UserSession;
import app.ui.tab.TabHostFragment;
import app.leaderboards.ViewUtilsKt;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.forum.tabs.globalchat.GlobalChatTabView;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ConversationsTabHost extends TabHostFragment<BaseModel, ConversationViewModel> {

    /**
     * Set in setupHeader and cleared in onDestroyView so the fragment keeps no reference to a
     * destroyed view; stays null when the header layout has no such id.
     */
    public View headerExtraButton;

    /**
     * Returned by getTitle and rewritten by each updateTitle call; empty until the first update.
     */
    public String title = "";

    @Override
    public int getTabCount() {
        // Must agree with the four indices handled in createTabFragment and getTabInfo.
        return 4;
    }

    @Override
    public Fragment createTabFragment(int tab) {
        // Any index outside 0 to 2, including negatives, produces the private chat fragment.
        switch (tab) {
            case 0:
                return new GlobalChatTabView();
            case 1:
                return new ClubChatTabView();
            case 2:
                return new ForumTabView();
            case 3:
            default:
                return new PrivateChatFragment();
        }
    }

    @Override
    public Pair<Integer, String> getTabInfo(int tab) {
        // Each pair links a tab button id to its localized label, in the same index order as
        // createTabFragment.
        switch (tab) {
            case 0:
                return new Pair<>(R.id.chat_tab, Directions.localize(this, "tab_global"));
            case 1:
                return new Pair<>(R.id.club_chat_tab, Directions.localize(this, "tab_profile_club"));
            case 2:
                return new Pair<>(R.id.forum_tab, Directions.localize(this, "tab_forum"));
            case 3:
            default:
                return new Pair<>(R.id.private_tab, Directions.localize(this, "tab_private"));
        }
    }

    @Override
    public void updateTabButtons() {
        super.updateTabButtons();
        // Title and extra button are refreshed from the controller's selected tab after the base
        // class updates the buttons.
        updateTitle(getViewController().selectedTab);
        updateExtraButton(getViewController().selectedTab);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public final void updateTitle(int selectedTab) {
        // Every tab other than 0, 1 and 2 gets the private chat title.
        switch (selectedTab) {
            case 0:
                title = Directions.localize(this, "vc_title_global_chat");
                break;
            case 1:
                title = Directions.localize(this, "vc_title_tab_club_chat");
                break;
            case 2:
                title = Directions.localize(this, "vc_title_tab_forum");
                break;
            default:
                title = Directions.localize(this, "vc_title_tab_private");
                break;

        }
        setTitleText(title);
    }

    public final void updateExtraButton(int selectedTab) {
        // The extra header button is shown only on global chat; a missing button is skipped in
        // both branches.
        if(selectedTab == 0) {
            if(headerExtraButton != null) {
                ViewUtilsKt.setVisible(headerExtraButton);
            }
        } else {
            if(headerExtraButton != null) {
                ViewUtilsKt.setInvisible(headerExtraButton);

            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.conversations_tabs;
    }

    @Override
    public Class<ConversationViewModel> getModelClazz() {
        return ConversationViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Forum is the start tab when no argument supplies one.
        defaultTab = 2;
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Start tab from the navigation arguments
            final HashMap<String, Object> args = new HashMap<>();
            bundle.setClassLoader(ConversationsTabHostArgs.class.getClassLoader());
            // The key is checked first because Bundle.getInt returns 0 for a missing key, which
            // would otherwise switch the start tab to global chat.
            if (bundle.containsKey("startTab")) {
                args.put("startTab", bundle.getInt("startTab"));
            }
            if (args.containsKey("startTab")) {
                defaultTab = (Integer) args.get("startTab");
            }
        }
        // A start tab whose button setupViews hides falls back to private chat. Global chat needs
        // showGlobalChat and forum needs showForum.
        if (defaultTab == 0 && !UserSession.showGlobalChat
                || defaultTab == 2 && !UserSession.showForum ) {
            defaultTab = 3;
        }
        // The title for the start tab is set before the base view is built.
        updateTitle(defaultTab);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        headerExtraButton = null;
    }

    @Override
    public void setupCloseButton(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupCloseButton(view);
        View closeButton = view.findViewById(R.id.header_close);
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        // The base setup runs first, then the header close button is removed from the layout;
        // checkNotNullExpressionValue throws if the layout lacks the id.
        ViewUtilsKt.setGone(closeButton);
    }

    @Override
    public void setupHeader(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupHeader(view);
        headerExtraButton = view.findViewById(R.id.header_extra_btn);
        if(headerExtraButton != null) {
            // Clicks reach onOtherClick, which opens the rules dialog by matching this id.
            headerExtraButton.setOnClickListener(this);
        }
        // Initial visibility follows the start tab resolved in onCreateView.
        updateExtraButton(defaultTab);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Pair<?, ?> pair;
        View view;
        if(!UserSession.showGlobalChat) {
            // tabButtons maps a button id to a pair whose second element is the button view;
            // absent entries or views are skipped.
            if ((pair = tabButtons.get(R.id.chat_tab, null)) != null && (view = (View) pair.getSecond()) != null) {
                ViewUtilsKt.setGone(view);
            }
        }
        if(!UserSession.showForum) {
            if ((pair = tabButtons.get(R.id.forum_tab, null)) != null && (view = (View) pair.getSecond()) != null) {
                ViewUtilsKt.setGone(view);
            }
        }

        // The private button is hidden only when both global chat and forum are hidden.
        if (!UserSession.showGlobalChat && !UserSession.showForum ) {
            if ((pair = tabButtons.get(R.id.private_tab, null)) != null && (view = (View) pair.getSecond()) != null) {
                ViewUtilsKt.setGone(view);
            }
        }

        // Without a club id, the club chat button is removed; it is looked up through the
        // binding's container, so nothing happens while the binding is null.
        if(UserSession.clubId == null) {
            AppCompatButton clubChatButton;
            FrameLayout frameLayout = null;
            TabHostBinding binding = this.binding;
            if (binding != null) {
                frameLayout = binding.container;
            }
            if (frameLayout != null && (clubChatButton = (AppCompatButton) frameLayout.findViewById(R.id.club_chat_tab)) != null) {
                ViewUtilsKt.setGone(clubChatButton);
            }
        }
    }

    @Override
    public void onOtherClick(View view) {
        super.onOtherClick(view);
        // Only the extra header button opens the dialog; every click still goes to the base
        // handler first.
        if(view != null && view.getId() == R.id.header_extra_btn) {
            final MessageFragment dialog = new MessageFragment();
            final String ResourceName = "global_chat_rules";
            String key = "Common." + ResourceName;
            // Three-way lookup of "Common.global_chat_rules". With no Localizer the text is null,
            // a key missing from the locale logs an error and gives "", and a null string map logs
            // an error and keeps the full key.
            Localizer localizer = Localizer.instance;
            TranslationBundle translations;
            Map<String, String> strings;
            if (localizer == null) {
                key = null;
            } else {
                translations = localizer.currentLocale;
                if (translations != null && (strings = translations.translations) != null) {
                    if (strings.containsKey(key)) {
                        key = strings.get(key);
                    } else {
                        Log.e("Localizer", key + " not found in current locale");
                        key = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (key == null) {
                        key = "";
                    }
                }
            }
            // Null or blank text falls back to the bare name, so a missing key shows
            // "global_chat_rules".
            dialog.message = (key == null || StringsKt.isBlank(key)) ? ResourceName : key;
            final Bundle args = new Bundle();
            // Same lookup for the title. With a null string map the title stays "Common.rules",
            // which is not blank, so the full key is shown instead of "rules".
            String titleText = "Common." + "rules";
            localizer = Localizer.instance;
            if (localizer == null) {
                titleText = null;
            } else {
                translations = localizer.currentLocale;
                if (translations != null && (strings = translations.translations) != null) {
                    if (strings.containsKey(titleText)) {
                        titleText = strings.get(titleText);
                    } else {
                        Log.e("Localizer", titleText + " not found in current locale");
                        titleText = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (titleText == null) {
                        titleText = "";
                    }
                }
            }
            if (titleText == null || StringsKt.isBlank(titleText)) {
                titleText = "rules";
            }
            args.putString("key_title", titleText);
            args.putInt("key_layout", R.layout.single_message_dialog);
            // The close label starts as null, so with no Localizer it becomes "close". A null
            // string map gives "Common.close", and a missing key gives "", which also becomes
            // "close".
            final String CloseText = "Common." + "close";
            String buttonName = null;
            localizer = Localizer.instance;
            if (localizer != null) {
                translations = localizer.currentLocale;
                if (translations != null && (strings = translations.translations) != null) {
                    if (strings.containsKey(CloseText)) {
                        buttonName = strings.get(CloseText);
                    } else {
                        Log.e("Localizer", CloseText + " not found in current locale");
                        buttonName = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    buttonName = CloseText;
                }
            }
            if (buttonName == null || StringsKt.isBlank(buttonName)) {
                buttonName = "close";
            }
            args.putBoolean("add_first_button", true);
            args.putString("first_button_title", buttonName);
            dialog.setArguments(args);
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // Shown through the child fragment manager under the tag "RulesDialog".
            dialog.show(childFragmentManager, "RulesDialog");
        }
    }

    @Override
    public void renderModel(BaseModel modelData) {
        // Nothing is rendered; the model is only null-checked.
        Intrinsics.checkNotNullParameter(modelData, "modelData");
    }
}

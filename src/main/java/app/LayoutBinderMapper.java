/*
 * Maps Android layout resources to generated binding classes for the data binding library, and
 * maps root-view tag strings back to resource ids. The static layoutIds table turns each R.layout
 * id into a local id from 1 to 124. getDataBinder uses that local id and the string tag on the
 * inflated root view to construct one ViewDataBinding subclass: ids 1–50 go to an inline switch,
 * 51–100 to getBindingFromFirstGroup and 101–124 to getBindingFromSecondGroup. getLayoutId works
 * in the other direction through InnerLayoutIdLookup.sKeys, so the constants, both tables and the
 * switches have to be changed together.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.BlitzTitleBinding;
import app.ui.binding.BlitzTitleBinding2;
import app.ui.binding.ChatBinding2;
import app.ui.binding.BlitzRoundBinding;
import app.ui.binding.PlayerResultsBinding;
import app.ui.binding.DuelResultBindingImpl;
import app.ui.binding.TodayMessageBinding;
import app.ui.binding.TodayPlayerBinding;
import app.ui.binding.CommentsSectionBinding;
import app.ui.binding.FeedPostBinding;
import app.ui.binding.FamePointsBinding5;
import app.ui.binding.FamePointsBinding2;
import app.ui.binding.FamePriceBinding;
import app.ui.binding.FamePointsBinding4;
import app.ui.binding.ChatViewBinding2;
import app.ui.binding.ChatBinding4;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.MatchResultBinding;
import app.ui.binding.MatchResultBinding2;
import app.ui.binding.ResultBinding;
import app.ui.binding.MatchResultBinding3;
import app.ui.binding.TournamentRowBinding;
import app.ui.binding.RankRowBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.ClubInfoBinding;
import app.ui.binding.ClubProfileBinding;
import app.ui.binding.ClubDetailsBinding;
import app.ui.binding.ClubDetailsBinding2;
import app.ui.binding.ClubJoinBinding;
import app.ui.binding.ClubJoinBinding2;
import app.ui.binding.ClubBinding3;
import app.ui.binding.PlayerItemBinding;
import app.ui.binding.PlayerOptionsBinding;
import app.ui.binding.ClubMembersBinding2;
import app.ui.binding.ClubMembersBinding5;
import app.ui.binding.ClubMembersBinding;
import app.ui.binding.ClubMembersBinding4;
import app.ui.binding.ExpandableRecyclerBinding;
import app.ui.binding.PackItemBinding;
import app.ui.binding.PhrasePackItemBinding;
import app.ui.binding.ClubRankBinding;
import app.ui.binding.ClubPlacesBinding;
import app.ui.binding.ClubRankingLayoutBinding;
import app.ui.binding.ClubRankingBinding;
import app.ui.binding.RewardsInfoBinding;
import app.ui.binding.RewardsListBinding;
import app.ui.binding.RankingBinding4;
import app.ui.binding.RankingBinding5;
import app.ui.binding.RankingBinding6;
import app.ui.binding.RankingTabsBinding2;
import app.ui.binding.ClubBinding4;
import app.ui.binding.ClubsBinding;
import app.ui.binding.ClubsListBinding;
import app.ui.binding.ClubsHeaderBinding;
import app.ui.binding.TrophyInfoBinding;
import app.ui.binding.TrophyItemBinding;
import app.ui.binding.TrophyInfoBinding3;
import app.ui.binding.TrophyInfoBinding2;
import app.ui.binding.TrophyItemBinding2;
import app.ui.binding.TrophyItemBinding3;
import app.ui.binding.TrophyExpandableBinding;
import app.ui.binding.ClubTrophyItemLayoutBinding;
import app.ui.binding.ClubListBinding4;
import app.ui.binding.ClubListBinding2;
import app.ui.binding.ClubListBinding5;
import app.ui.binding.ClubListBinding3;
import app.ui.binding.LoginPopupBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MessageItemBinding2;
import app.ui.binding.BetOptionsBinding;
import app.ui.binding.TableOptionsBinding;
import app.ui.binding.GameSettingsBinding;
import app.ui.binding.CreateTableBinding;
import app.ui.binding.ClubCreateBinding;
import app.ui.binding.ClubJoinSettingsBinding;
import app.ui.binding.ClubJoinSettingsBinding2;
import app.ui.binding.CreateClubBinding;
import app.ui.binding.DonationItemBinding;
import app.ui.binding.DonationListBinding;
import app.ui.binding.DonationListLayoutBinding;
import app.ui.binding.DonationItemsBinding;
import app.ui.binding.MatchResultBinding7;
import app.ui.binding.MatchResultBinding8;
import app.ui.binding.ClubMatchResultBinding;
import app.ui.binding.MatchResultBinding6;
import app.ui.binding.InfoDialogBinding;
import app.ui.binding.FamePointsBinding3;
import app.ui.binding.ClubJoinSettingsBinding3;
import app.ui.binding.PhrasesListBinding;
import app.ui.binding.RoundScoreBinding;
import app.ui.binding.GameOverBinding;
import app.ui.binding.GameEndBinding;
import app.ui.binding.RubiesExchangeBinding;
import app.ui.binding.RubiesExchangeBinding2;
import app.ui.binding.RubyExchangeBinding;
import app.ui.binding.RubiesExchangeBinding3;
import app.ui.binding.FamePointsBinding;
import app.ui.binding.ClubSettingsBinding2;
import app.ui.binding.TableFilterBinding;
import app.ui.binding.ClubSettingsBinding;
import app.ui.binding.ClubFilterBinding;
import app.ui.binding.ForumTopicsBinding;
import app.ui.binding.TopicListBinding;
import app.ui.binding.ForumTopicsBindingImpl;
import app.ui.binding.ClubTopicsBinding;
import app.ui.binding.ShopItemBinding;
import app.ui.binding.SearchWithActionBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.GameLayoutBinding2;
import app.ui.binding.GameLayoutBinding3;
import app.ui.binding.ChatBinding3;
import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.MessageItemBindingImpl;
import app.ui.binding.MenuGridBinding;
import app.ui.binding.MainMenuBinding2;
import app.ui.binding.MainMenuBinding;
import app.ui.binding.TextScrollBinding;
import app.ui.binding.InviteFriendsBinding3;
import app.ui.binding.InviteFriendsBindingImpl;
import app.ui.binding.InviteFriendsBinding2;
import app.ui.binding.PlayerApprovalBinding2;
import app.ui.binding.PlayerApprovalBinding;
import app.ui.binding.PendingPlayerBinding;
import app.ui.binding.JoinRequestsBinding2;
import app.ui.binding.JoinRequestsBinding;
import app.ui.binding.MyRankBinding2;
import app.ui.binding.MyRankBinding;
import app.ui.binding.LeagueRankBinding;
import app.ui.binding.LeagueMyRankBinding;
import app.ui.binding.PlayerPositionBinding;
import app.ui.binding.PlayerInfoBindingImpl;
import app.ui.binding.LeagueImageBinding;
import app.ui.binding.LeagueBinding;
import app.ui.binding.LeagueTabsBinding2;
import app.ui.binding.LeagueTabsBinding;
import app.ui.binding.LeagueTabsBinding3;
import app.ui.binding.InfoSectionsBinding2;
import app.ui.binding.InfoSectionsBindingImpl;
import app.ui.binding.RankingRowBinding;
import app.ui.binding.TournamentRowBinding2;
import app.ui.binding.RankingItemBinding;
import app.ui.binding.LobbyBinding;
import app.ui.binding.LobbyTabsBinding;
import app.ui.binding.RankingPlayerBinding;
import app.ui.binding.RankingPlayerBinding2;
import app.ui.binding.SplashBinding2;
import app.ui.binding.SplashBinding;
import app.ui.binding.MatchResultBinding5;
import app.ui.binding.MatchEndBinding;
import app.ui.binding.ClubMatchBinding;
import app.ui.binding.MatchSummaryBinding2;
import app.ui.binding.SplashLoginBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MyClubBinding;
import app.ui.binding.MyClubBinding2;
import app.ui.binding.MyRankBinding3;
import app.ui.binding.MessageItemBinding3;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.SocialTabsBinding;
import app.ui.binding.FriendsBinding;
import app.ui.binding.TabbedInboxBinding;
import app.ui.binding.FriendsTabsBinding;
import app.ui.binding.SocialFriendsBinding2;
import app.ui.binding.SocialFriendsBinding;
import app.ui.binding.SocialFriendsBinding3;
import app.ui.binding.OnlineFriendsBindingImpl;
import app.ui.binding.SearchListBinding;
import app.ui.binding.PhoneVerifyBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.RegisterStepBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.RegistrationStepBindingImpl;
import app.ui.binding.RegistrationStepBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.ClubBinding;
import app.ui.binding.ClubBinding2;
import app.ui.binding.ClubGeneralBinding2;
import app.ui.binding.ClubLayoutBinding;
import app.ui.binding.PlayerProfileBinding;
import app.ui.binding.PlayerProfileBinding3;
import app.ui.binding.PlayerProfileBinding4;
import app.ui.binding.PlayerProfileBinding2;
import app.ui.binding.ChangeNameDialogBindingImpl;
import app.ui.binding.ChangeNameBinding;
import app.ui.binding.FriendsBinding2;
import app.ui.binding.FriendsListBinding3;
import app.ui.binding.FriendsTabBinding;
import app.ui.binding.FriendsListBinding2;
import app.ui.binding.PlayerProfileBinding5;
import app.ui.binding.ClubProfileBindingImpl;
import app.ui.binding.ClubProfileBinding2;
import app.ui.binding.ProfileGalleryBinding;
import app.ui.binding.PlayerRankingBinding;
import app.ui.binding.RulesLayoutBinding2;
import app.ui.binding.TutorialInfoBinding;
import app.ui.binding.RankingBinding3;
import app.ui.binding.RankingTabsBinding;
import app.ui.binding.RankingBinding;
import app.ui.binding.RankingBinding2;
import app.ui.binding.GameResultBindingImpl;
import app.ui.binding.MatchResultLayoutBinding;
import app.ui.binding.MatchResultBinding4;
import app.ui.binding.GameResultBinding;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RedeemCodeBinding;
import app.ui.binding.RedeemCodeBinding3;
import app.ui.binding.PrizeRewardBinding;
import app.ui.binding.RewardDialogBinding;
import app.ui.binding.RulesBinding7;
import app.ui.binding.SearchListBinding3;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsLayoutBinding;
import app.ui.binding.PlayerActionItemBinding;
import app.ui.binding.PlayerActionBinding;
import app.ui.binding.FriendItemBinding;
import app.ui.binding.SocialFriendItemBinding;
import app.ui.binding.SpectateTableBindingImpl;
import app.ui.binding.TableSpectateBinding;
import app.ui.binding.StoreItemBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TwoTitleBinding;
import app.ui.binding.VipCardsBinding2;
import app.ui.binding.VipCardsBinding;
import app.ui.binding.TimedOfferItemBindingImpl;
import app.ui.binding.StoreItemBinding2;
import app.ui.binding.ArchiveBinding;
import app.ui.binding.ShopBinding;
import app.ui.binding.InboxBinding;
import app.ui.binding.StoreLayoutBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.VipRewardsBinding2;
import app.ui.binding.VipRewardsBindingImpl;
import app.ui.binding.VipRewardsBinding;
import app.ui.binding.VipRewardsLayoutBinding;
import app.ui.binding.TabHolderBinding;
import app.ui.binding.EventInfoBinding2;
import app.ui.binding.TournamentInfoBinding;
import app.ui.binding.TournamentBinding;
import app.ui.binding.EventInfoBinding;
import app.ui.binding.SpectatorTabBinding;
import app.ui.binding.SpectatorGameBinding;
import app.ui.binding.ResourceBarBinding;
import app.ui.binding.ResourceBarBinding2;
import app.ui.binding.TimedOfferBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.SocialTabBinding;
import app.ui.binding.FriendsListBinding;
import app.ui.binding.PlayersListBinding;
import app.ui.binding.PlayerListBinding;
import app.ui.binding.TrophyItemBinding5;
import app.ui.binding.TrophyItemLayoutBinding;
import app.ui.binding.TrophyItemBinding6;
import app.ui.binding.TrophyItemBindingImpl;
import app.ui.binding.TrophyItemBinding9;
import app.ui.binding.TrophyBinding;
import app.ui.binding.TrophyItemBinding7;
import app.ui.binding.TrophyItemBinding8;
import app.ui.binding.MenuBarBinding;
import app.ui.binding.MainMenuBinding3;
import app.ui.binding.ScoreBoardBinding;
import app.ui.binding.GameResultBinding2;
import app.ui.binding.RulesBinding9;
import app.ui.binding.RulesBinding8;
import app.ui.binding.RulesBinding2;
import app.ui.binding.RulesBinding;
import app.ui.binding.RulesBinding3;
import app.ui.binding.RulesBinding4;
import app.ui.binding.RulesBinding6;
import app.ui.binding.RulesBinding5;
import app.ui.binding.RulesDialogBinding;
import app.ui.binding.RulesDialogLayoutBinding;
import app.ui.binding.VipCarouselBinding2;
import app.ui.binding.VipCarouselBinding3;
import app.ui.binding.VipFooterBinding2;
import app.ui.binding.TournamentTableBinding;
import app.ui.binding.GameTableBinding;
import app.ui.binding.GamesListBinding;
import app.ui.binding.GamesTabBinding;

import org.pelrirel.balootmasters.R;

/**
 * Extends DataBinderMapper, so it is called with a layout resource id and a root view and answers
 * with a binding or null. It keeps no instance state. Every lookup reads one of the two static
 * tables, and each table is filled once when its class is initialised.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local ids are consecutive integers from 1 to 124. None is 0, because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder treats that 0 as an unknown layout.
     */
    final static int LAYOUT_BLITZLAYOUT = 1;

    final static int LAYOUT_BLITZROUNDHEADER = 2;

    final static int LAYOUT_BLITZROUNDITEM = 3;

    final static int LAYOUT_BLITZTEAM = 4;

    final static int LAYOUT_CHATITEM = 5;

    final static int LAYOUT_CHATVIEW = 6;

    final static int LAYOUT_CLUBAVATARLAYOUT = 7;

    final static int LAYOUT_CLUBCHATLAYOUT = 8;

    final static int LAYOUT_CLUBCUSTOMIZATIONLAYOUT = 9;

    final static int LAYOUT_CLUBDUELLAYOUT = 10;

    final static int LAYOUT_CLUBDUELMEMBERITEM = 11;

    final static int LAYOUT_CLUBFRAMELAYOUT = 12;

    final static int LAYOUT_CLUBGENERALLAYOUT = 13;

    final static int LAYOUT_CLUBITEM = 14;

    final static int LAYOUT_CLUBITEMHEADER = 15;

    final static int LAYOUT_CLUBMEMBERITEM = 16;

    final static int LAYOUT_CLUBMEMBERSHEADER = 17;

    final static int LAYOUT_CLUBMEMBERSLAYOUT = 18;

    final static int LAYOUT_CLUBPHRASE = 19;

    final static int LAYOUT_CLUBRANKINGHEADER = 20;

    final static int LAYOUT_CLUBRANKINGSINFO = 21;

    final static int LAYOUT_CLUBRANKINGSVIEW = 22;

    /**
     * This id is put into layoutIds together with R.layout.club_veltalin_view, and its switch case
     * compares tags for that file. To trace it, follow the number rather than the spelling of the
     * constant.
     */
    final static int LAYOUT_CLUBTROPHIESVIEW = 23;

    final static int LAYOUT_CLUBTROPHYCOMPAREITEM = 24;

    final static int LAYOUT_CLUBTROPHYITEM = 25;

    final static int LAYOUT_CLUBSLAYOUT = 26;

    final static int LAYOUT_CONNECTACCOUNTDIALOG = 27;

    final static int LAYOUT_CONVERSATIONITEM = 28;

    final static int LAYOUT_CREATEAGAMEDIALOG = 29;

    final static int LAYOUT_CREATECLUBDIALOG = 30;

    final static int LAYOUT_DONATIONITEMCOMPACT = 31;

    final static int LAYOUT_DONATIONROWONEITEM = 32;

    final static int LAYOUT_DONATIONROWTHREEITEMS = 33;

    final static int LAYOUT_DONATIONROWTWOITEMS = 34;

    final static int LAYOUT_DUELOVERDIALOG = 35;

    final static int LAYOUT_EDITCLUBDESCRIPTIONDIALOG = 36;

    final static int LAYOUT_EDITJOINREQUIREMENTS = 37;

    final static int LAYOUT_EDITPHRASESVIEW = 38;

    final static int LAYOUT_ENDDEALDIALOG = 39;

    final static int LAYOUT_ENDGAMEDIALOG = 40;

    final static int LAYOUT_EXCHANGERUBIESDIALOG = 41;

    final static int LAYOUT_EXPANDDIALOG = 42;

    final static int LAYOUT_FILTERDIALOG = 43;

    final static int LAYOUT_FORUMTABLAYOUT = 44;

    final static int LAYOUT_FRAMEITEM = 45;

    final static int LAYOUT_FRIENDSVIEW = 46;

    final static int LAYOUT_GALLERYLAYOUT = 47;

    final static int LAYOUT_GAMELAYOUT = 48;

    final static int LAYOUT_GLOBALCHATLAYOUT = 49;

    /**
     * 50 is the last id served by the inline switch in getDataBinder, because integer division
     * gives (50 - 1) / 50 = 0.
     */
    final static int LAYOUT_HISTORYITEM = 50;

    /**
     * 51 is the first id handled by getBindingFromFirstGroup, because (51 - 1) / 50 = 1 in integer
     * division.
     */
    final static int LAYOUT_HOMEMENUVIEW = 51;

    final static int LAYOUT_HOMEVIEW = 52;

    final static int LAYOUT_INFOVIEW = 53;

    final static int LAYOUT_INVITEFRIENDSLAYOUT = 54;

    final static int LAYOUT_JOINREQUESTITEM = 55;

    final static int LAYOUT_JOINREQUESTSHEADER = 56;

    final static int LAYOUT_LEAGUEHEADER = 57;

    final static int LAYOUT_LEAGUERANKINGITEM = 58;

    final static int LAYOUT_LEAGUETYPEITEM = 59;

    final static int LAYOUT_LEAGUEVIEW = 60;

    final static int LAYOUT_LEAGUESINFO = 61;

    final static int LAYOUT_LOBBYHEADERITEM = 62;

    final static int LAYOUT_LOBBYLAYOUT = 63;

    final static int LAYOUT_LOBBYPARICIPENTITEM = 64;

    final static int LAYOUT_LOGINLAYOUT = 65;

    final static int LAYOUT_MAINDUELDIALOG = 66;

    final static int LAYOUT_MAINLOGINVIEW = 67;

    final static int LAYOUT_MYCLUBRANKLAYOUT = 68;

    final static int LAYOUT_MYRANKLAYOUT = 69;

    final static int LAYOUT_NOTIFICATIONITEM = 70;

    final static int LAYOUT_NOTIFICATIONSLAYOUT = 71;

    final static int LAYOUT_OFFLINEFRIENDSHEADER = 72;

    final static int LAYOUT_ONLINEFRIENDSHEADER = 73;

    final static int LAYOUT_ONLINEUSERS = 74;

    final static int LAYOUT_PHONEAUTHSTEP1 = 75;

    final static int LAYOUT_PHONEAUTHSTEP2 = 76;

    final static int LAYOUT_PHONEAUTHSTEP3 = 77;

    final static int LAYOUT_PRIVATETABLAYOUT = 78;

    final static int LAYOUT_PROFILECLUBVIEW = 79;

    final static int LAYOUT_PROFILEDIALOGINGAME = 80;

    final static int LAYOUT_PROFILEIMAGELAYOUT = 81;

    final static int LAYOUT_PROFILESOCIALVIEW = 82;

    final static int LAYOUT_PROFILEVIEW = 83;

    final static int LAYOUT_RANKINGHEADER = 84;

    final static int LAYOUT_RANKINGINFO = 85;

    final static int LAYOUT_RANKINGVIEW = 86;

    final static int LAYOUT_RECENTGAMESITEM = 87;

    final static int LAYOUT_RECENTGAMESLAYOUT = 88;

    final static int LAYOUT_REDEEMCODEREWARDITEM = 89;

    final static int LAYOUT_REDEEMCODEVIEW = 90;

    final static int LAYOUT_REWARDSDIALOG = 91;

    final static int LAYOUT_RULESLAYOUT = 92;

    final static int LAYOUT_SEARCHLAYOUT = 93;

    final static int LAYOUT_SETTINGSVIEW = 94;

    final static int LAYOUT_SOCIALBLOCKEDITEM = 95;

    final static int LAYOUT_SOCIALFRIENDSITEM = 96;

    final static int LAYOUT_SPECTATORSITEM = 97;

    final static int LAYOUT_STOREDIAMONDITEM = 98;

    final static int LAYOUT_STOREDIAMONDSGIFTHEADER = 99;

    /**
     * 100 is the last id of getBindingFromFirstGroup: (100 - 1) / 50 is still 1, while 101 gives
     * 2.
     */
    final static int LAYOUT_STOREDIAMONDSHEADER = 100;

    /**
     * 101 opens the range that getDataBinder sends to getBindingFromSecondGroup.
     */
    final static int LAYOUT_STORESKINITEM = 101;

    final static int LAYOUT_STORESUBSCRIPTIONITEM = 102;

    final static int LAYOUT_STOREVIEW = 103;

    final static int LAYOUT_STOREVIPGIFTHEADER = 104;

    final static int LAYOUT_STOREVIPHEADER = 105;

    final static int LAYOUT_TABHOSTVIEW = 106;

    final static int LAYOUT_TOURNAMENTINFOHEADERITEM = 107;

    final static int LAYOUT_TOURNAMENTINFOLAYOUT = 108;

    final static int LAYOUT_TOURNAMENTINFOREWARDITEM = 109;

    final static int LAYOUT_TOURNAMENTITEM = 110;

    final static int LAYOUT_TOURNAMENTSLAYOUT = 111;

    final static int LAYOUT_TROPHIESVIEW = 112;

    final static int LAYOUT_TROPHYITEM = 113;

    final static int LAYOUT_TROPHYITEMCOMPAREMODE = 114;

    final static int LAYOUT_TUTORIALPAGE1 = 115;

    final static int LAYOUT_TUTORIALPAGE2 = 116;

    final static int LAYOUT_TUTORIALPAGE3 = 117;

    final static int LAYOUT_TUTORIALPAGE4 = 118;

    final static int LAYOUT_TUTORIALPAGE5 = 119;

    final static int LAYOUT_TUTORIALPAGE6 = 120;

    final static int LAYOUT_VIPCAROUSEL = 121;

    final static int LAYOUT_VIPFOOTER = 122;

    final static int LAYOUT_VIPROOMITEM = 123;

    /**
     * 124 is the highest local id and gives (124 - 1) / 50 = 2. An id of 151 or more would give 3,
     * which matches neither dispatch branch. It would then drop into the inline switch, which has
     * no case above 50, so getDataBinder would return null for it.
     */
    final static int LAYOUT_VIPROOMLAYOUT = 124;

    /**
     * Keyed by R.layout resource id, with the local id as the value. The initial capacity of 124
     * equals the number of put calls in the static block below, one for each local id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(124);

    static {
        // Runs once, during class initialisation. The keys are R.layout values assigned by the
        // Android resource build, and this block is the only place that ties them to the small
        // local numbers used in the switches.
        layoutIds.put(R.layout.blitz_layout, LAYOUT_BLITZLAYOUT);
        layoutIds.put(R.layout.blitz_round_header, LAYOUT_BLITZROUNDHEADER);
        layoutIds.put(R.layout.blitz_round_item, LAYOUT_BLITZROUNDITEM);
        layoutIds.put(R.layout.blitz_team, LAYOUT_BLITZTEAM);
        layoutIds.put(R.layout.chat_item, LAYOUT_CHATITEM);
        layoutIds.put(R.layout.chat_view, LAYOUT_CHATVIEW);
        layoutIds.put(R.layout.club_avatar_layout, LAYOUT_CLUBAVATARLAYOUT);
        layoutIds.put(R.layout.club_chat_layout, LAYOUT_CLUBCHATLAYOUT);
        layoutIds.put(R.layout.club_customization_layout, LAYOUT_CLUBCUSTOMIZATIONLAYOUT);
        layoutIds.put(R.layout.club_duel_layout, LAYOUT_CLUBDUELLAYOUT);
        layoutIds.put(R.layout.club_duel_member_item, LAYOUT_CLUBDUELMEMBERITEM);
        layoutIds.put(R.layout.club_frame_layout, LAYOUT_CLUBFRAMELAYOUT);
        layoutIds.put(R.layout.club_general_layout, LAYOUT_CLUBGENERALLAYOUT);
        layoutIds.put(R.layout.club_item, LAYOUT_CLUBITEM);
        layoutIds.put(R.layout.club_item_header, LAYOUT_CLUBITEMHEADER);
        layoutIds.put(R.layout.club_member_item, LAYOUT_CLUBMEMBERITEM);
        layoutIds.put(R.layout.club_members_header, LAYOUT_CLUBMEMBERSHEADER);
        layoutIds.put(R.layout.club_members_layout, LAYOUT_CLUBMEMBERSLAYOUT);
        layoutIds.put(R.layout.club_phrase, LAYOUT_CLUBPHRASE);
        layoutIds.put(R.layout.club_ranking_header, LAYOUT_CLUBRANKINGHEADER);
        layoutIds.put(R.layout.club_rankings_info, LAYOUT_CLUBRANKINGSINFO);
        layoutIds.put(R.layout.club_rankings_view, LAYOUT_CLUBRANKINGSVIEW);
        // The veltalin resource is stored under LAYOUT_CLUBTROPHIESVIEW. The case for that
        // constant checks tags for the same club_veltalin_view file, so the table and the switch
        // agree.
        layoutIds.put(R.layout.club_veltalin_view, LAYOUT_CLUBTROPHIESVIEW);
        layoutIds.put(R.layout.club_trophy_compare_item, LAYOUT_CLUBTROPHYCOMPAREITEM);
        layoutIds.put(R.layout.club_trophy_item, LAYOUT_CLUBTROPHYITEM);
        layoutIds.put(R.layout.clubs_layout, LAYOUT_CLUBSLAYOUT);
        layoutIds.put(R.layout.connect_account_dialog, LAYOUT_CONNECTACCOUNTDIALOG);
        layoutIds.put(R.layout.conversation_item, LAYOUT_CONVERSATIONITEM);
        layoutIds.put(R.layout.create_a_game_dialog, LAYOUT_CREATEAGAMEDIALOG);
        layoutIds.put(R.layout.create_club_dialog, LAYOUT_CREATECLUBDIALOG);
        layoutIds.put(R.layout.donation_item_compact, LAYOUT_DONATIONITEMCOMPACT);
        layoutIds.put(R.layout.donation_row_one_item, LAYOUT_DONATIONROWONEITEM);
        layoutIds.put(R.layout.donation_row_three_items, LAYOUT_DONATIONROWTHREEITEMS);
        layoutIds.put(R.layout.donation_row_two_items, LAYOUT_DONATIONROWTWOITEMS);
        layoutIds.put(R.layout.duel_over_dialog, LAYOUT_DUELOVERDIALOG);
        layoutIds.put(R.layout.edit_club_description_dialog, LAYOUT_EDITCLUBDESCRIPTIONDIALOG);
        layoutIds.put(R.layout.edit_join_requirements, LAYOUT_EDITJOINREQUIREMENTS);
        layoutIds.put(R.layout.edit_phrases_view, LAYOUT_EDITPHRASESVIEW);
        layoutIds.put(R.layout.end_deal_dialog, LAYOUT_ENDDEALDIALOG);
        layoutIds.put(R.layout.endgame_dialog, LAYOUT_ENDGAMEDIALOG);
        layoutIds.put(R.layout.exchange_rubies_dialog, LAYOUT_EXCHANGERUBIESDIALOG);
        layoutIds.put(R.layout.expand_dialog, LAYOUT_EXPANDDIALOG);
        layoutIds.put(R.layout.filter_dialog, LAYOUT_FILTERDIALOG);
        layoutIds.put(R.layout.forum_tab_layout, LAYOUT_FORUMTABLAYOUT);
        layoutIds.put(R.layout.frame_item, LAYOUT_FRAMEITEM);
        layoutIds.put(R.layout.friends_view, LAYOUT_FRIENDSVIEW);
        layoutIds.put(R.layout.gallery_layout, LAYOUT_GALLERYLAYOUT);
        layoutIds.put(R.layout.game_layout, LAYOUT_GAMELAYOUT);
        layoutIds.put(R.layout.global_chat_layout, LAYOUT_GLOBALCHATLAYOUT);
        layoutIds.put(R.layout.history_item, LAYOUT_HISTORYITEM);
        layoutIds.put(R.layout.home_menu_view, LAYOUT_HOMEMENUVIEW);
        layoutIds.put(R.layout.home_view, LAYOUT_HOMEVIEW);
        layoutIds.put(R.layout.info_view, LAYOUT_INFOVIEW);
        layoutIds.put(R.layout.invite_friends_layout, LAYOUT_INVITEFRIENDSLAYOUT);
        layoutIds.put(R.layout.join_request_item, LAYOUT_JOINREQUESTITEM);
        layoutIds.put(R.layout.join_requests_header, LAYOUT_JOINREQUESTSHEADER);
        layoutIds.put(R.layout.league_header, LAYOUT_LEAGUEHEADER);
        layoutIds.put(R.layout.league_ranking_item, LAYOUT_LEAGUERANKINGITEM);
        layoutIds.put(R.layout.league_type_item, LAYOUT_LEAGUETYPEITEM);
        layoutIds.put(R.layout.league_view, LAYOUT_LEAGUEVIEW);
        layoutIds.put(R.layout.leagues_info, LAYOUT_LEAGUESINFO);
        layoutIds.put(R.layout.lobby_header_item, LAYOUT_LOBBYHEADERITEM);
        layoutIds.put(R.layout.lobby_layout, LAYOUT_LOBBYLAYOUT);
        layoutIds.put(R.layout.lobby_paricipent_item, LAYOUT_LOBBYPARICIPENTITEM);
        layoutIds.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
        layoutIds.put(R.layout.main_duel_dialog, LAYOUT_MAINDUELDIALOG);
        layoutIds.put(R.layout.main_login_view, LAYOUT_MAINLOGINVIEW);
        layoutIds.put(R.layout.my_club_rank_layout, LAYOUT_MYCLUBRANKLAYOUT);
        layoutIds.put(R.layout.my_rank_layout, LAYOUT_MYRANKLAYOUT);
        layoutIds.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
        layoutIds.put(R.layout.notifications_layout, LAYOUT_NOTIFICATIONSLAYOUT);
        layoutIds.put(R.layout.offline_friends_header, LAYOUT_OFFLINEFRIENDSHEADER);
        layoutIds.put(R.layout.online_friends_header, LAYOUT_ONLINEFRIENDSHEADER);
        layoutIds.put(R.layout.online_users, LAYOUT_ONLINEUSERS);
        layoutIds.put(R.layout.phone_auth_step_1, LAYOUT_PHONEAUTHSTEP1);
        layoutIds.put(R.layout.phone_auth_step_2, LAYOUT_PHONEAUTHSTEP2);
        layoutIds.put(R.layout.phone_auth_step_3, LAYOUT_PHONEAUTHSTEP3);
        layoutIds.put(R.layout.private_tab_layout, LAYOUT_PRIVATETABLAYOUT);
        layoutIds.put(R.layout.profile_club_view, LAYOUT_PROFILECLUBVIEW);
        layoutIds.put(R.layout.profile_dialog_in_game, LAYOUT_PROFILEDIALOGINGAME);
        layoutIds.put(R.layout.profile_image_layout, LAYOUT_PROFILEIMAGELAYOUT);
        layoutIds.put(R.layout.profile_social_view, LAYOUT_PROFILESOCIALVIEW);
        layoutIds.put(R.layout.profile_view, LAYOUT_PROFILEVIEW);
        layoutIds.put(R.layout.ranking_header, LAYOUT_RANKINGHEADER);
        layoutIds.put(R.layout.ranking_info, LAYOUT_RANKINGINFO);
        layoutIds.put(R.layout.ranking_view, LAYOUT_RANKINGVIEW);
        layoutIds.put(R.layout.recent_games_item, LAYOUT_RECENTGAMESITEM);
        layoutIds.put(R.layout.recent_games_layout, LAYOUT_RECENTGAMESLAYOUT);
        layoutIds.put(R.layout.redeem_code_reward_item, LAYOUT_REDEEMCODEREWARDITEM);
        layoutIds.put(R.layout.redeem_code_view, LAYOUT_REDEEMCODEVIEW);
        layoutIds.put(R.layout.rewards_dialog, LAYOUT_REWARDSDIALOG);
        layoutIds.put(R.layout.rules_layout, LAYOUT_RULESLAYOUT);
        layoutIds.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
        layoutIds.put(R.layout.settings_view, LAYOUT_SETTINGSVIEW);
        layoutIds.put(R.layout.social_blocked_item, LAYOUT_SOCIALBLOCKEDITEM);
        layoutIds.put(R.layout.social_friends_item, LAYOUT_SOCIALFRIENDSITEM);
        layoutIds.put(R.layout.spectators_item, LAYOUT_SPECTATORSITEM);
        layoutIds.put(R.layout.store_diamond_item, LAYOUT_STOREDIAMONDITEM);
        layoutIds.put(R.layout.store_diamonds_gift_header, LAYOUT_STOREDIAMONDSGIFTHEADER);
        layoutIds.put(R.layout.store_diamonds_header, LAYOUT_STOREDIAMONDSHEADER);
        layoutIds.put(R.layout.store_skin_item, LAYOUT_STORESKINITEM);
        layoutIds.put(R.layout.store_subscription_item, LAYOUT_STORESUBSCRIPTIONITEM);
        layoutIds.put(R.layout.store_view, LAYOUT_STOREVIEW);
        layoutIds.put(R.layout.store_vip_gift_header, LAYOUT_STOREVIPGIFTHEADER);
        layoutIds.put(R.layout.store_vip_header, LAYOUT_STOREVIPHEADER);
        layoutIds.put(R.layout.tab_host_view, LAYOUT_TABHOSTVIEW);
        layoutIds.put(R.layout.tournament_info_header_item, LAYOUT_TOURNAMENTINFOHEADERITEM);
        layoutIds.put(R.layout.tournament_info_layout, LAYOUT_TOURNAMENTINFOLAYOUT);
        layoutIds.put(R.layout.tournament_info_reward_item, LAYOUT_TOURNAMENTINFOREWARDITEM);
        layoutIds.put(R.layout.tournament_item, LAYOUT_TOURNAMENTITEM);
        layoutIds.put(R.layout.tournaments_layout, LAYOUT_TOURNAMENTSLAYOUT);
        layoutIds.put(R.layout.trophies_view, LAYOUT_TROPHIESVIEW);
        layoutIds.put(R.layout.trophy_item, LAYOUT_TROPHYITEM);
        layoutIds.put(R.layout.trophy_item_compare_mode, LAYOUT_TROPHYITEMCOMPAREMODE);
        layoutIds.put(R.layout.tutorial_page_1, LAYOUT_TUTORIALPAGE1);
        layoutIds.put(R.layout.tutorial_page_2, LAYOUT_TUTORIALPAGE2);
        layoutIds.put(R.layout.tutorial_page_3, LAYOUT_TUTORIALPAGE3);
        layoutIds.put(R.layout.tutorial_page_4, LAYOUT_TUTORIALPAGE4);
        layoutIds.put(R.layout.tutorial_page_5, LAYOUT_TUTORIALPAGE5);
        layoutIds.put(R.layout.tutorial_page_6, LAYOUT_TUTORIALPAGE6);
        layoutIds.put(R.layout.vip_carousel, LAYOUT_VIPCAROUSEL);
        layoutIds.put(R.layout.vip_footer, LAYOUT_VIPFOOTER);
        layoutIds.put(R.layout.vip_room_item, LAYOUT_VIPROOMITEM);
        // Last put. A new layout needs four things: a constant, a put here, a case in the switch
        // that (id - 1) / 50 selects, and one sKeys entry for each tag variant.
        layoutIds.put(R.layout.vip_room_layout, LAYOUT_VIPROOMLAYOUT);
    }

    /**
     * Gives the data binding library one further mapper to combine with this one, the
     * base-adapters mapper from androidx.databinding. A new list and a new mapper instance are
     * created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding for a single root view in three steps. It translates the resource id
     * through layoutIds, rejects a null tag, and then picks a switch by (localId - 1) / 50, where
     * a case matches the tag. For example, R.layout.home_view maps to 52, and (52 - 1) / 50 = 1.
     * getBindingFromFirstGroup then builds MainMenuBinding2 for the tag layout/home_view_0, or
     * MainMenuBinding for layout-land/home_view_0.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that was never put into the table, SparseIntArray.get yields 0, so
        // localizedLayoutId stays 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts go further. For an unknown id the view is never inspected, and the
        // method ends at the final return null, even if the view has no tag.
        if(localizedLayoutId > 0) {
            // The tag is typed Object. Each comparison below is written as literal.equals(tag), so
            // a tag of any non-String type fails every match and reaches the throw, rather than
            // causing a cast error.
            final Object tag = view.getTag();
            // Without a tag, the folder variant of a known layout cannot be identified, so a
            // missing tag is treated as a hard error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50, each group by its own method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Integer division sends ids 51–100 here. Each of those ids has a case in the group
            // method that returns or throws, so the result is returned directly.
            if (methodIndex == 1) {
                return getBindingFromFirstGroup(component, view, localizedLayoutId, tag);
            }
            // Ids 101–124 give index 2 and are handled by the second group in the same way.
            if (methodIndex == 2) {
                return getBindingFromSecondGroup(component, view, localizedLayoutId, tag);
            }
            // Only index 0, meaning ids 1–50, reaches this switch. Each of its 50 cases either
            // constructs a binding or throws, so control never falls out of the switch for a known
            // id.
            switch(localizedLayoutId) {
                // Local id 1, so (1 - 1) / 50 = 0. Only the default-folder tag is accepted. Any
                // other string, including a landscape or right-to-left tag for blitz_layout,
                // reaches the throw.
                case  LAYOUT_BLITZLAYOUT: {
                    if ("layout/blitz_layout_0".equals(tag)) {
                        return new ChatBinding2(component, view);
                    }
                    // This throw is reached when the view belongs to a layout this mapper knows
                    // but its tag names a folder or file with no branch. The received tag is put
                    // into the message so that the unexpected folder shows up in the exception
                    // text.
                    throw new IllegalArgumentException("The tag for blitz_layout is invalid. Received: " + tag);
                }
                // Local id 2, with two folder variants. The landscape tag is tested first and the
                // default tag second. Because the strings differ, the order does not change the
                // result. A layout-ldrtl tag matches neither and throws.
                case  LAYOUT_BLITZROUNDHEADER: {
                    if ("layout-land/blitz_round_header_0".equals(tag)) {
                        return new BlitzTitleBinding2(component, view);
                    }
                    if ("layout/blitz_round_header_0".equals(tag)) {
                        return new BlitzTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blitz_round_header is invalid. Received: " + tag);
                }
                // Local id 3 has a single default-folder variant, so BlitzRoundBinding is the only
                // class this case can return.
                case  LAYOUT_BLITZROUNDITEM: {
                    if ("layout/blitz_round_item_0".equals(tag)) {
                        return new BlitzRoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blitz_round_item is invalid. Received: " + tag);
                }
                // Local id 4 splits on layout direction only. The layout-ldrtl folder is the
                // right-to-left qualifier, and there is no landscape branch, so a layout-land tag
                // for blitz_team throws.
                case  LAYOUT_BLITZTEAM: {
                    if ("layout-ldrtl/blitz_team_0".equals(tag)) {
                        return new PlayerResultsBinding(component, view);
                    }
                    if ("layout/blitz_team_0".equals(tag)) {
                        return new DuelResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blitz_team is invalid. Received: " + tag);
                }
                // Local id 5 has a right-to-left variant and a default variant, and the two build
                // different classes. Code that casts the returned binding has to allow for either
                // type.
                case  LAYOUT_CHATITEM: {
                    if ("layout-ldrtl/chat_item_0".equals(tag)) {
                        return new TodayMessageBinding(component, view);
                    }
                    if ("layout/chat_item_0".equals(tag)) {
                        return new TodayPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
                }
                // Local id 6 follows the same two-variant pattern as chat_item. The ldrtl folder
                // and the default folder each map to their own binding class, and a landscape tag
                // throws.
                case  LAYOUT_CHATVIEW: {
                    if ("layout-ldrtl/chat_view_0".equals(tag)) {
                        return new CommentsSectionBinding(component, view);
                    }
                    if ("layout/chat_view_0".equals(tag)) {
                        return new FeedPostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_view is invalid. Received: " + tag);
                }
                // Local id 7 has all four folder combinations: default, land (landscape), ldrtl
                // (right-to-left) and ldrtl-land (both). Each of the four tags produces a distinct
                // class.
                case  LAYOUT_CLUBAVATARLAYOUT: {
                    if ("layout-ldrtl/club_avatar_layout_0".equals(tag)) {
                        return new FamePointsBinding5(component, view);
                    }
                    if ("layout/club_avatar_layout_0".equals(tag)) {
                        return new FamePointsBinding2(component, view);
                    }
                    if ("layout-ldrtl-land/club_avatar_layout_0".equals(tag)) {
                        return new FamePriceBinding(component, view);
                    }
                    if ("layout-land/club_avatar_layout_0".equals(tag)) {
                        return new FamePointsBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_avatar_layout is invalid. Received: " + tag);
                }
                // Local id 8 has right-to-left and default copies only, so a
                // layout-land/club_chat_layout_0 tag throws IllegalArgumentException.
                case  LAYOUT_CLUBCHATLAYOUT: {
                    if ("layout-ldrtl/club_chat_layout_0".equals(tag)) {
                        return new ChatViewBinding2(component, view);
                    }
                    if ("layout/club_chat_layout_0".equals(tag)) {
                        return new ChatBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_chat_layout is invalid. Received: " + tag);
                }
                // Local id 9 has one variant, built as RecyclerBinding2. The throw is reached only
                // when the tag names another file or a qualified folder.
                case  LAYOUT_CLUBCUSTOMIZATIONLAYOUT: {
                    if ("layout/club_customization_layout_0".equals(tag)) {
                        return new RecyclerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_customization_layout is invalid. Received: " + tag);
                }
                // Local id 10 is a four-variant case. Here the default tag is tested first, then
                // land, ldrtl and ldrtl-land. Each gives its own MatchResult or Result binding.
                case  LAYOUT_CLUBDUELLAYOUT: {
                    if ("layout/club_duel_layout_0".equals(tag)) {
                        return new MatchResultBinding(component, view);
                    }
                    if ("layout-land/club_duel_layout_0".equals(tag)) {
                        return new MatchResultBinding2(component, view);
                    }
                    if ("layout-ldrtl/club_duel_layout_0".equals(tag)) {
                        return new ResultBinding(component, view);
                    }
                    if ("layout-ldrtl-land/club_duel_layout_0".equals(tag)) {
                        return new MatchResultBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_duel_layout is invalid. Received: " + tag);
                }
                // Local id 11 has no landscape branch. The ldrtl tag builds TournamentRowBinding
                // and the default tag builds RankRowBinding.
                case  LAYOUT_CLUBDUELMEMBERITEM: {
                    if ("layout-ldrtl/club_duel_member_item_0".equals(tag)) {
                        return new TournamentRowBinding(component, view);
                    }
                    if ("layout/club_duel_member_item_0".equals(tag)) {
                        return new RankRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_duel_member_item is invalid. Received: " + tag);
                }
                // Local id 12 accepts only the default-folder tag, and it constructs
                // RecyclerBinding when that tag matches.
                case  LAYOUT_CLUBFRAMELAYOUT: {
                    if ("layout/club_frame_layout_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_frame_layout is invalid. Received: " + tag);
                }
                // Local id 13 covers four variants of club_general_layout. ClubInfoBinding and
                // ClubProfileBinding serve the two landscape folders, and the two ClubDetails
                // bindings serve the default and ldrtl folders.
                case  LAYOUT_CLUBGENERALLAYOUT: {
                    if ("layout-ldrtl-land/club_general_layout_0".equals(tag)) {
                        return new ClubInfoBinding(component, view);
                    }
                    if ("layout-land/club_general_layout_0".equals(tag)) {
                        return new ClubProfileBinding(component, view);
                    }
                    if ("layout/club_general_layout_0".equals(tag)) {
                        return new ClubDetailsBinding(component, view);
                    }
                    if ("layout-ldrtl/club_general_layout_0".equals(tag)) {
                        return new ClubDetailsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_general_layout is invalid. Received: " + tag);
                }
                // Local id 14 distinguishes only the default tag and the right-to-left tag, and
                // returns a different ClubJoin binding for each. A landscape tag throws.
                case  LAYOUT_CLUBITEM: {
                    if ("layout/club_item_0".equals(tag)) {
                        return new ClubJoinBinding(component, view);
                    }
                    if ("layout-ldrtl/club_item_0".equals(tag)) {
                        return new ClubJoinBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_item is invalid. Received: " + tag);
                }
                // Local id 15 has a single default variant. Any other tag, for example
                // layout-ldrtl/club_item_header_0, throws.
                case  LAYOUT_CLUBITEMHEADER: {
                    if ("layout/club_item_header_0".equals(tag)) {
                        return new ClubBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_item_header is invalid. Received: " + tag);
                }
                // Local id 16 returns a class that depends only on the layout direction of the
                // inflated copy. PlayerItemBinding serves ldrtl and PlayerOptionsBinding serves
                // the default folder.
                case  LAYOUT_CLUBMEMBERITEM: {
                    if ("layout-ldrtl/club_member_item_0".equals(tag)) {
                        return new PlayerItemBinding(component, view);
                    }
                    if ("layout/club_member_item_0".equals(tag)) {
                        return new PlayerOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_member_item is invalid. Received: " + tag);
                }
                // Local id 17 is a four-variant case. The suffix digits of the ClubMembers classes
                // do not follow the folder order, so read the branches to see which folder gives
                // which class.
                case  LAYOUT_CLUBMEMBERSHEADER: {
                    if ("layout-ldrtl-land/club_members_header_0".equals(tag)) {
                        return new ClubMembersBinding2(component, view);
                    }
                    if ("layout-land/club_members_header_0".equals(tag)) {
                        return new ClubMembersBinding5(component, view);
                    }
                    if ("layout-ldrtl/club_members_header_0".equals(tag)) {
                        return new ClubMembersBinding(component, view);
                    }
                    if ("layout/club_members_header_0".equals(tag)) {
                        return new ClubMembersBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_members_header is invalid. Received: " + tag);
                }
                // Local id 18 accepts only layout/club_members_layout_0 and builds
                // ExpandableRecyclerBinding for it.
                case  LAYOUT_CLUBMEMBERSLAYOUT: {
                    if ("layout/club_members_layout_0".equals(tag)) {
                        return new ExpandableRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_members_layout is invalid. Received: " + tag);
                }
                // Local id 19 has a default variant and a right-to-left variant. There is no
                // landscape branch, so a layout-land tag throws.
                case  LAYOUT_CLUBPHRASE: {
                    if ("layout/club_phrase_0".equals(tag)) {
                        return new PackItemBinding(component, view);
                    }
                    if ("layout-ldrtl/club_phrase_0".equals(tag)) {
                        return new PhrasePackItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_phrase is invalid. Received: " + tag);
                }
                // Local id 20 has four variants, and this time the landscape folder is checked
                // first. Each branch compares a distinct literal, so the order has no effect on
                // which class is returned.
                case  LAYOUT_CLUBRANKINGHEADER: {
                    if ("layout-land/club_ranking_header_0".equals(tag)) {
                        return new ClubRankBinding(component, view);
                    }
                    if ("layout-ldrtl/club_ranking_header_0".equals(tag)) {
                        return new ClubPlacesBinding(component, view);
                    }
                    if ("layout/club_ranking_header_0".equals(tag)) {
                        return new ClubRankingLayoutBinding(component, view);
                    }
                    if ("layout-ldrtl-land/club_ranking_header_0".equals(tag)) {
                        return new ClubRankingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_ranking_header is invalid. Received: " + tag);
                }
                // Local id 21 has a right-to-left variant and a default variant only. Tags from
                // either landscape folder throw.
                case  LAYOUT_CLUBRANKINGSINFO: {
                    if ("layout-ldrtl/club_rankings_info_0".equals(tag)) {
                        return new RewardsInfoBinding(component, view);
                    }
                    if ("layout/club_rankings_info_0".equals(tag)) {
                        return new RewardsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_rankings_info is invalid. Received: " + tag);
                }
                // Local id 22 has four variants of club_rankings_view. Three map to numbered
                // RankingBinding classes, and the plain landscape folder maps to
                // RankingTabsBinding2.
                case  LAYOUT_CLUBRANKINGSVIEW: {
                    if ("layout/club_rankings_view_0".equals(tag)) {
                        return new RankingBinding4(component, view);
                    }
                    if ("layout-ldrtl/club_rankings_view_0".equals(tag)) {
                        return new RankingBinding5(component, view);
                    }
                    if ("layout-ldrtl-land/club_rankings_view_0".equals(tag)) {
                        return new RankingBinding6(component, view);
                    }
                    if ("layout-land/club_rankings_view_0".equals(tag)) {
                        return new RankingTabsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_rankings_view is invalid. Received: " + tag);
                }
                // Local id 23 is LAYOUT_CLUBTROPHIESVIEW, but its tags and error message name
                // club_veltalin_view, the resource put into layoutIds for this id. All four folder
                // variants are handled.
                case  LAYOUT_CLUBTROPHIESVIEW: {
                    if ("layout/club_veltalin_view_0".equals(tag)) {
                        return new ClubBinding4(component, view);
                    }
                    if ("layout-land/club_veltalin_view_0".equals(tag)) {
                        return new ClubsBinding(component, view);
                    }
                    if ("layout-ldrtl/club_veltalin_view_0".equals(tag)) {
                        return new ClubsListBinding(component, view);
                    }
                    if ("layout-ldrtl-land/club_veltalin_view_0".equals(tag)) {
                        return new ClubsHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_veltalin_view is invalid. Received: " + tag);
                }
                // Local id 24 has four variants. The ldrtl-land tag gives TrophyItemBinding, while
                // the other three give TrophyInfo bindings.
                case  LAYOUT_CLUBTROPHYCOMPAREITEM: {
                    if ("layout/club_trophy_compare_item_0".equals(tag)) {
                        return new TrophyInfoBinding(component, view);
                    }
                    if ("layout-ldrtl-land/club_trophy_compare_item_0".equals(tag)) {
                        return new TrophyItemBinding(component, view);
                    }
                    if ("layout-ldrtl/club_trophy_compare_item_0".equals(tag)) {
                        return new TrophyInfoBinding3(component, view);
                    }
                    if ("layout-land/club_trophy_compare_item_0".equals(tag)) {
                        return new TrophyInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_trophy_compare_item is invalid. Received: " + tag);
                }
                // Local id 25 has four variants of club_trophy_item, each built as its own class,
                // so there are four possible result types.
                case  LAYOUT_CLUBTROPHYITEM: {
                    if ("layout/club_trophy_item_0".equals(tag)) {
                        return new TrophyItemBinding2(component, view);
                    }
                    if ("layout-land/club_trophy_item_0".equals(tag)) {
                        return new TrophyItemBinding3(component, view);
                    }
                    if ("layout-ldrtl/club_trophy_item_0".equals(tag)) {
                        return new TrophyExpandableBinding(component, view);
                    }
                    if ("layout-ldrtl-land/club_trophy_item_0".equals(tag)) {
                        return new ClubTrophyItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for club_trophy_item is invalid. Received: " + tag);
                }
                // Local id 26 has four variants of clubs_layout, mapped to ClubListBinding2
                // through ClubListBinding5. The suffix numbers are not tied to folder order.
                case  LAYOUT_CLUBSLAYOUT: {
                    if ("layout-ldrtl/clubs_layout_0".equals(tag)) {
                        return new ClubListBinding4(component, view);
                    }
                    if ("layout/clubs_layout_0".equals(tag)) {
                        return new ClubListBinding2(component, view);
                    }
                    if ("layout-ldrtl-land/clubs_layout_0".equals(tag)) {
                        return new ClubListBinding5(component, view);
                    }
                    if ("layout-land/clubs_layout_0".equals(tag)) {
                        return new ClubListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clubs_layout is invalid. Received: " + tag);
                }
                // Local id 27 has only the default variant. A connect_account_dialog inflated from
                // any qualified folder would throw here.
                case  LAYOUT_CONNECTACCOUNTDIALOG: {
                    if ("layout/connect_account_dialog_0".equals(tag)) {
                        return new LoginPopupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for connect_account_dialog is invalid. Received: " + tag);
                }
                // Local id 28 has the default and ldrtl tags, giving MessageItemBinding and
                // MessageItemBinding2. A landscape tag throws.
                case  LAYOUT_CONVERSATIONITEM: {
                    if ("layout/conversation_item_0".equals(tag)) {
                        return new MessageItemBinding(component, view);
                    }
                    if ("layout-ldrtl/conversation_item_0".equals(tag)) {
                        return new MessageItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
                }
                // Local id 29 has four variants of create_a_game_dialog, each constructing a
                // different class. A caller that needs one specific type depends on which folder
                // Android selected for the current configuration.
                case  LAYOUT_CREATEAGAMEDIALOG: {
                    if ("layout-ldrtl-land/create_a_game_dialog_0".equals(tag)) {
                        return new BetOptionsBinding(component, view);
                    }
                    if ("layout-land/create_a_game_dialog_0".equals(tag)) {
                        return new TableOptionsBinding(component, view);
                    }
                    if ("layout/create_a_game_dialog_0".equals(tag)) {
                        return new GameSettingsBinding(component, view);
                    }
                    if ("layout-ldrtl/create_a_game_dialog_0".equals(tag)) {
                        return new CreateTableBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_a_game_dialog is invalid. Received: " + tag);
                }
                // Local id 30 has four variants. The ldrtl and ldrtl-land tags produce
                // ClubJoinSettings bindings, and the land and default tags produce
                // ClubCreateBinding and CreateClubBinding.
                case  LAYOUT_CREATECLUBDIALOG: {
                    if ("layout-land/create_club_dialog_0".equals(tag)) {
                        return new ClubCreateBinding(component, view);
                    }
                    if ("layout-ldrtl/create_club_dialog_0".equals(tag)) {
                        return new ClubJoinSettingsBinding(component, view);
                    }
                    if ("layout-ldrtl-land/create_club_dialog_0".equals(tag)) {
                        return new ClubJoinSettingsBinding2(component, view);
                    }
                    if ("layout/create_club_dialog_0".equals(tag)) {
                        return new CreateClubBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_club_dialog is invalid. Received: " + tag);
                }
                // Local id 31 has a single default variant, built as DonationItemBinding.
                case  LAYOUT_DONATIONITEMCOMPACT: {
                    if ("layout/donation_item_compact_0".equals(tag)) {
                        return new DonationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donation_item_compact is invalid. Received: " + tag);
                }
                // Local id 32 has a single default variant. It is the first of three donation row
                // layouts, ids 32 to 34, and each of them has its own binding class.
                case  LAYOUT_DONATIONROWONEITEM: {
                    if ("layout/donation_row_one_item_0".equals(tag)) {
                        return new DonationListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donation_row_one_item is invalid. Received: " + tag);
                }
                // Local id 33 has a single default variant. Its local id sits between the one-item
                // and two-item rows because the constants are numbered by resource name.
                case  LAYOUT_DONATIONROWTHREEITEMS: {
                    if ("layout/donation_row_three_items_0".equals(tag)) {
                        return new DonationListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donation_row_three_items is invalid. Received: " + tag);
                }
                // Local id 34 has a single default variant, the last of the three donation rows.
                case  LAYOUT_DONATIONROWTWOITEMS: {
                    if ("layout/donation_row_two_items_0".equals(tag)) {
                        return new DonationItemsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for donation_row_two_items is invalid. Received: " + tag);
                }
                // Local id 35 has four variants of duel_over_dialog. The two right-to-left folders
                // give numbered MatchResult bindings, and plain landscape gives
                // ClubMatchResultBinding.
                case  LAYOUT_DUELOVERDIALOG: {
                    if ("layout-ldrtl/duel_over_dialog_0".equals(tag)) {
                        return new MatchResultBinding7(component, view);
                    }
                    if ("layout-ldrtl-land/duel_over_dialog_0".equals(tag)) {
                        return new MatchResultBinding8(component, view);
                    }
                    if ("layout-land/duel_over_dialog_0".equals(tag)) {
                        return new ClubMatchResultBinding(component, view);
                    }
                    if ("layout/duel_over_dialog_0".equals(tag)) {
                        return new MatchResultBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for duel_over_dialog is invalid. Received: " + tag);
                }
                // Local id 36 has a landscape variant and a default variant only, so a
                // layout-ldrtl tag for edit_club_description_dialog throws.
                case  LAYOUT_EDITCLUBDESCRIPTIONDIALOG: {
                    if ("layout-land/edit_club_description_dialog_0".equals(tag)) {
                        return new InfoDialogBinding(component, view);
                    }
                    if ("layout/edit_club_description_dialog_0".equals(tag)) {
                        return new FamePointsBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_club_description_dialog is invalid. Received: " + tag);
                }
                // Local id 37 builds ClubJoinSettingsBinding3 for both the ldrtl tag and the
                // default tag, so the folder does not change the returned type here. A landscape
                // tag still throws.
                case  LAYOUT_EDITJOINREQUIREMENTS: {
                    if ("layout-ldrtl/edit_join_requirements_0".equals(tag)) {
                        return new ClubJoinSettingsBinding3(component, view);
                    }
                    if ("layout/edit_join_requirements_0".equals(tag)) {
                        return new ClubJoinSettingsBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_join_requirements is invalid. Received: " + tag);
                }
                // Local id 38 has a single default variant, built as PhrasesListBinding.
                case  LAYOUT_EDITPHRASESVIEW: {
                    if ("layout/edit_phrases_view_0".equals(tag)) {
                        return new PhrasesListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_phrases_view is invalid. Received: " + tag);
                }
                // Local id 39 has a single default variant, built as RoundScoreBinding.
                case  LAYOUT_ENDDEALDIALOG: {
                    if ("layout/end_deal_dialog_0".equals(tag)) {
                        return new RoundScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for end_deal_dialog is invalid. Received: " + tag);
                }
                // Local id 40 has no right-to-left branch. Landscape gives GameOverBinding and the
                // default folder gives GameEndBinding.
                case  LAYOUT_ENDGAMEDIALOG: {
                    if ("layout-land/endgame_dialog_0".equals(tag)) {
                        return new GameOverBinding(component, view);
                    }
                    if ("layout/endgame_dialog_0".equals(tag)) {
                        return new GameEndBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for endgame_dialog is invalid. Received: " + tag);
                }
                // Local id 41 has four variants of exchange_rubies_dialog. Three build
                // RubiesExchange bindings, and the default folder builds RubyExchangeBinding.
                case  LAYOUT_EXCHANGERUBIESDIALOG: {
                    if ("layout-land/exchange_rubies_dialog_0".equals(tag)) {
                        return new RubiesExchangeBinding(component, view);
                    }
                    if ("layout-ldrtl/exchange_rubies_dialog_0".equals(tag)) {
                        return new RubiesExchangeBinding2(component, view);
                    }
                    if ("layout/exchange_rubies_dialog_0".equals(tag)) {
                        return new RubyExchangeBinding(component, view);
                    }
                    if ("layout-ldrtl-land/exchange_rubies_dialog_0".equals(tag)) {
                        return new RubiesExchangeBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exchange_rubies_dialog is invalid. Received: " + tag);
                }
                // Local id 42 has a single default variant, built as FamePointsBinding.
                case  LAYOUT_EXPANDDIALOG: {
                    if ("layout/expand_dialog_0".equals(tag)) {
                        return new FamePointsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expand_dialog is invalid. Received: " + tag);
                }
                // Local id 43 has four variants of filter_dialog. Two build ClubSettings bindings,
                // and the landscape pair build TableFilterBinding and ClubFilterBinding.
                case  LAYOUT_FILTERDIALOG: {
                    if ("layout-ldrtl/filter_dialog_0".equals(tag)) {
                        return new ClubSettingsBinding2(component, view);
                    }
                    if ("layout-ldrtl-land/filter_dialog_0".equals(tag)) {
                        return new TableFilterBinding(component, view);
                    }
                    if ("layout/filter_dialog_0".equals(tag)) {
                        return new ClubSettingsBinding(component, view);
                    }
                    if ("layout-land/filter_dialog_0".equals(tag)) {
                        return new ClubFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_dialog is invalid. Received: " + tag);
                }
                // Local id 44 has four variants of forum_tab_layout, each with a distinct topics
                // binding class.
                case  LAYOUT_FORUMTABLAYOUT: {
                    if ("layout/forum_tab_layout_0".equals(tag)) {
                        return new ForumTopicsBinding(component, view);
                    }
                    if ("layout-ldrtl/forum_tab_layout_0".equals(tag)) {
                        return new TopicListBinding(component, view);
                    }
                    if ("layout-ldrtl-land/forum_tab_layout_0".equals(tag)) {
                        return new ForumTopicsBindingImpl(component, view);
                    }
                    if ("layout-land/forum_tab_layout_0".equals(tag)) {
                        return new ClubTopicsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for forum_tab_layout is invalid. Received: " + tag);
                }
                // Local id 45 works like id 37: the ldrtl tag and the default tag both build
                // ShopItemBinding.
                case  LAYOUT_FRAMEITEM: {
                    if ("layout-ldrtl/frame_item_0".equals(tag)) {
                        return new ShopItemBinding(component, view);
                    }
                    if ("layout/frame_item_0".equals(tag)) {
                        return new ShopItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_item is invalid. Received: " + tag);
                }
                // Local id 46 has a single default variant, built as SearchWithActionBinding.
                case  LAYOUT_FRIENDSVIEW: {
                    if ("layout/friends_view_0".equals(tag)) {
                        return new SearchWithActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for friends_view is invalid. Received: " + tag);
                }
                // Local id 47 has a single default variant, built as RecyclerLayoutBinding.
                case  LAYOUT_GALLERYLAYOUT: {
                    if ("layout/gallery_layout_0".equals(tag)) {
                        return new RecyclerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_layout is invalid. Received: " + tag);
                }
                // Local id 48 has a default and a landscape game_layout and no right-to-left
                // branch.
                case  LAYOUT_GAMELAYOUT: {
                    if ("layout/game_layout_0".equals(tag)) {
                        return new GameLayoutBinding2(component, view);
                    }
                    if ("layout-land/game_layout_0".equals(tag)) {
                        return new GameLayoutBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_layout is invalid. Received: " + tag);
                }
                // Local id 49 has an ldrtl variant and a default variant. A landscape
                // global_chat_layout tag throws.
                case  LAYOUT_GLOBALCHATLAYOUT: {
                    if ("layout-ldrtl/global_chat_layout_0".equals(tag)) {
                        return new ChatBinding3(component, view);
                    }
                    if ("layout/global_chat_layout_0".equals(tag)) {
                        return new ChatFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for global_chat_layout is invalid. Received: " + tag);
                }
                // Local id 50 is the last case of this switch. (50 - 1) / 50 = 0 keeps it here,
                // while id 51 is already sent to getBindingFromFirstGroup.
                case  LAYOUT_HISTORYITEM: {
                    if ("layout/history_item_0".equals(tag)) {
                        return new MessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every local id from 1 to
        // 124 has a case that returns or throws.
        return null;
    }

    /**
     * Handles the multi-view form. A null or empty array gives null straight away, and no binding
     * is constructed on any path, so a normal return is always null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout binds several views at once, so only the tag is checked here.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view form. A result of 0 means the layout is unknown, and
        // then no tag is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is examined. Tags on later elements are not read, so those elements
            // may have null tags.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both known and unknown layouts end here with null once the tag check has passed.
        return null;
    }

    /**
     * Maps a root-view tag string back to its R.layout id, the reverse of the tag checks in the
     * switches. For example, "layout-ldrtl/chat_item_0" returns R.layout.chat_item, and layoutIds
     * then turns that id into local id 5.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 before the map is read. A string that is not in sKeys also yields 0,
        // so a caller cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact string match. A tag without the _0 suffix, or with an unlisted
        // folder such as layout-port, finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing. Converting a missing Integer to int would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds bindings for local ids 51–100 and does no checks of its own. getDataBinder has
     * already rejected a null tag. If this method is called directly with null, every equals fails
     * and a known id throws with "Received: null". An id outside 51–100 skips the switch and
     * returns null.
     */
    public final ViewDataBinding getBindingFromFirstGroup(DataBindingComponent component, View view,
                                                          int localLayoutId, Object tag) {
        switch(localLayoutId) {
            // Local id 51, so (51 - 1) / 50 = 1, the first case of this group. It has a single
            // default variant.
            case  LAYOUT_HOMEMENUVIEW: {
                if ("layout/home_menu_view_0".equals(tag)) {
                    return new MenuGridBinding(component, view);
                }
                // As in the inline switch, a known layout with an unlisted tag ends in
                // IllegalArgumentException and never in null.
                throw new IllegalArgumentException("The tag for home_menu_view is invalid. Received: " + tag);
            }
            // Local id 52 has no right-to-left branch. The default home_view gives
            // MainMenuBinding2, and the landscape copy gives the unnumbered MainMenuBinding.
            case  LAYOUT_HOMEVIEW: {
                if ("layout/home_view_0".equals(tag)) {
                    return new MainMenuBinding2(component, view);
                }
                if ("layout-land/home_view_0".equals(tag)) {
                    return new MainMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_view is invalid. Received: " + tag);
            }
            // Local id 53 has a single default variant, built as TextScrollBinding.
            case  LAYOUT_INFOVIEW: {
                if ("layout/info_view_0".equals(tag)) {
                    return new TextScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for info_view is invalid. Received: " + tag);
            }
            // Local id 54 has three variants: land, ldrtl-land and default. There is no plain
            // ldrtl branch, so an ldrtl tag without land throws.
            case  LAYOUT_INVITEFRIENDSLAYOUT: {
                if ("layout-land/invite_friends_layout_0".equals(tag)) {
                    return new InviteFriendsBinding3(component, view);
                }
                if ("layout-ldrtl-land/invite_friends_layout_0".equals(tag)) {
                    return new InviteFriendsBindingImpl(component, view);
                }
                if ("layout/invite_friends_layout_0".equals(tag)) {
                    return new InviteFriendsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for invite_friends_layout is invalid. Received: " + tag);
            }
            // Local id 55 has four variants. The default tag and the ldrtl tag both build
            // PlayerApprovalBinding, while the two landscape folders each build a class of their
            // own.
            case  LAYOUT_JOINREQUESTITEM: {
                if ("layout-ldrtl-land/join_request_item_0".equals(tag)) {
                    return new PlayerApprovalBinding2(component, view);
                }
                if ("layout/join_request_item_0".equals(tag)) {
                    return new PlayerApprovalBinding(component, view);
                }
                if ("layout-ldrtl/join_request_item_0".equals(tag)) {
                    return new PlayerApprovalBinding(component, view);
                }
                if ("layout-land/join_request_item_0".equals(tag)) {
                    return new PendingPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for join_request_item is invalid. Received: " + tag);
            }
            // Local id 56 has a landscape variant and a default variant only. Either right-to-left
            // tag throws.
            case  LAYOUT_JOINREQUESTSHEADER: {
                if ("layout-land/join_requests_header_0".equals(tag)) {
                    return new JoinRequestsBinding2(component, view);
                }
                if ("layout/join_requests_header_0".equals(tag)) {
                    return new JoinRequestsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for join_requests_header is invalid. Received: " + tag);
            }
            // Local id 57 has four variants of league_header. The two landscape folders give
            // MyRank bindings, and the default and ldrtl folders give League bindings.
            case  LAYOUT_LEAGUEHEADER: {
                if ("layout-ldrtl-land/league_header_0".equals(tag)) {
                    return new MyRankBinding2(component, view);
                }
                if ("layout-land/league_header_0".equals(tag)) {
                    return new MyRankBinding(component, view);
                }
                if ("layout/league_header_0".equals(tag)) {
                    return new LeagueRankBinding(component, view);
                }
                if ("layout-ldrtl/league_header_0".equals(tag)) {
                    return new LeagueMyRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for league_header is invalid. Received: " + tag);
            }
            // Local id 58 has an ldrtl variant and a default variant, giving PlayerPositionBinding
            // and PlayerInfoBindingImpl.
            case  LAYOUT_LEAGUERANKINGITEM: {
                if ("layout-ldrtl/league_ranking_item_0".equals(tag)) {
                    return new PlayerPositionBinding(component, view);
                }
                if ("layout/league_ranking_item_0".equals(tag)) {
                    return new PlayerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for league_ranking_item is invalid. Received: " + tag);
            }
            // Local id 59 has a single default variant, built as LeagueImageBinding.
            case  LAYOUT_LEAGUETYPEITEM: {
                if ("layout/league_type_item_0".equals(tag)) {
                    return new LeagueImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for league_type_item is invalid. Received: " + tag);
            }
            // Local id 60 has four variants of league_view: LeagueBinding for the default folder
            // and three numbered LeagueTabs bindings for the others.
            case  LAYOUT_LEAGUEVIEW: {
                if ("layout/league_view_0".equals(tag)) {
                    return new LeagueBinding(component, view);
                }
                if ("layout-ldrtl/league_view_0".equals(tag)) {
                    return new LeagueTabsBinding2(component, view);
                }
                if ("layout-land/league_view_0".equals(tag)) {
                    return new LeagueTabsBinding(component, view);
                }
                if ("layout-ldrtl-land/league_view_0".equals(tag)) {
                    return new LeagueTabsBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for league_view is invalid. Received: " + tag);
            }
            // Local id 61 has a default variant and an ldrtl variant, both built as InfoSections
            // bindings. A landscape tag throws.
            case  LAYOUT_LEAGUESINFO: {
                if ("layout/leagues_info_0".equals(tag)) {
                    return new InfoSectionsBinding2(component, view);
                }
                if ("layout-ldrtl/leagues_info_0".equals(tag)) {
                    return new InfoSectionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for leagues_info is invalid. Received: " + tag);
            }
            // Local id 62 has four variants. The ldrtl tag and the default tag both give
            // TournamentRowBinding2, so only the landscape folders change the class.
            case  LAYOUT_LOBBYHEADERITEM: {
                if ("layout-ldrtl-land/lobby_header_item_0".equals(tag)) {
                    return new RankingRowBinding(component, view);
                }
                if ("layout-ldrtl/lobby_header_item_0".equals(tag)) {
                    return new TournamentRowBinding2(component, view);
                }
                if ("layout/lobby_header_item_0".equals(tag)) {
                    return new TournamentRowBinding2(component, view);
                }
                if ("layout-land/lobby_header_item_0".equals(tag)) {
                    return new RankingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for lobby_header_item is invalid. Received: " + tag);
            }
            // Local id 63 has a default variant and an ldrtl variant only, so a landscape
            // lobby_layout tag throws.
            case  LAYOUT_LOBBYLAYOUT: {
                if ("layout/lobby_layout_0".equals(tag)) {
                    return new LobbyBinding(component, view);
                }
                if ("layout-ldrtl/lobby_layout_0".equals(tag)) {
                    return new LobbyTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for lobby_layout is invalid. Received: " + tag);
            }
            // Local id 64 has a default variant and an ldrtl variant. equals compares every
            // character, so the tag has to match the lobby_paricipent_item spelling exactly.
            case  LAYOUT_LOBBYPARICIPENTITEM: {
                if ("layout/lobby_paricipent_item_0".equals(tag)) {
                    return new RankingPlayerBinding(component, view);
                }
                if ("layout-ldrtl/lobby_paricipent_item_0".equals(tag)) {
                    return new RankingPlayerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for lobby_paricipent_item is invalid. Received: " + tag);
            }
            // Local id 65 has a landscape variant and a default variant, giving SplashBinding2 and
            // SplashBinding.
            case  LAYOUT_LOGINLAYOUT: {
                if ("layout-land/login_layout_0".equals(tag)) {
                    return new SplashBinding2(component, view);
                }
                if ("layout/login_layout_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
            }
            // Local id 66 has four variants of main_duel_dialog, split across MatchResultBinding5,
            // MatchEndBinding, ClubMatchBinding and MatchSummaryBinding2.
            case  LAYOUT_MAINDUELDIALOG: {
                if ("layout-ldrtl/main_duel_dialog_0".equals(tag)) {
                    return new MatchResultBinding5(component, view);
                }
                if ("layout-ldrtl-land/main_duel_dialog_0".equals(tag)) {
                    return new MatchEndBinding(component, view);
                }
                if ("layout/main_duel_dialog_0".equals(tag)) {
                    return new ClubMatchBinding(component, view);
                }
                if ("layout-land/main_duel_dialog_0".equals(tag)) {
                    return new MatchSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for main_duel_dialog is invalid. Received: " + tag);
            }
            // Local id 67 has a landscape variant and a default variant. A right-to-left
            // main_login_view tag throws.
            case  LAYOUT_MAINLOGINVIEW: {
                if ("layout-land/main_login_view_0".equals(tag)) {
                    return new SplashLoginBinding(component, view);
                }
                if ("layout/main_login_view_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_login_view is invalid. Received: " + tag);
            }
            // Local id 68 has a default variant and an ldrtl variant, giving MyClubBinding and
            // MyClubBinding2.
            case  LAYOUT_MYCLUBRANKLAYOUT: {
                if ("layout/my_club_rank_layout_0".equals(tag)) {
                    return new MyClubBinding(component, view);
                }
                if ("layout-ldrtl/my_club_rank_layout_0".equals(tag)) {
                    return new MyClubBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for my_club_rank_layout is invalid. Received: " + tag);
            }
            // Local id 69 builds MyRankBinding3 for both accepted tags, the same pattern seen at
            // ids 55 and 62, where two folders share one class.
            case  LAYOUT_MYRANKLAYOUT: {
                if ("layout/my_rank_layout_0".equals(tag)) {
                    return new MyRankBinding3(component, view);
                }
                if ("layout-ldrtl/my_rank_layout_0".equals(tag)) {
                    return new MyRankBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for my_rank_layout is invalid. Received: " + tag);
            }
            // Local id 70 has two variants: the default folder gives MessageItemBinding3 and ldrtl
            // gives FeedItemBinding.
            case  LAYOUT_NOTIFICATIONITEM: {
                if ("layout/notification_item_0".equals(tag)) {
                    return new MessageItemBinding3(component, view);
                }
                if ("layout-ldrtl/notification_item_0".equals(tag)) {
                    return new FeedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
            }
            // Local id 71 has four variants of notifications_layout, each with a distinct tabs or
            // friends binding.
            case  LAYOUT_NOTIFICATIONSLAYOUT: {
                if ("layout-ldrtl/notifications_layout_0".equals(tag)) {
                    return new SocialTabsBinding(component, view);
                }
                if ("layout/notifications_layout_0".equals(tag)) {
                    return new FriendsBinding(component, view);
                }
                if ("layout-ldrtl-land/notifications_layout_0".equals(tag)) {
                    return new TabbedInboxBinding(component, view);
                }
                if ("layout-land/notifications_layout_0".equals(tag)) {
                    return new FriendsTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for notifications_layout is invalid. Received: " + tag);
            }
            // Local id 72 has a landscape variant and a default variant, both built as
            // SocialFriends bindings.
            case  LAYOUT_OFFLINEFRIENDSHEADER: {
                if ("layout-land/offline_friends_header_0".equals(tag)) {
                    return new SocialFriendsBinding2(component, view);
                }
                if ("layout/offline_friends_header_0".equals(tag)) {
                    return new SocialFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_friends_header is invalid. Received: " + tag);
            }
            // Local id 73 has the same landscape-and-default shape as id 72, with a different pair
            // of classes.
            case  LAYOUT_ONLINEFRIENDSHEADER: {
                if ("layout-land/online_friends_header_0".equals(tag)) {
                    return new SocialFriendsBinding3(component, view);
                }
                if ("layout/online_friends_header_0".equals(tag)) {
                    return new OnlineFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for online_friends_header is invalid. Received: " + tag);
            }
            // Local id 74 has a single default variant, built as SearchListBinding.
            case  LAYOUT_ONLINEUSERS: {
                if ("layout/online_users_0".equals(tag)) {
                    return new SearchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for online_users is invalid. Received: " + tag);
            }
            // Local id 75 is the first of the three phone_auth_step layouts, ids 75 to 77. Each of
            // them has a default variant and a landscape variant.
            case  LAYOUT_PHONEAUTHSTEP1: {
                if ("layout-land/phone_auth_step_1_0".equals(tag)) {
                    return new PhoneVerifyBinding(component, view);
                }
                if ("layout/phone_auth_step_1_0".equals(tag)) {
                    return new PhoneLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_auth_step_1 is invalid. Received: " + tag);
            }
            // Local id 76 tests the default tag before the landscape tag. The order does not
            // matter because the literals differ.
            case  LAYOUT_PHONEAUTHSTEP2: {
                if ("layout/phone_auth_step_2_0".equals(tag)) {
                    return new RegisterStepBinding(component, view);
                }
                if ("layout-land/phone_auth_step_2_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_auth_step_2 is invalid. Received: " + tag);
            }
            // Local id 77 has two variants: the default folder gives RegistrationStepBindingImpl
            // and landscape gives RegistrationStepBinding.
            case  LAYOUT_PHONEAUTHSTEP3: {
                if ("layout/phone_auth_step_3_0".equals(tag)) {
                    return new RegistrationStepBindingImpl(component, view);
                }
                if ("layout-land/phone_auth_step_3_0".equals(tag)) {
                    return new RegistrationStepBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_auth_step_3 is invalid. Received: " + tag);
            }
            // Local id 78 has a single default variant, built as SearchListBinding2.
            case  LAYOUT_PRIVATETABLAYOUT: {
                if ("layout/private_tab_layout_0".equals(tag)) {
                    return new SearchListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for private_tab_layout is invalid. Received: " + tag);
            }
            // Local id 79 has four variants of profile_club_view, built as two Club bindings,
            // ClubGeneralBinding2 and ClubLayoutBinding.
            case  LAYOUT_PROFILECLUBVIEW: {
                if ("layout-ldrtl/profile_club_view_0".equals(tag)) {
                    return new ClubBinding(component, view);
                }
                if ("layout-ldrtl-land/profile_club_view_0".equals(tag)) {
                    return new ClubBinding2(component, view);
                }
                if ("layout/profile_club_view_0".equals(tag)) {
                    return new ClubGeneralBinding2(component, view);
                }
                if ("layout-land/profile_club_view_0".equals(tag)) {
                    return new ClubLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_club_view is invalid. Received: " + tag);
            }
            // Local id 80 has four variants, all PlayerProfile bindings. Their numbering is not
            // tied to folder order.
            case  LAYOUT_PROFILEDIALOGINGAME: {
                if ("layout/profile_dialog_in_game_0".equals(tag)) {
                    return new PlayerProfileBinding(component, view);
                }
                if ("layout-ldrtl/profile_dialog_in_game_0".equals(tag)) {
                    return new PlayerProfileBinding3(component, view);
                }
                if ("layout-ldrtl-land/profile_dialog_in_game_0".equals(tag)) {
                    return new PlayerProfileBinding4(component, view);
                }
                if ("layout-land/profile_dialog_in_game_0".equals(tag)) {
                    return new PlayerProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_dialog_in_game is invalid. Received: " + tag);
            }
            // Local id 81 has a default variant and a landscape variant. An ldrtl
            // profile_image_layout tag throws.
            case  LAYOUT_PROFILEIMAGELAYOUT: {
                if ("layout/profile_image_layout_0".equals(tag)) {
                    return new ChangeNameDialogBindingImpl(component, view);
                }
                if ("layout-land/profile_image_layout_0".equals(tag)) {
                    return new ChangeNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_image_layout is invalid. Received: " + tag);
            }
            // Local id 82 has four variants of profile_social_view, spread over Friends and
            // FriendsList bindings.
            case  LAYOUT_PROFILESOCIALVIEW: {
                if ("layout-ldrtl/profile_social_view_0".equals(tag)) {
                    return new FriendsBinding2(component, view);
                }
                if ("layout-ldrtl-land/profile_social_view_0".equals(tag)) {
                    return new FriendsListBinding3(component, view);
                }
                if ("layout/profile_social_view_0".equals(tag)) {
                    return new FriendsTabBinding(component, view);
                }
                if ("layout-land/profile_social_view_0".equals(tag)) {
                    return new FriendsListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_social_view is invalid. Received: " + tag);
            }
            // Local id 83 has four variants of profile_view. The landscape tag gives
            // PlayerProfileBinding5, and the other three give ClubProfile or ProfileGallery
            // bindings.
            case  LAYOUT_PROFILEVIEW: {
                if ("layout-land/profile_view_0".equals(tag)) {
                    return new PlayerProfileBinding5(component, view);
                }
                if ("layout-ldrtl-land/profile_view_0".equals(tag)) {
                    return new ClubProfileBindingImpl(component, view);
                }
                if ("layout/profile_view_0".equals(tag)) {
                    return new ClubProfileBinding2(component, view);
                }
                if ("layout-ldrtl/profile_view_0".equals(tag)) {
                    return new ProfileGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_view is invalid. Received: " + tag);
            }
            // Local id 84 builds PlayerRankingBinding for both the landscape tag and the default
            // tag.
            case  LAYOUT_RANKINGHEADER: {
                if ("layout-land/ranking_header_0".equals(tag)) {
                    return new PlayerRankingBinding(component, view);
                }
                if ("layout/ranking_header_0".equals(tag)) {
                    return new PlayerRankingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ranking_header is invalid. Received: " + tag);
            }
            // Local id 85 has an ldrtl variant and a default variant, giving RulesLayoutBinding2
            // and TutorialInfoBinding.
            case  LAYOUT_RANKINGINFO: {
                if ("layout-ldrtl/ranking_info_0".equals(tag)) {
                    return new RulesLayoutBinding2(component, view);
                }
                if ("layout/ranking_info_0".equals(tag)) {
                    return new TutorialInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ranking_info is invalid. Received: " + tag);
            }
            // Local id 86 has four variants of ranking_view: three numbered RankingBinding classes
            // and RankingTabsBinding for ldrtl-land.
            case  LAYOUT_RANKINGVIEW: {
                if ("layout-ldrtl/ranking_view_0".equals(tag)) {
                    return new RankingBinding3(component, view);
                }
                if ("layout-ldrtl-land/ranking_view_0".equals(tag)) {
                    return new RankingTabsBinding(component, view);
                }
                if ("layout/ranking_view_0".equals(tag)) {
                    return new RankingBinding(component, view);
                }
                if ("layout-land/ranking_view_0".equals(tag)) {
                    return new RankingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for ranking_view is invalid. Received: " + tag);
            }
            // Local id 87 has four variants of recent_games_item, split between GameResult and
            // MatchResult bindings.
            case  LAYOUT_RECENTGAMESITEM: {
                if ("layout-ldrtl/recent_games_item_0".equals(tag)) {
                    return new GameResultBindingImpl(component, view);
                }
                if ("layout-land/recent_games_item_0".equals(tag)) {
                    return new MatchResultLayoutBinding(component, view);
                }
                if ("layout-ldrtl-land/recent_games_item_0".equals(tag)) {
                    return new MatchResultBinding4(component, view);
                }
                if ("layout/recent_games_item_0".equals(tag)) {
                    return new GameResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recent_games_item is invalid. Received: " + tag);
            }
            // Local id 88 has a single default variant, built as RecyclerEmptyBinding.
            case  LAYOUT_RECENTGAMESLAYOUT: {
                if ("layout/recent_games_layout_0".equals(tag)) {
                    return new RecyclerEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for recent_games_layout is invalid. Received: " + tag);
            }
            // Local id 89 has a single default variant, built as RedeemCodeBinding.
            case  LAYOUT_REDEEMCODEREWARDITEM: {
                if ("layout/redeem_code_reward_item_0".equals(tag)) {
                    return new RedeemCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for redeem_code_reward_item is invalid. Received: " + tag);
            }
            // Local id 90 has a single default variant. It pairs with id 89, whose class differs
            // only by the suffix 3.
            case  LAYOUT_REDEEMCODEVIEW: {
                if ("layout/redeem_code_view_0".equals(tag)) {
                    return new RedeemCodeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for redeem_code_view is invalid. Received: " + tag);
            }
            // Local id 91 has a default variant and a landscape variant, giving PrizeRewardBinding
            // and RewardDialogBinding.
            case  LAYOUT_REWARDSDIALOG: {
                if ("layout/rewards_dialog_0".equals(tag)) {
                    return new PrizeRewardBinding(component, view);
                }
                if ("layout-land/rewards_dialog_0".equals(tag)) {
                    return new RewardDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_dialog is invalid. Received: " + tag);
            }
            // Local id 92 builds RulesBinding7 for both the ldrtl tag and the default tag.
            case  LAYOUT_RULESLAYOUT: {
                if ("layout-ldrtl/rules_layout_0".equals(tag)) {
                    return new RulesBinding7(component, view);
                }
                if ("layout/rules_layout_0".equals(tag)) {
                    return new RulesBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for rules_layout is invalid. Received: " + tag);
            }
            // Local id 93 has a single default variant, built as SearchListBinding3.
            case  LAYOUT_SEARCHLAYOUT: {
                if ("layout/search_layout_0".equals(tag)) {
                    return new SearchListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
            }
            // Local id 94 has an ldrtl variant and a default variant, giving SettingsBinding and
            // SettingsLayoutBinding.
            case  LAYOUT_SETTINGSVIEW: {
                if ("layout-ldrtl/settings_view_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                if ("layout/settings_view_0".equals(tag)) {
                    return new SettingsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_view is invalid. Received: " + tag);
            }
            // Local id 95 has two variants, ldrtl and default, with a PlayerAction class for each.
            case  LAYOUT_SOCIALBLOCKEDITEM: {
                if ("layout-ldrtl/social_blocked_item_0".equals(tag)) {
                    return new PlayerActionItemBinding(component, view);
                }
                if ("layout/social_blocked_item_0".equals(tag)) {
                    return new PlayerActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_blocked_item is invalid. Received: " + tag);
            }
            // Local id 96 has two variants, ldrtl and default, with a friend item class for each.
            case  LAYOUT_SOCIALFRIENDSITEM: {
                if ("layout-ldrtl/social_friends_item_0".equals(tag)) {
                    return new FriendItemBinding(component, view);
                }
                if ("layout/social_friends_item_0".equals(tag)) {
                    return new SocialFriendItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for social_friends_item is invalid. Received: " + tag);
            }
            // Local id 97 has a default variant and an ldrtl variant, giving
            // SpectateTableBindingImpl and TableSpectateBinding.
            case  LAYOUT_SPECTATORSITEM: {
                if ("layout/spectators_item_0".equals(tag)) {
                    return new SpectateTableBindingImpl(component, view);
                }
                if ("layout-ldrtl/spectators_item_0".equals(tag)) {
                    return new TableSpectateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spectators_item is invalid. Received: " + tag);
            }
            // Local id 98 has a single default variant, built as StoreItemBinding.
            case  LAYOUT_STOREDIAMONDITEM: {
                if ("layout/store_diamond_item_0".equals(tag)) {
                    return new StoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for store_diamond_item is invalid. Received: " + tag);
            }
            // Local id 99 has two variants: TitleBinding for the default folder and
            // TwoTitleBinding for ldrtl.
            case  LAYOUT_STOREDIAMONDSGIFTHEADER: {
                if ("layout/store_diamonds_gift_header_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                if ("layout-ldrtl/store_diamonds_gift_header_0".equals(tag)) {
                    return new TwoTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for store_diamonds_gift_header is invalid. Received: " + tag);
            }
            // Local id 100 is the last case of this group. (100 - 1) / 50 = 1, while id 101 is
            // handled by getBindingFromSecondGroup.
            case  LAYOUT_STOREDIAMONDSHEADER: {
                if ("layout-ldrtl/store_diamonds_header_0".equals(tag)) {
                    return new VipCardsBinding2(component, view);
                }
                if ("layout/store_diamonds_header_0".equals(tag)) {
                    return new VipCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for store_diamonds_header is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 51–100, which getDataBinder never passes to this method.
        return null;
    }

    /**
     * Builds bindings for local ids 101–124, the range where (id - 1) / 50 = 2. Like the first
     * group, it relies on its caller for the tag. A null tag fails every equals and throws for a
     * known id, and an id outside 101–124 returns null.
     */
    public final ViewDataBinding getBindingFromSecondGroup(DataBindingComponent component, View view,
                                                           int localLayoutId, Object tag) {
        switch(localLayoutId) {
            // Local id 101, so (101 - 1) / 50 = 2, the first case of this group. It has a single
            // default variant.
            case  LAYOUT_STORESKINITEM: {
                if ("layout/store_skin_item_0".equals(tag)) {
                    return new TimedOfferItemBindingImpl(component, view);
                }
                // The message names the layout file rather than the local id, so the failing
                // layout can be identified without the constant table.
                throw new IllegalArgumentException("The tag for store_skin_item is invalid. Received: " + tag);
            }
            // Local id 102 builds StoreItemBinding2 for both the default tag and the landscape
            // tag. A right-to-left tag throws.
            case  LAYOUT_STORESUBSCRIPTIONITEM: {
                if ("layout/store_subscription_item_0".equals(tag)) {
                    return new StoreItemBinding2(component, view);
                }
                if ("layout-land/store_subscription_item_0".equals(tag)) {
                    return new StoreItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for store_subscription_item is invalid. Received: " + tag);
            }
            // Local id 103 has four variants of store_view, with distinct Archive, Shop, Inbox and
            // StoreLayout bindings.
            case  LAYOUT_STOREVIEW: {
                if ("layout-ldrtl/store_view_0".equals(tag)) {
                    return new ArchiveBinding(component, view);
                }
                if ("layout/store_view_0".equals(tag)) {
                    return new ShopBinding(component, view);
                }
                if ("layout-ldrtl-land/store_view_0".equals(tag)) {
                    return new InboxBinding(component, view);
                }
                if ("layout-land/store_view_0".equals(tag)) {
                    return new StoreLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for store_view is invalid. Received: " + tag);
            }
            // Local id 104 has a default variant and an ldrtl variant, giving SingleTextBinding
            // and SingleTextBinding2.
            case  LAYOUT_STOREVIPGIFTHEADER: {
                if ("layout/store_vip_gift_header_0".equals(tag)) {
                    return new SingleTextBinding(component, view);
                }
                if ("layout-ldrtl/store_vip_gift_header_0".equals(tag)) {
                    return new SingleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for store_vip_gift_header is invalid. Received: " + tag);
            }
            // Local id 105 has four variants of store_vip_header, all VipRewards bindings under
            // different names.
            case  LAYOUT_STOREVIPHEADER: {
                if ("layout-ldrtl-land/store_vip_header_0".equals(tag)) {
                    return new VipRewardsBinding2(component, view);
                }
                if ("layout-ldrtl/store_vip_header_0".equals(tag)) {
                    return new VipRewardsBindingImpl(component, view);
                }
                if ("layout/store_vip_header_0".equals(tag)) {
                    return new VipRewardsBinding(component, view);
                }
                if ("layout-land/store_vip_header_0".equals(tag)) {
                    return new VipRewardsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for store_vip_header is invalid. Received: " + tag);
            }
            // Local id 106 has a single default variant, built as TabHolderBinding.
            case  LAYOUT_TABHOSTVIEW: {
                if ("layout/tab_host_view_0".equals(tag)) {
                    return new TabHolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_host_view is invalid. Received: " + tag);
            }
            // Local id 107 has four variants of tournament_info_header_item, split between
            // EventInfo and Tournament bindings.
            case  LAYOUT_TOURNAMENTINFOHEADERITEM: {
                if ("layout-ldrtl-land/tournament_info_header_item_0".equals(tag)) {
                    return new EventInfoBinding2(component, view);
                }
                if ("layout-land/tournament_info_header_item_0".equals(tag)) {
                    return new TournamentInfoBinding(component, view);
                }
                if ("layout/tournament_info_header_item_0".equals(tag)) {
                    return new TournamentBinding(component, view);
                }
                if ("layout-ldrtl/tournament_info_header_item_0".equals(tag)) {
                    return new EventInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tournament_info_header_item is invalid. Received: " + tag);
            }
            // Local id 108 has an ldrtl variant and a default variant. A landscape
            // tournament_info_layout tag throws.
            case  LAYOUT_TOURNAMENTINFOLAYOUT: {
                if ("layout-ldrtl/tournament_info_layout_0".equals(tag)) {
                    return new SpectatorTabBinding(component, view);
                }
                if ("layout/tournament_info_layout_0".equals(tag)) {
                    return new SpectatorGameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tournament_info_layout is invalid. Received: " + tag);
            }
            // Local id 109 has a default variant and an ldrtl variant, giving ResourceBarBinding
            // and ResourceBarBinding2.
            case  LAYOUT_TOURNAMENTINFOREWARDITEM: {
                if ("layout/tournament_info_reward_item_0".equals(tag)) {
                    return new ResourceBarBinding(component, view);
                }
                if ("layout-ldrtl/tournament_info_reward_item_0".equals(tag)) {
                    return new ResourceBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for tournament_info_reward_item is invalid. Received: " + tag);
            }
            // Local id 110 has a single default variant, built as TimedOfferBinding.
            case  LAYOUT_TOURNAMENTITEM: {
                if ("layout/tournament_item_0".equals(tag)) {
                    return new TimedOfferBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tournament_item is invalid. Received: " + tag);
            }
            // Local id 111 has a single default variant, built as ChatBinding.
            case  LAYOUT_TOURNAMENTSLAYOUT: {
                if ("layout/tournaments_layout_0".equals(tag)) {
                    return new ChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tournaments_layout is invalid. Received: " + tag);
            }
            // Local id 112 has four variants of trophies_view, with SocialTab, FriendsList,
            // PlayersList and PlayerList bindings.
            case  LAYOUT_TROPHIESVIEW: {
                if ("layout-ldrtl-land/trophies_view_0".equals(tag)) {
                    return new SocialTabBinding(component, view);
                }
                if ("layout/trophies_view_0".equals(tag)) {
                    return new FriendsListBinding(component, view);
                }
                if ("layout-ldrtl/trophies_view_0".equals(tag)) {
                    return new PlayersListBinding(component, view);
                }
                if ("layout-land/trophies_view_0".equals(tag)) {
                    return new PlayerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for trophies_view is invalid. Received: " + tag);
            }
            // Local id 113 has four variants of trophy_item, each built as a different TrophyItem
            // class.
            case  LAYOUT_TROPHYITEM: {
                if ("layout-ldrtl/trophy_item_0".equals(tag)) {
                    return new TrophyItemBinding5(component, view);
                }
                if ("layout/trophy_item_0".equals(tag)) {
                    return new TrophyItemLayoutBinding(component, view);
                }
                if ("layout-ldrtl-land/trophy_item_0".equals(tag)) {
                    return new TrophyItemBinding6(component, view);
                }
                if ("layout-land/trophy_item_0".equals(tag)) {
                    return new TrophyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for trophy_item is invalid. Received: " + tag);
            }
            // Local id 114 has four variants of trophy_item_compare_mode. Three numbered
            // TrophyItem classes are built, plus TrophyBinding for plain landscape.
            case  LAYOUT_TROPHYITEMCOMPAREMODE: {
                if ("layout-ldrtl-land/trophy_item_compare_mode_0".equals(tag)) {
                    return new TrophyItemBinding9(component, view);
                }
                if ("layout-land/trophy_item_compare_mode_0".equals(tag)) {
                    return new TrophyBinding(component, view);
                }
                if ("layout/trophy_item_compare_mode_0".equals(tag)) {
                    return new TrophyItemBinding7(component, view);
                }
                if ("layout-ldrtl/trophy_item_compare_mode_0".equals(tag)) {
                    return new TrophyItemBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for trophy_item_compare_mode is invalid. Received: " + tag);
            }
            // Local id 115 is the first of the six tutorial pages, ids 115 to 120. Pages 1 to 5
            // each have only a default variant and a landscape variant.
            case  LAYOUT_TUTORIALPAGE1: {
                if ("layout/tutorial_page_1_0".equals(tag)) {
                    return new MenuBarBinding(component, view);
                }
                if ("layout-land/tutorial_page_1_0".equals(tag)) {
                    return new MainMenuBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_1 is invalid. Received: " + tag);
            }
            // Local id 116 has two variants: the landscape tag gives ScoreBoardBinding and the
            // default tag gives GameResultBinding2.
            case  LAYOUT_TUTORIALPAGE2: {
                if ("layout-land/tutorial_page_2_0".equals(tag)) {
                    return new ScoreBoardBinding(component, view);
                }
                if ("layout/tutorial_page_2_0".equals(tag)) {
                    return new GameResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_2 is invalid. Received: " + tag);
            }
            // Local id 117 has two variants, landscape and default, giving RulesBinding9 and
            // RulesBinding8.
            case  LAYOUT_TUTORIALPAGE3: {
                if ("layout-land/tutorial_page_3_0".equals(tag)) {
                    return new RulesBinding9(component, view);
                }
                if ("layout/tutorial_page_3_0".equals(tag)) {
                    return new RulesBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_3 is invalid. Received: " + tag);
            }
            // Local id 118 has two variants, landscape and default, giving RulesBinding2 and
            // RulesBinding.
            case  LAYOUT_TUTORIALPAGE4: {
                if ("layout-land/tutorial_page_4_0".equals(tag)) {
                    return new RulesBinding2(component, view);
                }
                if ("layout/tutorial_page_4_0".equals(tag)) {
                    return new RulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_4 is invalid. Received: " + tag);
            }
            // Local id 119 has two variants, landscape and default, giving RulesBinding4 and
            // RulesBinding3.
            case  LAYOUT_TUTORIALPAGE5: {
                if ("layout-land/tutorial_page_5_0".equals(tag)) {
                    return new RulesBinding4(component, view);
                }
                if ("layout/tutorial_page_5_0".equals(tag)) {
                    return new RulesBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_5 is invalid. Received: " + tag);
            }
            // Local id 120 is the only tutorial page with all four folder variants, so it is also
            // the only page with right-to-left branches.
            case  LAYOUT_TUTORIALPAGE6: {
                if ("layout-ldrtl/tutorial_page_6_0".equals(tag)) {
                    return new RulesBinding6(component, view);
                }
                if ("layout-land/tutorial_page_6_0".equals(tag)) {
                    return new RulesDialogLayoutBinding(component, view);
                }
                if ("layout/tutorial_page_6_0".equals(tag)) {
                    return new RulesBinding5(component, view);
                }
                if ("layout-ldrtl-land/tutorial_page_6_0".equals(tag)) {
                    return new RulesDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tutorial_page_6 is invalid. Received: " + tag);
            }
            // Local id 121 has a default variant and a landscape variant of vip_carousel, giving
            // VipCarouselBinding2 and VipCarouselBinding3.
            case  LAYOUT_VIPCAROUSEL: {
                if ("layout/vip_carousel_0".equals(tag)) {
                    return new VipCarouselBinding2(component, view);
                }
                if ("layout-land/vip_carousel_0".equals(tag)) {
                    return new VipCarouselBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_carousel is invalid. Received: " + tag);
            }
            // Local id 122 has a single default variant, built as VipFooterBinding2.
            case  LAYOUT_VIPFOOTER: {
                if ("layout/vip_footer_0".equals(tag)) {
                    return new VipFooterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_footer is invalid. Received: " + tag);
            }
            // Local id 123 has two variants: the default folder gives TournamentTableBinding and
            // ldrtl gives GameTableBinding.
            case  LAYOUT_VIPROOMITEM: {
                if ("layout/vip_room_item_0".equals(tag)) {
                    return new TournamentTableBinding(component, view);
                }
                if ("layout-ldrtl/vip_room_item_0".equals(tag)) {
                    return new GameTableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_room_item is invalid. Received: " + tag);
            }
            // Local id 124 is the highest id, since (124 - 1) / 50 = 2. It has an ldrtl variant
            // and a default variant.
            case  LAYOUT_VIPROOMLAYOUT: {
                if ("layout-ldrtl/vip_room_layout_0".equals(tag)) {
                    return new GamesListBinding(component, view);
                }
                if ("layout/vip_room_layout_0".equals(tag)) {
                    return new GamesTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_room_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 101–124, which getDataBinder never passes to this method.
        return null;
    }

    /**
     * Holds the reverse table used by getLayoutId. Each key is a full tag string made of the
     * folder, the file name and _0, and each value is the R.layout id of that file. A layout with
     * several folder copies has several keys with the same value.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 287 equals the number of put calls in the static block below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(287);

        static {
            // The keys are the same literal strings the switches compare against. A folder variant
            // added to a switch without a matching key here makes getLayoutId return 0 for that
            // tag.
            sKeys.put("layout/blitz_layout_0", R.layout.blitz_layout);
            sKeys.put("layout-land/blitz_round_header_0", R.layout.blitz_round_header);
            sKeys.put("layout/blitz_round_header_0", R.layout.blitz_round_header);
            sKeys.put("layout/blitz_round_item_0", R.layout.blitz_round_item);
            // Both blitz_team tags map to one resource id. getLayoutId cannot tell the folders
            // apart; only getDataBinder does, by reading the tag again.
            sKeys.put("layout-ldrtl/blitz_team_0", R.layout.blitz_team);
            sKeys.put("layout/blitz_team_0", R.layout.blitz_team);
            sKeys.put("layout-ldrtl/chat_item_0", R.layout.chat_item);
            sKeys.put("layout/chat_item_0", R.layout.chat_item);
            sKeys.put("layout-ldrtl/chat_view_0", R.layout.chat_view);
            sKeys.put("layout/chat_view_0", R.layout.chat_view);
            sKeys.put("layout-ldrtl/club_avatar_layout_0", R.layout.club_avatar_layout);
            sKeys.put("layout/club_avatar_layout_0", R.layout.club_avatar_layout);
            sKeys.put("layout-ldrtl-land/club_avatar_layout_0", R.layout.club_avatar_layout);
            sKeys.put("layout-land/club_avatar_layout_0", R.layout.club_avatar_layout);
            sKeys.put("layout-ldrtl/club_chat_layout_0", R.layout.club_chat_layout);
            sKeys.put("layout/club_chat_layout_0", R.layout.club_chat_layout);
            sKeys.put("layout/club_customization_layout_0", R.layout.club_customization_layout);
            sKeys.put("layout/club_duel_layout_0", R.layout.club_duel_layout);
            sKeys.put("layout-land/club_duel_layout_0", R.layout.club_duel_layout);
            sKeys.put("layout-ldrtl/club_duel_layout_0", R.layout.club_duel_layout);
            sKeys.put("layout-ldrtl-land/club_duel_layout_0", R.layout.club_duel_layout);
            sKeys.put("layout-ldrtl/club_duel_member_item_0", R.layout.club_duel_member_item);
            sKeys.put("layout/club_duel_member_item_0", R.layout.club_duel_member_item);
            sKeys.put("layout/club_frame_layout_0", R.layout.club_frame_layout);
            sKeys.put("layout-ldrtl-land/club_general_layout_0", R.layout.club_general_layout);
            sKeys.put("layout-land/club_general_layout_0", R.layout.club_general_layout);
            sKeys.put("layout/club_general_layout_0", R.layout.club_general_layout);
            sKeys.put("layout-ldrtl/club_general_layout_0", R.layout.club_general_layout);
            sKeys.put("layout/club_item_0", R.layout.club_item);
            sKeys.put("layout-ldrtl/club_item_0", R.layout.club_item);
            sKeys.put("layout/club_item_header_0", R.layout.club_item_header);
            sKeys.put("layout-ldrtl/club_member_item_0", R.layout.club_member_item);
            sKeys.put("layout/club_member_item_0", R.layout.club_member_item);
            sKeys.put("layout-ldrtl-land/club_members_header_0", R.layout.club_members_header);
            sKeys.put("layout-land/club_members_header_0", R.layout.club_members_header);
            sKeys.put("layout-ldrtl/club_members_header_0", R.layout.club_members_header);
            sKeys.put("layout/club_members_header_0", R.layout.club_members_header);
            sKeys.put("layout/club_members_layout_0", R.layout.club_members_layout);
            sKeys.put("layout/club_phrase_0", R.layout.club_phrase);
            sKeys.put("layout-ldrtl/club_phrase_0", R.layout.club_phrase);
            sKeys.put("layout-land/club_ranking_header_0", R.layout.club_ranking_header);
            sKeys.put("layout-ldrtl/club_ranking_header_0", R.layout.club_ranking_header);
            sKeys.put("layout/club_ranking_header_0", R.layout.club_ranking_header);
            sKeys.put("layout-ldrtl-land/club_ranking_header_0", R.layout.club_ranking_header);
            sKeys.put("layout-ldrtl/club_rankings_info_0", R.layout.club_rankings_info);
            sKeys.put("layout/club_rankings_info_0", R.layout.club_rankings_info);
            sKeys.put("layout/club_rankings_view_0", R.layout.club_rankings_view);
            sKeys.put("layout-ldrtl/club_rankings_view_0", R.layout.club_rankings_view);
            sKeys.put("layout-ldrtl-land/club_rankings_view_0", R.layout.club_rankings_view);
            sKeys.put("layout-land/club_rankings_view_0", R.layout.club_rankings_view);
            // Four keys lead to R.layout.club_veltalin_view, which layoutIds maps to local id 23.
            sKeys.put("layout/club_veltalin_view_0", R.layout.club_veltalin_view);
            sKeys.put("layout-land/club_veltalin_view_0", R.layout.club_veltalin_view);
            sKeys.put("layout-ldrtl/club_veltalin_view_0", R.layout.club_veltalin_view);
            sKeys.put("layout-ldrtl-land/club_veltalin_view_0", R.layout.club_veltalin_view);
            sKeys.put("layout/club_trophy_compare_item_0", R.layout.club_trophy_compare_item);
            sKeys.put("layout-ldrtl-land/club_trophy_compare_item_0", R.layout.club_trophy_compare_item);
            sKeys.put("layout-ldrtl/club_trophy_compare_item_0", R.layout.club_trophy_compare_item);
            sKeys.put("layout-land/club_trophy_compare_item_0", R.layout.club_trophy_compare_item);
            sKeys.put("layout/club_trophy_item_0", R.layout.club_trophy_item);
            sKeys.put("layout-land/club_trophy_item_0", R.layout.club_trophy_item);
            sKeys.put("layout-ldrtl/club_trophy_item_0", R.layout.club_trophy_item);
            sKeys.put("layout-ldrtl-land/club_trophy_item_0", R.layout.club_trophy_item);
            sKeys.put("layout-ldrtl/clubs_layout_0", R.layout.clubs_layout);
            sKeys.put("layout/clubs_layout_0", R.layout.clubs_layout);
            sKeys.put("layout-ldrtl-land/clubs_layout_0", R.layout.clubs_layout);
            sKeys.put("layout-land/clubs_layout_0", R.layout.clubs_layout);
            sKeys.put("layout/connect_account_dialog_0", R.layout.connect_account_dialog);
            sKeys.put("layout/conversation_item_0", R.layout.conversation_item);
            sKeys.put("layout-ldrtl/conversation_item_0", R.layout.conversation_item);
            sKeys.put("layout-ldrtl-land/create_a_game_dialog_0", R.layout.create_a_game_dialog);
            sKeys.put("layout-land/create_a_game_dialog_0", R.layout.create_a_game_dialog);
            sKeys.put("layout/create_a_game_dialog_0", R.layout.create_a_game_dialog);
            sKeys.put("layout-ldrtl/create_a_game_dialog_0", R.layout.create_a_game_dialog);
            sKeys.put("layout-land/create_club_dialog_0", R.layout.create_club_dialog);
            sKeys.put("layout-ldrtl/create_club_dialog_0", R.layout.create_club_dialog);
            sKeys.put("layout-ldrtl-land/create_club_dialog_0", R.layout.create_club_dialog);
            sKeys.put("layout/create_club_dialog_0", R.layout.create_club_dialog);
            sKeys.put("layout/donation_item_compact_0", R.layout.donation_item_compact);
            sKeys.put("layout/donation_row_one_item_0", R.layout.donation_row_one_item);
            sKeys.put("layout/donation_row_three_items_0", R.layout.donation_row_three_items);
            sKeys.put("layout/donation_row_two_items_0", R.layout.donation_row_two_items);
            sKeys.put("layout-ldrtl/duel_over_dialog_0", R.layout.duel_over_dialog);
            sKeys.put("layout-ldrtl-land/duel_over_dialog_0", R.layout.duel_over_dialog);
            sKeys.put("layout-land/duel_over_dialog_0", R.layout.duel_over_dialog);
            sKeys.put("layout/duel_over_dialog_0", R.layout.duel_over_dialog);
            sKeys.put("layout-land/edit_club_description_dialog_0", R.layout.edit_club_description_dialog);
            sKeys.put("layout/edit_club_description_dialog_0", R.layout.edit_club_description_dialog);
            // Two keys for edit_join_requirements map to one id, and getDataBinder builds the same
            // class for both.
            sKeys.put("layout-ldrtl/edit_join_requirements_0", R.layout.edit_join_requirements);
            sKeys.put("layout/edit_join_requirements_0", R.layout.edit_join_requirements);
            sKeys.put("layout/edit_phrases_view_0", R.layout.edit_phrases_view);
            sKeys.put("layout/end_deal_dialog_0", R.layout.end_deal_dialog);
            sKeys.put("layout-land/endgame_dialog_0", R.layout.endgame_dialog);
            sKeys.put("layout/endgame_dialog_0", R.layout.endgame_dialog);
            sKeys.put("layout-land/exchange_rubies_dialog_0", R.layout.exchange_rubies_dialog);
            sKeys.put("layout-ldrtl/exchange_rubies_dialog_0", R.layout.exchange_rubies_dialog);
            sKeys.put("layout/exchange_rubies_dialog_0", R.layout.exchange_rubies_dialog);
            sKeys.put("layout-ldrtl-land/exchange_rubies_dialog_0", R.layout.exchange_rubies_dialog);
            sKeys.put("layout/expand_dialog_0", R.layout.expand_dialog);
            sKeys.put("layout-ldrtl/filter_dialog_0", R.layout.filter_dialog);
            sKeys.put("layout-ldrtl-land/filter_dialog_0", R.layout.filter_dialog);
            sKeys.put("layout/filter_dialog_0", R.layout.filter_dialog);
            sKeys.put("layout-land/filter_dialog_0", R.layout.filter_dialog);
            sKeys.put("layout/forum_tab_layout_0", R.layout.forum_tab_layout);
            sKeys.put("layout-ldrtl/forum_tab_layout_0", R.layout.forum_tab_layout);
            sKeys.put("layout-ldrtl-land/forum_tab_layout_0", R.layout.forum_tab_layout);
            sKeys.put("layout-land/forum_tab_layout_0", R.layout.forum_tab_layout);
            // Both frame_item keys map to one id, which getDataBinder turns into ShopItemBinding
            // whichever folder the tag names.
            sKeys.put("layout-ldrtl/frame_item_0", R.layout.frame_item);
            sKeys.put("layout/frame_item_0", R.layout.frame_item);
            sKeys.put("layout/friends_view_0", R.layout.friends_view);
            sKeys.put("layout/gallery_layout_0", R.layout.gallery_layout);
            sKeys.put("layout/game_layout_0", R.layout.game_layout);
            sKeys.put("layout-land/game_layout_0", R.layout.game_layout);
            sKeys.put("layout-ldrtl/global_chat_layout_0", R.layout.global_chat_layout);
            sKeys.put("layout/global_chat_layout_0", R.layout.global_chat_layout);
            sKeys.put("layout/history_item_0", R.layout.history_item);
            sKeys.put("layout/home_menu_view_0", R.layout.home_menu_view);
            sKeys.put("layout/home_view_0", R.layout.home_view);
            sKeys.put("layout-land/home_view_0", R.layout.home_view);
            sKeys.put("layout/info_view_0", R.layout.info_view);
            sKeys.put("layout-land/invite_friends_layout_0", R.layout.invite_friends_layout);
            sKeys.put("layout-ldrtl-land/invite_friends_layout_0", R.layout.invite_friends_layout);
            sKeys.put("layout/invite_friends_layout_0", R.layout.invite_friends_layout);
            sKeys.put("layout-ldrtl-land/join_request_item_0", R.layout.join_request_item);
            sKeys.put("layout/join_request_item_0", R.layout.join_request_item);
            sKeys.put("layout-ldrtl/join_request_item_0", R.layout.join_request_item);
            sKeys.put("layout-land/join_request_item_0", R.layout.join_request_item);
            sKeys.put("layout-land/join_requests_header_0", R.layout.join_requests_header);
            sKeys.put("layout/join_requests_header_0", R.layout.join_requests_header);
            sKeys.put("layout-ldrtl-land/league_header_0", R.layout.league_header);
            sKeys.put("layout-land/league_header_0", R.layout.league_header);
            sKeys.put("layout/league_header_0", R.layout.league_header);
            sKeys.put("layout-ldrtl/league_header_0", R.layout.league_header);
            sKeys.put("layout-ldrtl/league_ranking_item_0", R.layout.league_ranking_item);
            sKeys.put("layout/league_ranking_item_0", R.layout.league_ranking_item);
            sKeys.put("layout/league_type_item_0", R.layout.league_type_item);
            sKeys.put("layout/league_view_0", R.layout.league_view);
            sKeys.put("layout-ldrtl/league_view_0", R.layout.league_view);
            sKeys.put("layout-land/league_view_0", R.layout.league_view);
            sKeys.put("layout-ldrtl-land/league_view_0", R.layout.league_view);
            sKeys.put("layout/leagues_info_0", R.layout.leagues_info);
            sKeys.put("layout-ldrtl/leagues_info_0", R.layout.leagues_info);
            sKeys.put("layout-ldrtl-land/lobby_header_item_0", R.layout.lobby_header_item);
            sKeys.put("layout-ldrtl/lobby_header_item_0", R.layout.lobby_header_item);
            sKeys.put("layout/lobby_header_item_0", R.layout.lobby_header_item);
            sKeys.put("layout-land/lobby_header_item_0", R.layout.lobby_header_item);
            sKeys.put("layout/lobby_layout_0", R.layout.lobby_layout);
            sKeys.put("layout-ldrtl/lobby_layout_0", R.layout.lobby_layout);
            sKeys.put("layout/lobby_paricipent_item_0", R.layout.lobby_paricipent_item);
            sKeys.put("layout-ldrtl/lobby_paricipent_item_0", R.layout.lobby_paricipent_item);
            sKeys.put("layout-land/login_layout_0", R.layout.login_layout);
            sKeys.put("layout/login_layout_0", R.layout.login_layout);
            sKeys.put("layout-ldrtl/main_duel_dialog_0", R.layout.main_duel_dialog);
            sKeys.put("layout-ldrtl-land/main_duel_dialog_0", R.layout.main_duel_dialog);
            sKeys.put("layout/main_duel_dialog_0", R.layout.main_duel_dialog);
            sKeys.put("layout-land/main_duel_dialog_0", R.layout.main_duel_dialog);
            sKeys.put("layout-land/main_login_view_0", R.layout.main_login_view);
            sKeys.put("layout/main_login_view_0", R.layout.main_login_view);
            sKeys.put("layout/my_club_rank_layout_0", R.layout.my_club_rank_layout);
            sKeys.put("layout-ldrtl/my_club_rank_layout_0", R.layout.my_club_rank_layout);
            sKeys.put("layout/my_rank_layout_0", R.layout.my_rank_layout);
            sKeys.put("layout-ldrtl/my_rank_layout_0", R.layout.my_rank_layout);
            sKeys.put("layout/notification_item_0", R.layout.notification_item);
            sKeys.put("layout-ldrtl/notification_item_0", R.layout.notification_item);
            sKeys.put("layout-ldrtl/notifications_layout_0", R.layout.notifications_layout);
            sKeys.put("layout/notifications_layout_0", R.layout.notifications_layout);
            sKeys.put("layout-ldrtl-land/notifications_layout_0", R.layout.notifications_layout);
            sKeys.put("layout-land/notifications_layout_0", R.layout.notifications_layout);
            sKeys.put("layout-land/offline_friends_header_0", R.layout.offline_friends_header);
            sKeys.put("layout/offline_friends_header_0", R.layout.offline_friends_header);
            sKeys.put("layout-land/online_friends_header_0", R.layout.online_friends_header);
            sKeys.put("layout/online_friends_header_0", R.layout.online_friends_header);
            sKeys.put("layout/online_users_0", R.layout.online_users);
            sKeys.put("layout-land/phone_auth_step_1_0", R.layout.phone_auth_step_1);
            sKeys.put("layout/phone_auth_step_1_0", R.layout.phone_auth_step_1);
            sKeys.put("layout/phone_auth_step_2_0", R.layout.phone_auth_step_2);
            sKeys.put("layout-land/phone_auth_step_2_0", R.layout.phone_auth_step_2);
            sKeys.put("layout/phone_auth_step_3_0", R.layout.phone_auth_step_3);
            sKeys.put("layout-land/phone_auth_step_3_0", R.layout.phone_auth_step_3);
            sKeys.put("layout/private_tab_layout_0", R.layout.private_tab_layout);
            sKeys.put("layout-ldrtl/profile_club_view_0", R.layout.profile_club_view);
            sKeys.put("layout-ldrtl-land/profile_club_view_0", R.layout.profile_club_view);
            sKeys.put("layout/profile_club_view_0", R.layout.profile_club_view);
            sKeys.put("layout-land/profile_club_view_0", R.layout.profile_club_view);
            sKeys.put("layout/profile_dialog_in_game_0", R.layout.profile_dialog_in_game);
            sKeys.put("layout-ldrtl/profile_dialog_in_game_0", R.layout.profile_dialog_in_game);
            sKeys.put("layout-ldrtl-land/profile_dialog_in_game_0", R.layout.profile_dialog_in_game);
            sKeys.put("layout-land/profile_dialog_in_game_0", R.layout.profile_dialog_in_game);
            sKeys.put("layout/profile_image_layout_0", R.layout.profile_image_layout);
            sKeys.put("layout-land/profile_image_layout_0", R.layout.profile_image_layout);
            sKeys.put("layout-ldrtl/profile_social_view_0", R.layout.profile_social_view);
            sKeys.put("layout-ldrtl-land/profile_social_view_0", R.layout.profile_social_view);
            sKeys.put("layout/profile_social_view_0", R.layout.profile_social_view);
            sKeys.put("layout-land/profile_social_view_0", R.layout.profile_social_view);
            sKeys.put("layout-land/profile_view_0", R.layout.profile_view);
            sKeys.put("layout-ldrtl-land/profile_view_0", R.layout.profile_view);
            sKeys.put("layout/profile_view_0", R.layout.profile_view);
            sKeys.put("layout-ldrtl/profile_view_0", R.layout.profile_view);
            sKeys.put("layout-land/ranking_header_0", R.layout.ranking_header);
            sKeys.put("layout/ranking_header_0", R.layout.ranking_header);
            sKeys.put("layout-ldrtl/ranking_info_0", R.layout.ranking_info);
            sKeys.put("layout/ranking_info_0", R.layout.ranking_info);
            sKeys.put("layout-ldrtl/ranking_view_0", R.layout.ranking_view);
            sKeys.put("layout-ldrtl-land/ranking_view_0", R.layout.ranking_view);
            sKeys.put("layout/ranking_view_0", R.layout.ranking_view);
            sKeys.put("layout-land/ranking_view_0", R.layout.ranking_view);
            sKeys.put("layout-ldrtl/recent_games_item_0", R.layout.recent_games_item);
            sKeys.put("layout-land/recent_games_item_0", R.layout.recent_games_item);
            sKeys.put("layout-ldrtl-land/recent_games_item_0", R.layout.recent_games_item);
            sKeys.put("layout/recent_games_item_0", R.layout.recent_games_item);
            sKeys.put("layout/recent_games_layout_0", R.layout.recent_games_layout);
            sKeys.put("layout/redeem_code_reward_item_0", R.layout.redeem_code_reward_item);
            sKeys.put("layout/redeem_code_view_0", R.layout.redeem_code_view);
            sKeys.put("layout/rewards_dialog_0", R.layout.rewards_dialog);
            sKeys.put("layout-land/rewards_dialog_0", R.layout.rewards_dialog);
            sKeys.put("layout-ldrtl/rules_layout_0", R.layout.rules_layout);
            sKeys.put("layout/rules_layout_0", R.layout.rules_layout);
            sKeys.put("layout/search_layout_0", R.layout.search_layout);
            sKeys.put("layout-ldrtl/settings_view_0", R.layout.settings_view);
            sKeys.put("layout/settings_view_0", R.layout.settings_view);
            sKeys.put("layout-ldrtl/social_blocked_item_0", R.layout.social_blocked_item);
            sKeys.put("layout/social_blocked_item_0", R.layout.social_blocked_item);
            sKeys.put("layout-ldrtl/social_friends_item_0", R.layout.social_friends_item);
            sKeys.put("layout/social_friends_item_0", R.layout.social_friends_item);
            sKeys.put("layout/spectators_item_0", R.layout.spectators_item);
            sKeys.put("layout-ldrtl/spectators_item_0", R.layout.spectators_item);
            sKeys.put("layout/store_diamond_item_0", R.layout.store_diamond_item);
            sKeys.put("layout/store_diamonds_gift_header_0", R.layout.store_diamonds_gift_header);
            sKeys.put("layout-ldrtl/store_diamonds_gift_header_0", R.layout.store_diamonds_gift_header);
            sKeys.put("layout-ldrtl/store_diamonds_header_0", R.layout.store_diamonds_header);
            sKeys.put("layout/store_diamonds_header_0", R.layout.store_diamonds_header);
            sKeys.put("layout/store_skin_item_0", R.layout.store_skin_item);
            sKeys.put("layout/store_subscription_item_0", R.layout.store_subscription_item);
            sKeys.put("layout-land/store_subscription_item_0", R.layout.store_subscription_item);
            sKeys.put("layout-ldrtl/store_view_0", R.layout.store_view);
            sKeys.put("layout/store_view_0", R.layout.store_view);
            sKeys.put("layout-ldrtl-land/store_view_0", R.layout.store_view);
            sKeys.put("layout-land/store_view_0", R.layout.store_view);
            sKeys.put("layout/store_vip_gift_header_0", R.layout.store_vip_gift_header);
            sKeys.put("layout-ldrtl/store_vip_gift_header_0", R.layout.store_vip_gift_header);
            sKeys.put("layout-ldrtl-land/store_vip_header_0", R.layout.store_vip_header);
            sKeys.put("layout-ldrtl/store_vip_header_0", R.layout.store_vip_header);
            sKeys.put("layout/store_vip_header_0", R.layout.store_vip_header);
            sKeys.put("layout-land/store_vip_header_0", R.layout.store_vip_header);
            sKeys.put("layout/tab_host_view_0", R.layout.tab_host_view);
            sKeys.put("layout-ldrtl-land/tournament_info_header_item_0", R.layout.tournament_info_header_item);
            sKeys.put("layout-land/tournament_info_header_item_0", R.layout.tournament_info_header_item);
            sKeys.put("layout/tournament_info_header_item_0", R.layout.tournament_info_header_item);
            sKeys.put("layout-ldrtl/tournament_info_header_item_0", R.layout.tournament_info_header_item);
            sKeys.put("layout-ldrtl/tournament_info_layout_0", R.layout.tournament_info_layout);
            sKeys.put("layout/tournament_info_layout_0", R.layout.tournament_info_layout);
            sKeys.put("layout/tournament_info_reward_item_0", R.layout.tournament_info_reward_item);
            sKeys.put("layout-ldrtl/tournament_info_reward_item_0", R.layout.tournament_info_reward_item);
            sKeys.put("layout/tournament_item_0", R.layout.tournament_item);
            sKeys.put("layout/tournaments_layout_0", R.layout.tournaments_layout);
            sKeys.put("layout-ldrtl-land/trophies_view_0", R.layout.trophies_view);
            sKeys.put("layout/trophies_view_0", R.layout.trophies_view);
            sKeys.put("layout-ldrtl/trophies_view_0", R.layout.trophies_view);
            sKeys.put("layout-land/trophies_view_0", R.layout.trophies_view);
            sKeys.put("layout-ldrtl/trophy_item_0", R.layout.trophy_item);
            sKeys.put("layout/trophy_item_0", R.layout.trophy_item);
            sKeys.put("layout-ldrtl-land/trophy_item_0", R.layout.trophy_item);
            sKeys.put("layout-land/trophy_item_0", R.layout.trophy_item);
            sKeys.put("layout-ldrtl-land/trophy_item_compare_mode_0", R.layout.trophy_item_compare_mode);
            sKeys.put("layout-land/trophy_item_compare_mode_0", R.layout.trophy_item_compare_mode);
            sKeys.put("layout/trophy_item_compare_mode_0", R.layout.trophy_item_compare_mode);
            sKeys.put("layout-ldrtl/trophy_item_compare_mode_0", R.layout.trophy_item_compare_mode);
            // The tutorial_page_1 to tutorial_page_5 entries come in landscape and default pairs,
            // matching the two branches of each of those cases.
            sKeys.put("layout/tutorial_page_1_0", R.layout.tutorial_page_1);
            sKeys.put("layout-land/tutorial_page_1_0", R.layout.tutorial_page_1);
            sKeys.put("layout-land/tutorial_page_2_0", R.layout.tutorial_page_2);
            sKeys.put("layout/tutorial_page_2_0", R.layout.tutorial_page_2);
            sKeys.put("layout-land/tutorial_page_3_0", R.layout.tutorial_page_3);
            sKeys.put("layout/tutorial_page_3_0", R.layout.tutorial_page_3);
            sKeys.put("layout-land/tutorial_page_4_0", R.layout.tutorial_page_4);
            sKeys.put("layout/tutorial_page_4_0", R.layout.tutorial_page_4);
            sKeys.put("layout-land/tutorial_page_5_0", R.layout.tutorial_page_5);
            sKeys.put("layout/tutorial_page_5_0", R.layout.tutorial_page_5);
            sKeys.put("layout-ldrtl/tutorial_page_6_0", R.layout.tutorial_page_6);
            sKeys.put("layout-land/tutorial_page_6_0", R.layout.tutorial_page_6);
            sKeys.put("layout/tutorial_page_6_0", R.layout.tutorial_page_6);
            sKeys.put("layout-ldrtl-land/tutorial_page_6_0", R.layout.tutorial_page_6);
            sKeys.put("layout/vip_carousel_0", R.layout.vip_carousel);
            sKeys.put("layout-land/vip_carousel_0", R.layout.vip_carousel);
            sKeys.put("layout/vip_footer_0", R.layout.vip_footer);
            sKeys.put("layout/vip_room_item_0", R.layout.vip_room_item);
            sKeys.put("layout-ldrtl/vip_room_item_0", R.layout.vip_room_item);
            sKeys.put("layout-ldrtl/vip_room_layout_0", R.layout.vip_room_layout);
            // Last entry. The key for a new layout variant belongs in this block.
            sKeys.put("layout/vip_room_layout_0", R.layout.vip_room_layout);
        }
    }
}

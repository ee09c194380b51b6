package club.veltalin.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ClubViewDirections;
import app.club.info.ClubInfoViewModel;
import club.veltalin.adapter.ClubTrophyAdapter;
import club.veltalin.adapter.ClubTrophyAdapter2;
import club.veltalin.adapter.TrophyIdComparator;
import club.veltalin.viewmodel.ClubTrophiesViewModel;
import app.ui.binding.ClubTrophiesViewBinding;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.tab.TabContentFragment;

import app.support.k_2;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesTabVM$claimReward$1;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesTabVM$loadTrophies$1;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesTabVM$loadTrophies$2;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesTabVM$loadTrophies$3;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesTabVM$loadTrophies$4;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.profile.service.ProfileService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager$call$1;
import org.pelrirel.balootmasters.service.comunication.NetworkManager$callWithCompletion$2;

/**
 * Shows the user's own claimable trophies, or, when another club is viewed, a comparison of the
 * user's club with that club. It is also the click listener for myClubAdapter.
 */
public final class ClubTrophiesFragment extends TabContentFragment<ClubTrophiesViewModel, ClubTrophiesViewBinding> implements ClubTrophyAdapter2.TrophyClickListener {

    public ClubTrophyAdapter2 myClubAdapter = new ClubTrophyAdapter2(this);

    public final ClubTrophyAdapter otherClubAdapter = new ClubTrophyAdapter();

    public ClubTrophiesViewBinding binding;

    public boolean hasNoClub;

    @Override
    public int getStubLayout() {
        return R.layout.club_veltalin_view;
    }

    @Override
    public void setupContentView(View fragmentView) {
        binding = ClubTrophiesViewBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        binding.trophyRecycler.setLayoutManager(new LinearLayoutManager(p1()));
        getViewController().trophiesUpdateLiveData.e(C1(), this::updateTrophiesAdapter);
        getViewController().myClubLiveData.e(C1(), this::updateMyClub);
        getViewController().otherClubLiveData.e(C1(), this::updateOtherClub);
        // True when the session club id equals the cached club id, including when both are null.
        // Computed once here; onClubTrophiesLoaded uses it for the header but repeats the
        // comparison to pick the adapter.
        hasNoClub = Intrinsics.areEqual(UserSession.clubId, ClubInfoViewModel.cachedClubId);
        ClubTrophiesViewModel viewModel = getViewController();
        Integer clubId = ClubInfoViewModel.cachedClubId;
        if (hasNoClub) {
            viewModel.onCallStarted();
            k_2.D0(viewModel.viewModelScope, null, null,
                    new NetworkManager$call$1(ClubTrophiesTabVM$loadTrophies$1.INSTANCE, ProfileService.class, viewModel, null, null),
                    3, null);
        } else {
            viewModel.onCallStarted();
            k_2.D0(viewModel.viewModelScope, null, null,
                    new NetworkManager$call$1(ClubTrophiesTabVM$loadTrophies$2.INSTANCE, ProfileService.class, viewModel, null, null),
                    3, null);
            // The viewed club's trophies arrive separately and are shown for comparison
            k_2.D0(viewModel.viewModelScope, null, null,
                    new NetworkManager$callWithCompletion$2(new ClubTrophiesTabVM$loadTrophies$3(clubId), ProfileService.class,
                            new ClubTrophiesTabVM$loadTrophies$4(viewModel), null),
                    3, null);
        }
    }

    private void updateTrophiesAdapter(ClubTrophiesModel clubTrophiesModel) {
        // Fills the viewed club's side of otherClubAdapter; the user's side (myClubTrophies) is
        // filled in onClubTrophiesLoaded. A null array is stored as is.
        otherClubAdapter.otherClubTrophies = clubTrophiesModel.getClubTrophies();
        otherClubAdapter.notifyDataSetChanged();
    }

    private void updateMyClub(Club myClub) {
        ClubView.bind$default(binding.avatarMyClub, myClub, false, false, 6);
    }

    private void updateOtherClub(Club otherClub) {
        ClubView.bind$default(binding.avatarOtherClub, otherClub, false, false, 6);
    }

    @Override
    public void onOtherClick(View v) {

    }

    @Override
    public void onClubTrophiesLoaded(BaseModel modelData) {
        ClubTrophiesModel model = (ClubTrophiesModel) modelData;
        // The header shows only when another club is viewed and the user belongs to a club; a null
        // session club id hides it.
        if (hasNoClub) {
            ViewUtilsKt.setGone(binding.clubsHeader);
        } else if (UserSession.clubId != null) {
            ViewUtilsKt.setVisible(binding.clubsHeader);
        } else {
            ViewUtilsKt.setGone(binding.clubsHeader);
        }
        // Set on every load in both branches, so claiming follows the latest leader flag.
        myClubAdapter.claimEnabled = model.isLeader();
        // Re-read here rather than taken from hasNoClub, so the adapter follows the session club
        // id at load time.
        if (Intrinsics.areEqual(UserSession.clubId, ClubInfoViewModel.cachedClubId)) {
            binding.trophyRecycler.setAdapter(myClubAdapter);
            ClubTrophyModel[] clubTrophies = model.getClubTrophies();
            // A null array still swaps in the adapter but keeps its previous rows.
            if (clubTrophies != null) {
                myClubAdapter.trophiesData = clubTrophies;
                myClubAdapter.notifyDataSetChanged();
            }
        } else {
            binding.trophyRecycler.setAdapter(otherClubAdapter);
            ClubTrophyModel[] clubTrophies = model.getClubTrophies();
            if (clubTrophies != null) {
                // Put in ascending id order before display; an array of one entry needs no
                // ordering.
                if (clubTrophies.length > 1) {
                    l.f.e_2.sortWith(clubTrophies, new TrophyIdComparator<>());
                }
                otherClubAdapter.myClubTrophies = clubTrophies;
                otherClubAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTrophyClaimed(ClubTrophyModel trophy) {
        int id = trophy.getId();
        if (!trophy.isCompleted()) {
            // Trophy groups are told apart by their position in the group enum
            switch (trophy.getGroup().ordinal()) {
                case 0: {
                    ClubViewDirections.ActionChangeClubAvatar action = ClubViewDirections.actionChangeClubAvatar();
                    action.setStartTab(0);
                    navigate(action);
                    break;
                }
                case 1: {
                    Integer clubId = UserSession.clubId;
                    // A user without a club is sent to club id 0.
                    ClubViewDirections.ActionClubView action = ClubViewDirections.actionClubView(clubId != null ? clubId : 0);
                    action.arguments.put("startTab", 0);
                    navigate(action);
                    break;
                }
                case 2:
                case 3: {
                    ClubViewDirections.ActionChangeClubAvatar action = ClubViewDirections.actionChangeClubAvatar();
                    action.setStartTab(1);
                    navigate(action);
                    break;
                }
                case 4: {
                    Integer clubId = UserSession.clubId;
                    ClubViewDirections.ActionClubView action = ClubViewDirections.actionClubView(clubId != null ? clubId : 0);
                    action.arguments.put("startTab", 1);
                    navigate(action);
                    break;
                }
                default:
                    break;
            }
        } else {
            // A completed trophy is claimed through a request instead of navigating.
            ClubTrophiesViewModel viewModel = getViewController();
            viewModel.onCallStarted();
            k_2.D0(viewModel.viewModelScope, null, null,
                    new NetworkManager$call$1(new ClubTrophiesTabVM$claimReward$1(id), ProfileService.class, viewModel, null, null),
                    3, null);
        }
    }

    @Override
    public Class<ClubTrophiesViewModel> getModelClazz() {
        return ClubTrophiesViewModel.class;
    }

    @Override
    public ClubTrophiesViewBinding getBinding() {
        return binding;
    }
    
}

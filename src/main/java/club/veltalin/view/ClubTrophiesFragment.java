/*
 * Tab fragment that shows club trophies in one RecyclerView, using one of two adapters. setupViews
 * observes the view model's LiveData streams and starts the network loads. Which loads it starts
 * depends on whether the session club id matches the cached club id. renderModel then shows the
 * header row only when viewing a different club while the user has a club. It also picks between
 * the claimable own-club adapter and the side-by-side comparison adapter. A trophy click either
 * navigates to another screen, chosen by the trophy's group, or sends a claim request.
 * setupContentView must run before the other callbacks, because each of them dereferences binding.
 */
package club.veltalin.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.Directions;
import app.club.info.ClubInfoViewModel;
import club.veltalin.adapter.ClubTrophyAdapter;
import club.veltalin.adapter.ClubTrophyAdapter2;
import club.veltalin.adapter.TrophyIdComparator;
import club.veltalin.viewmodel.ClubTrophiesViewModel;
import app.ui.binding.ClubTrophiesViewBinding;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.tab.TabContentFragment;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClaimRewardAction;
import org.pelrirel.balootmasters.club.tabs.trophies.model.LoadTrophiesAll;
import org.pelrirel.balootmasters.club.tabs.trophies.model.LoadTrophiesDefault;
import org.pelrirel.balootmasters.club.tabs.trophies.model.LoadTrophiesForClub;
import org.pelrirel.balootmasters.club.tabs.trophies.model.LoadTrophiesResult;
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.profile.service.ProfileService;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.NetworkManager;
import kotlin.collections.ArraysKt;

public final class ClubTrophiesFragment extends TabContentFragment<ClubTrophiesModel, ClubTrophiesViewModel> implements ClubTrophyAdapter2.TrophyClickListener {

    /**
     * Built with this fragment as its click listener, so row clicks from this adapter reach
     * onTrophyClaimed.
     */
    public ClubTrophyAdapter2 myClubAdapter = new ClubTrophyAdapter2(this);

    /**
     * Holds two arrays filled from different places: myClubTrophies in renderModel and
     * otherClubTrophies in updateTrophiesAdapter.
     */
    public final ClubTrophyAdapter otherClubAdapter = new ClubTrophyAdapter();

    /**
     * Null until setupContentView runs; getBinding returns that null if called earlier.
     */
    public ClubTrophiesViewBinding binding;

    /**
     * Keeps its default false until setupViews assigns it, so a renderModel call before setupViews
     * treats the viewed club as another club.
     */
    public boolean hasNoClub;

    @Override
    public int getStubLayout() {
        return R.layout.club_veltalin_view;
    }

    @Override
    public void setupContentView(View fragmentView) {
        // Binds to the view handed in by the base class; every later method relies on this
        // assignment.
        binding = ClubTrophiesViewBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        // A LinearLayoutManager built with only a context lays rows out vertically.
        binding.trophyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Observers are tied to the view lifecycle owner, so they stop receiving values once the
        // fragment's view is destroyed.
        getViewController().trophiesUpdateLiveData.observe(getViewLifecycleOwner(), this::updateTrophiesAdapter);
        getViewController().myClubLiveData.observe(getViewLifecycleOwner(), this::updateMyClub);
        getViewController().otherClubLiveData.observe(getViewLifecycleOwner(), this::updateOtherClub);
        // True when the session club id equals the cached club id, including when both are null.
        // Computed once here; renderModel uses it for the header but repeats the
        // comparison to pick the adapter.
        hasNoClub = Intrinsics.areEqual(UserSession.clubId, ClubInfoViewModel.cachedClubId);
        ClubTrophiesViewModel viewModel = getViewController();
        // May be null; it is passed unchanged to LoadTrophiesForClub in the comparison branch.
        Integer clubId = ClubInfoViewModel.cachedClubId;
        if (hasNoClub) {
            // Both branches show the loading state before their request, and the view model is
            // passed as an argument to each call.
            viewModel.showLoading();
            NetworkManager.INSTANCE.call(viewModel.viewScope, ProfileService.class, LoadTrophiesAll.INSTANCE, viewModel, null);
        } else {
            viewModel.showLoading();
            // Only the default trophy list is requested here; the viewed club's list follows in
            // the second call.
            NetworkManager.INSTANCE.call(viewModel.viewScope, ProfileService.class, LoadTrophiesDefault.INSTANCE, viewModel, null);
            // The viewed club's trophies arrive separately and are shown for comparison
            NetworkManager.INSTANCE.callWithCompletion(viewModel.viewScope, ProfileService.class,
                    new LoadTrophiesForClub(clubId), new LoadTrophiesResult(viewModel));
        }
    }

    private void updateTrophiesAdapter(ClubTrophiesModel clubTrophiesModel) {
        // Fills the viewed club's side of otherClubAdapter; the user's side (myClubTrophies) is
        // filled in renderModel. A null array is stored as is.
        otherClubAdapter.otherClubTrophies = clubTrophiesModel.getClubTrophies();
        // notifyDataSetChanged rebinds every row, since no item-level change is computed; the
        // update is only visible while otherClubAdapter is attached to the recycler.
        otherClubAdapter.notifyDataSetChanged();
    }

    private void updateMyClub(Club myClub) {
        // Fills the left header slot with the club from myClubLiveData; the right slot mirrors
        // this for otherClubLiveData.
        binding.leftClubView.bind(myClub, true, false);
    }

    private void updateOtherClub(Club otherClub) {
        binding.rightClubView.bind(otherClub, true, false);
    }

    @Override
    public void onOtherClick(View v) {

    }

    @Override
    public void renderModel(ClubTrophiesModel modelData) {
        ClubTrophiesModel model = (ClubTrophiesModel) modelData;
        // The header is visible only when viewing another club while the user has a club id. For
        // example, session 5 and cached 7 show it; session 5 and cached 5, or session null and
        // cached 7, hide it.
        if (hasNoClub) {
            ViewUtilsKt.setGone(binding.rootLayout);
        } else if (UserSession.clubId != null) {
            ViewUtilsKt.setVisible(binding.rootLayout);
        } else {
            ViewUtilsKt.setGone(binding.rootLayout);
        }
        // Set on every render, even when the comparison adapter ends up attached, so the flag
        // stays current for the next switch.
        myClubAdapter.setClaimEnabled(model.isLeader());
        // Recomputed from the current static values instead of reusing hasNoClub, so the adapter
        // choice follows any change made after setupViews.
        if (Intrinsics.areEqual(UserSession.clubId, ClubInfoViewModel.cachedClubId)) {
            binding.trophyRecycler.setAdapter(myClubAdapter);
            ClubTrophyModel[] clubTrophies = model.getClubTrophies();
            // A null array leaves the adapter's previous trophies in place.
            if (clubTrophies != null) {
                myClubAdapter.setTrophies(clubTrophies);
                myClubAdapter.notifyDataSetChanged();
            }
        } else {
            binding.trophyRecycler.setAdapter(otherClubAdapter);
            ClubTrophyModel[] clubTrophies = model.getClubTrophies();
            if (clubTrophies != null) {
                if (clubTrophies.length > 1) {
                    // Sorts the model's own array in place by id, so ids 3, 1, 2 become 1, 2, 3;
                    // arrays of length 0 or 1 are already ordered.
                    ArraysKt.sortWith(clubTrophies, new TrophyIdComparator<>());
                }
                // Only this side is sorted; otherClubTrophies is stored in the order it arrives.
                otherClubAdapter.myClubTrophies = clubTrophies;
                otherClubAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTrophyClaimed(ClubTrophyModel trophy) {
        // Read first so the claim branch can build ClaimRewardAction from it.
        int id = trophy.getId();
        // An incomplete trophy opens a screen chosen by its group, while a completed one sends a
        // claim request instead.
        if (!trophy.isCompleted()) {
            // Trophy groups are told apart by their position in the group enum
            switch (trophy.getGroup().ordinal()) {
                // Ordinal 0 opens the avatar screen on tab 0, and ordinals 2 and 3 open it on tab
                // 1.
                case 0: {
                    Directions.ActionChangeClubAvatar action = Directions.changeClubAvatar();
                    action.setStartTab(0);
                    navigate(action);
                    break;
                }
                case 1: {
                    Integer clubId = UserSession.clubId;
                    // A missing session club id falls back to 0, so navigation still receives an
                    // int.
                    Directions.ActionClubView action = Directions.clubView(clubId != null ? clubId : 0);
                    // Here the start tab goes straight into the action's arguments map, whereas
                    // the avatar action uses its setter.
                    action.arguments.put("startTab", 0);
                    navigate(action);
                    break;
                }
                case 2:
                case 3: {
                    Directions.ActionChangeClubAvatar action = Directions.changeClubAvatar();
                    action.setStartTab(1);
                    navigate(action);
                    break;
                }
                case 4: {
                    Integer clubId = UserSession.clubId;
                    Directions.ActionClubView action = Directions.clubView(clubId != null ? clubId : 0);
                    action.arguments.put("startTab", 1);
                    navigate(action);
                    break;
                }
                // Any other group ordinal leaves the click without effect.
                default:
                    break;
            }
        } else {
            ClubTrophiesViewModel viewModel = getViewController();
            viewModel.showLoading();
            // Loading is shown first; the claim request runs in the view model's scope and is
            // handed the view model.
            NetworkManager.INSTANCE.call(viewModel.viewScope, ProfileService.class, new ClaimRewardAction(id), viewModel, null);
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

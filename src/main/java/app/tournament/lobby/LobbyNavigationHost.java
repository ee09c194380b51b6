package app.tournament.lobby;

// Empty marker type passed to the directions constructors.
public class LobbyNavigationHost {
}

package app.tournament.listing.navigation;

// Empty marker type passed to the directions constructors.
public class ListingNavigationHost {
}

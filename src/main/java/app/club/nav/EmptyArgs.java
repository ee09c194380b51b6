/*
 * Stateless type that ActionGallery and ActionVipGames take as a constructor argument.
 */
package app.club.nav;

public class EmptyArgs {
    public EmptyArgs() {
    }
}

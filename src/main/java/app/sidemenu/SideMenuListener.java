/*
 * Receives a tapped side-menu item: type 1 comes from emojis, and type 2 from phrases.
 */
package app.sidemenu;

import org.pelrirel.balootmasters.game.model.GameSideMenuItem;

public interface SideMenuListener {
    void onItemSelected(int id, int type, GameSideMenuItem menuItem);
}

/*
 * A network view model that also keeps the selected tab index; -1 means no tab has been chosen
 * yet.
 */
package app.ui.tab;

import app.ui.model.BaseNetworkViewModel;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class TabViewModel<M extends BaseModel> extends BaseNetworkViewModel<M> {

    public int selectedTab = -1;
}

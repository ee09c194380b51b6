/*
 * Declares the notification calls, each bound by @Route to a server path and taking a request body
 * that names one tab or one notification.
 */
package org.pelrirel.balootmasters.notifications.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.notifications.model.IDRequest;
import org.pelrirel.balootmasters.notifications.model.NotificationsModel;
import org.pelrirel.balootmasters.notifications.model.TabRequest;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

/**
 * Load and delete answer with the tab's notifications after the change.
 */
public interface NotificationService extends BaseService {
    @Route("/notifications/load")
    ApiResult<NotificationsModel> loadTab(TabRequest request);

    @Route("/notifications/delete")
    ApiResult<NotificationsModel> delete(IDRequest request);

    @Route("/notifications/deleteAll")
    ApiResult<NotificationsModel> deleteAll(TabRequest request);

    /**
     * Unlike the other three, likeBack answers with a plain BaseModel rather than a tab's
     * refreshed notifications.
     */
    @Route("/notifications/likeBack")
    ApiResult<BaseModel> likeBack(IDRequest request);
}

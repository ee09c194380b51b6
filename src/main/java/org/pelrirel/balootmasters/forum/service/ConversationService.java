/*
 * Declares the chat and forum endpoints as one interface. Each method pairs a server path, given
 * by its @Route annotation, with a request model and an ApiResult wrapping a typed response model.
 * Several request types are shared: ChatIdRequest is used by four methods and OpenChatRequest by
 * two. The load-time statistics request from the model package is also sent through here.
 */
package org.pelrirel.balootmasters.forum.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.chat.model.ChatModel;
import org.pelrirel.balootmasters.forum.model.ChatIdRequest;
import org.pelrirel.balootmasters.forum.model.ChatShareModel;
import org.pelrirel.balootmasters.forum.model.ChatTabRequest;
import org.pelrirel.balootmasters.forum.model.DeleteChatMessageRequest;
import org.pelrirel.balootmasters.forum.model.DeleteChatRequest;
import org.pelrirel.balootmasters.forum.model.ForumModel;
import org.pelrirel.balootmasters.forum.model.OpenChatRequest;
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel;
import org.pelrirel.balootmasters.forum.model.ReportChatMessageRequest;
import org.pelrirel.balootmasters.forum.model.ReportChatUser;
import org.pelrirel.balootmasters.forum.model.ReportModel;
import org.pelrirel.balootmasters.forum.model.ReportUserModel;
import org.pelrirel.balootmasters.forum.model.SendChatMessageRequest;
import org.pelrirel.balootmasters.forum.model.SendClubChatMessageRequest;
import org.pelrirel.balootmasters.forum.model.SendLoadStatisticsRequest;
import org.pelrirel.balootmasters.forum.model.SendMessage;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

/**
 * Each method takes a single request object, and its return type fixes which model the response is
 * parsed into.
 */
public interface ConversationService extends BaseService {
    @Route("/chat/openChat")
    ApiResult<ChatModel> loadChat(OpenChatRequest request);

    @Route("/chat/load")
    ApiResult<ForumModel> loadForum(ChatTabRequest request);

    /**
     * Takes only a ChatIdRequest, unlike loadChat, and answers with share-specific data rather
     * than a full ChatModel.
     */
    @Route("/chat/openShareChat")
    ApiResult<OpenShareChatModel> loadShareData(ChatIdRequest request);

    /**
     * closeChat and likeChat take the same ChatIdRequest and both return only the base response
     * model.
     */
    @Route("/chat/closeChat")
    ApiResult<BaseModel> closeChat(ChatIdRequest request);

    @Route("/chat/likeChat")
    ApiResult<BaseModel> likeChat(ChatIdRequest request);

    /**
     * Unlike closing or liking, deleting a chat answers with a ForumModel, the same type that
     * loadForum returns.
     */
    @Route("/chat/deleteChat")
    ApiResult<ForumModel> deleteChat(DeleteChatRequest request);

    @Route("/chat/deleteMessage")
    ApiResult<BaseModel> deleteMessage(DeleteChatMessageRequest request);

    /**
     * A direct message answers with a SendMessage model, while a club message answers only with
     * BaseModel.
     */
    @Route("/chat/sendMessage")
    ApiResult<SendMessage> sendMessage(SendChatMessageRequest request);

    @Route("/chat/sendClubMessage")
    ApiResult<BaseModel> sendClubMessage(SendClubChatMessageRequest request);

    @Route("/chat/reportMessage")
    ApiResult<ReportModel> reportMessage(ReportChatMessageRequest request);

    /**
     * Takes the same OpenChatRequest as loadChat but posts to the share route and returns a
     * ChatShareModel.
     */
    @Route("/chat/shareChat")
    ApiResult<ChatShareModel> chatShare(OpenChatRequest request);

    /**
     * Reports a user rather than a single message, with its own request and response types
     * separate from reportMessage.
     */
    @Route("/chat/reportUser")
    ApiResult<ReportUserModel> reportChatUser(ReportChatUser request);

    /**
     * Posts the timing and device payload to the load-time logging route and expects only the base
     * response back.
     */
    @Route("/chat/logLoadTime")
    ApiResult<BaseModel> sendLoadStatistics(SendLoadStatisticsRequest request);
}

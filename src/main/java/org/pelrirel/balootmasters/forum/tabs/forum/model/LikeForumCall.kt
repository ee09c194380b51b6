/*
 * A function object that sends a like for the given chat id to the conversation service, building
 * the request only when invoked.
 */
package org.pelrirel.balootmasters.forum.tabs.forum.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.forum.model.ChatIdRequest
import org.pelrirel.balootmasters.forum.service.ConversationService

class LikeForumCall(private val id: String) : (ConversationService) -> ApiResult<BaseModel> {
    override fun invoke(service: ConversationService): ApiResult<BaseModel> = service.likeChat(ChatIdRequest(id))
}

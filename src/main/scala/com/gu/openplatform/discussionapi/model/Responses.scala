package com.gu.openplatform.discussionapi.model

@serializable
case class CommentResponse(status: String, comment: Comment)

/**
 * Paging fields are always present, but discussion may be None.
 */
@serializable
case class DiscussionResponse(status: String,
                              startIndex: Int,
                              currentPage: Int,
                              pages: Int,
                              pageSize: Int,
                              discussion: Option[Discussion])

@serializable
case class ProfileResponse(status: String,
                           startIndex: Int,
                           currentPage: Int,
                           pages: Int,
                           pageSize: Int,
                           profile: Option[Profile])

/**
 * None and Some(Nil) are distinct comment states.
 */
@serializable
case class SearchResponse(status: String,
                          startIndex: Int,
                          currentPage: Int,
                          pages: Int,
                          pageSize: Int,
                          totalCommentCount: Int,
                          comments: Option[List[Comment]])

/*
 * Immutable response envelopes, each pairing a status string with one payload. Three of them
 * repeat the same four paging fields, and they hold no logic of their own.
 */
package com.gu.openplatform.discussionapi.model

/**
 * Unlike the paged responses, the payload here is not wrapped in Option, so a comment must always
 * be supplied.
 */
case class CommentResponse(status: String, comment: Comment)

/**
 * Paging fields are always present, but discussion may be None.
 */
case class DiscussionResponse(status: String,
                              startIndex: Int,
                              currentPage: Int,
                              pages: Int,
                              pageSize: Int,
                              discussion: Option[Discussion])

/**
 * Same paging fields as DiscussionResponse with an optional profile. Unlike SearchResponse, it has
 * no total count.
 */
case class ProfileResponse(status: String,
                           startIndex: Int,
                           currentPage: Int,
                           pages: Int,
                           pageSize: Int,
                           profile: Option[Profile])

/**
 * None and Some(Nil) are distinct comment states.
 */
case class SearchResponse(status: String,
                          startIndex: Int,
                          currentPage: Int,
                          pages: Int,
                          pageSize: Int,
                          totalCommentCount: Int,
                          comments: Option[List[Comment]])

/*
 * Parses raw JSON text into discussion, profile, comment or search response models by taking its
 * top-level "response" field and extracting it with the implicit formats below.
 */
package com.gu.openplatform.discussionapi.parser

import com.gu.openplatform.discussionapi.model._
import net.liftweb.json.DefaultFormats
import net.liftweb.json.JsonParser.{parse => parseJson}

trait JsonParser {

  /**
   * Implicit, so every extract call below uses these formats, with the Joda serializer added to
   * DefaultFormats.
   */
  implicit val formats = DefaultFormats + new JodaJsonSerializer

  def parseDiscussion(json: String) = (parseJson(json) \ "response").extract[DiscussionResponse]

  def parseProfile(json: String) = (parseJson(json) \ "response").extract[ProfileResponse]

  def parseComment(json: String) = (parseJson(json) \ "response").extract[CommentResponse]

  def parseSearch(json: String) = (parseJson(json) \ "response").extract[SearchResponse]
}

object JsonParser extends JsonParser

/*
 * Case classes model discussions, their comments, user profiles, badges and tags, with Joda
 * DateTime timestamps. Discussion and Profile nest optional lists of Comment, and Profile also
 * nests Badge, so each list can be absent (None) as well as empty.
 */
package com.gu.openplatform.discussionapi.model

import org.joda.time.DateTime

case class Badge(
  id: Long,
  name: String,
  imageUrl: String)

/**
 * Links to its discussion and author only by id and URL strings, not object references.
 */
case class Comment(
  id: Long,
  apiUrl: String,
  webUrl: String,
  body: String,
  status: String,
  createdOn: DateTime,
  profileId: String,
  profileApiUrl: String,
  discussionId: String,
  discussionApiUrl: String,
  lastUpdated: DateTime)

case class Discussion(
  id: String,
  apiUrl: String,
  webUrl: String,
  title: Option[String],
  tags: Option[List[Tag]],
  totalCommentCount: Long,
  comments: Option[List[Comment]])

/**
 * badges and comments are vars, so they can be replaced on an existing Profile; case class
 * equality and hashCode include them, so doing so changes equality.
 */
case class Profile(
  id: String,
  apiUrl: String,
  webUrl: String,
  interests: Option[String],
  currentAvatarURL: Option[String],
  gender: Option[String],
  lastUpdated: DateTime,
  dob: Option[DateTime],
  createdOn: DateTime,
  aboutMe: Option[String],
  location: Option[String],
  webPage: Option[String],
  realName: Option[String],
  isBanned: Boolean,
  totalCommentCount: Long,
  var badges: Option[List[Badge]],
  var comments: Option[List[Comment]])

case class Tag(
  id: Long,
  name: String,
  path: String)

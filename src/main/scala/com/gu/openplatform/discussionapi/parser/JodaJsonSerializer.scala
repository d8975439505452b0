package com.gu.openplatform.discussionapi.parser

import net.liftweb.json.CustomSerializer
import net.liftweb.json.JsonAST.JString
import org.joda.time.DateTime

/**
 * Reads and writes a DateTime as an ISO 8601 string, such as "2010-03-09T13:14:36Z".
 */
class JodaJsonSerializer extends CustomSerializer[DateTime](formats => (
  { case JString(s) => new DateTime(s) },
  { case d: DateTime => JString(d.toString) }))

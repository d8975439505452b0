/*
 * Tests the four JsonParser entry points by assembling response JSON from string helpers and
 * checking the parsed fields. The discussion and profile fragments leave their object open, so
 * each test appends its own extra fields and the closing brace. Absent optional fields must come
 * back as None, and input that does not fit the model must raise MappingException.
 */
package com.gu.openplatform.discussionapi.parser

import net.liftweb.json.MappingException
import org.joda.time.DateTime
import org.junit.Assert._
import org.junit.Test
import JsonParser._

class JsonParserTest {

  /**
   * The fields text is spliced in right after pageSize, so it must be empty or begin with a comma.
   */
  def response(fields: String) = s"""{"response": {"status": "ok",
    "startIndex": 1, "currentPage": 1, "pages": 2, "pageSize": 10$fields}}"""

  /**
   * The lastUpdated value carries a +01:00 offset, so parsing must turn it into the right instant,
   * not just read the clock time.
   */
  def comment(id: Long, created: String = "2010-03-09T13:14:36Z") =
    s"""{"id": $id, "apiUrl": "a", "webUrl": "w", "body": "body $id",
    "status": "visible", "createdOn": "$created", "profileId": "p1",
    "profileApiUrl": "pa", "discussionId": "/p/x", "discussionApiUrl": "da",
    "lastUpdated": "2010-03-10T01:02:03.456+01:00"}"""

  /**
   * The closing brace is left off so callers can add fields such as title before closing the
   * object.
   */
  val discussion = """, "discussion": {"id": "/p/x", "apiUrl": "a",
    "webUrl": "w", "totalCommentCount": 2"""

  val profile = """, "profile": {"id": "p1", "apiUrl": "a", "webUrl": "w",
    "lastUpdated": "2010-03-09T13:14:36Z", "createdOn": "2009-01-01T00:00:00Z",
    "isBanned": false, "totalCommentCount": 0"""

  /**
   * Tests compare epoch millis because Joda's DateTime equality also compares the zone.
   */
  def millis(date: String) = new DateTime(date).getMillis

  @Test def parsesDiscussion() {
    val r = parseDiscussion(response(discussion + s""", "title": "T",
      "tags": [{"id": 1, "name": "A", "path": "a/a"},
               {"id": 2, "name": "B", "path": "b/b"}],
      "comments": [${comment(1)}, ${comment(2)}]}"""))
    assertEquals((1, 1, 2, 10), (r.startIndex, r.currentPage, r.pages, r.pageSize))
    val d = r.discussion.get
    assertEquals(Some("T"), d.title)
    assertEquals(List("a/a", "b/b"), d.tags.get.map(_.path))
    assertEquals(List("body 1", "body 2"), d.comments.get.map(_.body))
  }

  @Test def parsesProfile() {
    val p = parseProfile(response(profile + """, "dob": "1980-05-01T00:00:00Z",
      "badges": [{"id": 1, "name": "A", "imageUrl": "i"},
                 {"id": 2, "name": "B", "imageUrl": "j"}]}""")).profile.get
    assertEquals(List("A", "B"), p.badges.get.map(_.name))
    assertEquals(millis("1980-05-01T00:00:00Z"), p.dob.get.getMillis)
  }

  @Test def parsesComment() {
    val c = parseComment(response(s""", "comment": ${comment(7)}""")).comment
    assertEquals((7L, "body 7"), (c.id, c.body))
    assertEquals(millis("2010-03-09T13:14:36Z"), c.createdOn.getMillis)
    // 01:02:03.456 at +01:00 is the same instant as 00:02:03.456Z.
    assertEquals(millis("2010-03-10T00:02:03.456Z"), c.lastUpdated.getMillis)
  }

  @Test def parsesSearch() {
    val r = parseSearch(response(s""", "totalCommentCount": 2,
      "comments": [${comment(1)}, ${comment(2)}]"""))
    assertEquals(2, r.totalCommentCount)
    assertEquals(List(1L, 2L), r.comments.get.map(_.id))
  }

  @Test def absentOptionsGiveNone() {
    assertEquals(None, parseDiscussion(response("")).discussion)
    assertEquals(None, parseProfile(response("")).profile)
    val count = """, "totalCommentCount": 0"""
    assertEquals(None, parseSearch(response(count)).comments)
    val empty = response(count + """, "comments": []""")
    // An empty array gives Some(Nil), while a missing key gives None.
    assertEquals(Some(Nil), parseSearch(empty).comments)
    assertEquals(None, parseDiscussion(response(discussion + "}")).discussion.get.title)
    assertEquals(None, parseProfile(response(profile + "}")).profile.get.dob)
  }

  @Test def misfitsThrowMappingException() {
    // These are a comment without its id, one whose createdOn cannot be read as a date, and a body
    // with no response wrapper.
    val misfits = Seq(comment(1).replace(""""id": 1,""", ""), comment(1, "garbage"))
      .map(c => response(s""", "comment": $c""")) :+ """{"status": "ok"}"""
    for (json <- misfits)
      // fail runs only if parsing returns normally, and it reports the input that did not throw.
      try { parseComment(json); fail(json) }
      catch { case _: MappingException => }
  }
}

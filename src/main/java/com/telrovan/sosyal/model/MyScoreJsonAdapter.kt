/*
 * Converts MyScore objects to and from JSON objects with six fields, handing each field to a Moshi
 * adapter for its type. fromJson keeps each field in a nullable local while it scans the object.
 * It builds MyScore only after the whole object is read, so a missing field is reported at the end
 * and a null field is reported as soon as it is read. toJson is the reverse: it writes every field
 * in a fixed order. All six fields are required, and neither direction accepts null.
 */
package com.telrovan.sosyal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MyScoreJsonAdapter(moshi: Moshi) : JsonAdapter<MyScore>() {
  /**
   * The order of these names is the contract with fromJson: selectName returns a name's index, so
   * "_id" is branch 0 and "points" is branch 5, and reordering one side alone would store values
   * in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "userLanguage",
      "isDarkMode", "reputationLevel", "reputationPoint", "points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDarkMode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "reputationLevel")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "reputationPoint")

  /**
   * The List<Point> type is built with Types.newParameterizedType so that Moshi can find an
   * adapter for the list as a whole, elements included.
   */
  private val listOfPointAdapter: JsonAdapter<List<Point>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Point::class.java),
      emptySet(), "points")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MyScore").append(')') }

  override fun fromJson(reader: JsonReader): MyScore {
    var _id: String? = null
    var userLanguage: String? = null
    var isDarkMode: Boolean? = null
    var reputationLevel: Int? = null
    var reputationPoint: Double? = null
    var points: List<Point>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Because each branch simply assigns its local, a key repeated in the input is read twice
      // and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
            _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
        }
        1 -> {
            userLanguage = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userLanguage", "userLanguage", reader)
        }
        2 -> {
            isDarkMode = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isDarkMode", "isDarkMode", reader)
        }
        3 -> {
            reputationLevel = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("reputationLevel", "reputationLevel", reader)
        }
        4 -> {
            reputationPoint = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("reputationPoint", "reputationPoint", reader)
        }
        5 -> {
            points = listOfPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                "points", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field counts as missing only if its key never appeared, because a null value already threw
    // inside the loop, and unknown keys never fail the read.
    return MyScore(
        _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
        userLanguage = userLanguage ?: throw Util.missingProperty("userLanguage", "userLanguage",
            reader),
        isDarkMode = isDarkMode ?: throw Util.missingProperty("isDarkMode", "isDarkMode", reader),
        reputationLevel = reputationLevel ?: throw Util.missingProperty("reputationLevel",
            "reputationLevel", reader),
        reputationPoint = reputationPoint ?: throw Util.missingProperty("reputationPoint",
            "reputationPoint", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyScore?) {
    // A null MyScore is rejected rather than written as JSON null; callers that need null must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in this order and all six appear, so output from toJson passes the
    // missing-field checks when it is read back.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_._id)
    writer.name("userLanguage")
    stringAdapter.toJson(writer, value_.userLanguage)
    writer.name("isDarkMode")
    booleanAdapter.toJson(writer, value_.isDarkMode)
    writer.name("reputationLevel")
    intAdapter.toJson(writer, value_.reputationLevel)
    writer.name("reputationPoint")
    doubleAdapter.toJson(writer, value_.reputationPoint)
    writer.name("points")
    listOfPointAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}

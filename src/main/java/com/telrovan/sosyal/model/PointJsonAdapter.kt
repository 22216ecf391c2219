/*
 * Converts Point objects to and from JSON, with key and value required and isNegative optional.
 * fromJson records in a bit mask whether isNegative was present in the input. When it was present,
 * the adapter calls the normal constructor. When it was absent, the adapter calls Point's
 * default-arguments constructor through reflection, so the declared default applies. toJson always
 * writes all three fields.
 */
package com.telrovan.sosyal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PointJsonAdapter(moshi: Moshi) : JsonAdapter<Point>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "isNegative")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNegative")

  @Volatile
  private var constructorRef: Constructor<Point>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Point").append(')') }

  override fun fromJson(reader: JsonReader): Point {
    var key: String? = null
    var value__: Double? = null
    // Starts as false, the same as Point's default, so the non-null assertion on the direct
    // constructor path cannot fail.
    var isNegative: Boolean? = false
    reader.beginObject()
    // Each set bit asks the constructor to use the default for that parameter. Starting from -1
    // sets every bit, and bit 2, which has the value 4, stands for isNegative, the third
    // parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
            value__ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
        }
        2 -> {
            isNegative = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isNegative", "isNegative", reader)
          // Mark isNegative as present so its default is not used.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With bit 2 cleared the mask equals 0xfffffffb, which means isNegative was read from the
    // input, so no default is needed and the plain constructor is used.
    if (mask0 == 0xfffffffb.toInt()) {
      return Point(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          value = value__ ?: throw Util.missingProperty("value__", "value", reader),
          isNegative = isNegative!!
      )
    }
    // The looked-up signature adds an Int for the mask and a marker type for the last argument;
    // this is how Kotlin exposes a constructor with default arguments.
    val localConstructor: Constructor<Point> = this.constructorRef ?:
        Point::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker argument, and mask0 still has bit 2 set, so Point uses
    // its own default for isNegative.
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        value__ ?: throw Util.missingProperty("value__", "value", reader),
        isNegative,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Point?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("isNegative")
    booleanAdapter.toJson(writer, value_.isNegative)
    writer.endObject()
  }
}

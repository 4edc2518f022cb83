/*
 * Mutable filter holding an optional list of days and optional from/to bounds, each serialized
 * under its own name.
 */
package unnamed

class DateRangeFilter(
    @get:SerializedKey("days")
    @set:SerializedKey("days")
    var days: List<Long>? = null,
    @get:SerializedKey("from")
    @set:SerializedKey("from")
    var from: Long? = null,
    @get:SerializedKey("to")
    @set:SerializedKey("to")
    var to: Long? = null
)

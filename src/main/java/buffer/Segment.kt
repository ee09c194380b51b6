/*
 * Segment is a fixed-size byte chunk that links into a circular doubly linked list through next
 * and prev. Its readable bytes run from pos to limit. share creates a view over the same array
 * that cannot write, and writeTo moves bytes between segments, compacting the sink when needed.
 */
package buffer

private const val SEGMENT_SIZE = 8192

internal class Segment {
    @JvmField
    val data: ByteArray

    @JvmField
    var pos: Int = 0

    @JvmField
    var limit: Int = 0

    /**
     * True when another Segment uses the same data array, so its bytes must not be moved in place.
     */
    @JvmField
    var shared: Boolean

    /**
     * Only the owner may append bytes into data.
     */
    @JvmField
    var owner: Boolean

    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    constructor() {
        this.data = ByteArray(SEGMENT_SIZE)
        this.owner = true
        this.shared = false
    }

    constructor(
        data: ByteArray,
        pos: Int,
        limit: Int,
        shared: Boolean,
        owner: Boolean
    ) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    fun unlink(): Segment? {
        // A segment that links to itself is the only one in its ring, so there is no next segment
        // to return.
        val result = if (next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * The segment must already be in a ring, since next is dereferenced.
     */
    fun insertAfter(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    fun share(): Segment {
        this.shared = true
        // Both segments become shared. The copy is not the owner, so writeTo rejects it as a sink.
        return Segment(data, pos, limit, true, false)
    }

    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) error("only owner can write")
        if (sink.limit + byteCount > SEGMENT_SIZE) {
            if (sink.shared) throw IllegalArgumentException()
            // Compaction shifts the sink's bytes to index 0. For example, with pos 8000, limit
            // 8100 and a byteCount of 200, the total of 8300 exceeds the segment size, but only
            // 300 bytes are needed, so 100 bytes move to index 0 and the write ends at limit 300.
            if (sink.limit + byteCount - sink.pos > SEGMENT_SIZE) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}

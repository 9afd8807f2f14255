/*
 * Gathers small static helpers that callers use in place of inline steps: appending parts to a
 * caller's StringBuilder and returning its whole text, measuring milliseconds since a caller's
 * System.currentTimeMillis() start after one side step, printing and logging lines, creating
 * Android views, and writing protobuf fields. Most public names are thin aliases that forward to a
 * few base helpers such as appendDecoded, decodeElapsed, printLongString, inflateView and the two
 * unlock...AndElapsed methods, so a change to a base reaches every alias. The object's own state
 * is four reflection handles set up when it initializes. The Suppress annotation turns off
 * Kotlin's visibility errors so the file can name members it could not otherwise reach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog
import com.bytedance.msdk.api.d.hc
import com.bytedance.msdk.core.hc_2
import com.bytedance.msdk.core.tc.tc
import com.bytedance.msdk.hc.b
import com.bytedance.msdk.u.an
import com.bytedance.msdk.u.b_2
import com.bytedance.sdk.component.adexpress.dynamic.b.gb
import com.bytedance.sdk.openadsdk.core.fs.r
import com.google.protobuf.BinaryWriter
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList
import com.google.protobuf.UnknownFieldSet
import com.igexin.c.a.c.a_2
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c
import com.meizu.cloud.pushinternal.DebugLogger
import com.meldavia.wkdgv.adcore.ad.data.pb.AdConfigProto
import com.meldavia.wkdgv.companys.csjsource.bidding.pb.CSJS2SBiddingCustomBean
import com.umeng.commonsdk.debug.UMLogUtils
import com.vivo.push.util.p

import java.io.File
import java.io.IOException
import java.io.PrintStream
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import org.json.JSONObject

object TimingLogger {
    /**
     * Returns the builder's whole text, not just the appended part: a builder holding "ok=" with
     * flag true and ch ',' yields "ok=true," and keeps that text for later appends.
     */
    @JvmStatic fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
        builder.append(flag)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * Integer.toHexString treats the value as unsigned and drops leading zeros, so 255 appends
     * "ff" and -1 appends "ffffffff"; the full builder text, with any prefix the caller put there,
     * is then handed to c.d together with tag.
     */
    @JvmStatic fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
        builder.append(Integer.toHexString(value))
        c.d(tag, builder.toString())
    }

    /**
     * simpleName is the class name without its package, so java.lang.String appends "String"
     * before suffix; the returned text includes whatever the builder already held.
     */
    @JvmStatic fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String {
        builder.append(clazz.simpleName)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Appends a, b, c and d in that order and returns nothing; the caller reads the result from
     * its own builder.
     */
    @JvmStatic fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * The TextView receives the builder's complete text, so any prefix the caller put in the
     * builder is shown ahead of the decoded part; as with any Android view, this must run on the
     * thread that owns the view.
     */
    @JvmStatic fun setDecodedText(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, view: TextView) {
        builder.append(StringDecoder2.decode(bytes, aad))
        view.text = builder.toString()
    }

    /**
     * The returned object is whatever setStatus returns on a fresh SplashMonitorInfo, with status
     * as the only value set here.
     */
    @JvmStatic fun createMonitorInfo(status: Int): SplashMonitorInfo {
        return SplashMonitorInfo().setStatus(status)
    }

    /**
     * Handle to RecyclerView's non-public exceptionLabel(), looked up once with isAccessible set
     * so each call in appendExceptionLabel skips the lookup.
     */
    private val recyclerExceptionLabel = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }

    /**
     * invoke returns Any?, and StringBuilder.append(Object) writes a null result as "null"; an
     * exception thrown inside exceptionLabel reaches the caller wrapped in
     * InvocationTargetException.
     */
    @JvmStatic fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(recyclerExceptionLabel.invoke(view))
        return builder.toString()
    }

    /**
     * A Throwable created without a message has message null, which append writes as "null", so a
     * builder holding "load failed: " reads "load failed: null" before it goes to p.a with tag.
     */
    @JvmStatic fun logException(e: Exception, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        p.a(tag, builder.toString())
    }

    @JvmStatic fun concatThrowable(prefix: String, e: Throwable) {
        val s = prefix + e
    }

    /**
     * The clock is read only after the decode and loader.recordTiming() have run, so their cost is
     * inside the result: startTime 1000 and a clock of 1040 after both steps return 40.
     */
    @JvmStatic fun measureLoaderElapsed(bytes: ByteArray, aad: ByteArray, loader: AdPositionLoader, startTime: Long): Long {
        StringDecoder2.decode(bytes, aad);
        loader.recordTiming();
        return System.currentTimeMillis() - startTime
    }

    /** Starts the request; returns the time since startTime. */
    @JvmStatic fun measureRequest(request: OkJsonRequest<*>, startTime: Long): Long {
        request.startRequest()
        return System.currentTimeMillis() - startTime
    }

    /**
     * Does not look up an existing entry: any value already under key is replaced by the new empty
     * list, and items in an earlier list are no longer reachable through the map. The returned
     * list is the stored one, so adding to it updates the map's entry.
     */
    @JvmStatic fun getOrCreateList(map: MutableMap<Any, Any>, key: Any): ArrayList<Any> {
        val list = ArrayList<Any>()
        map[key] = list
        return list
    }

    @JvmStatic fun resolveBaiduValue(key: String): Any? {
        return com.baidu.mobads.sdk.internal.c.a().a(key).a()
    }

    @JvmStatic fun appendThrowableString(e: Throwable, builder: StringBuilder, sink: com.igexin.c.a.c.a.c) {
        builder.append(e.toString())
        sink.a(builder.toString())
    }

    /**
     * Puts run in key1, key2, key3 order, so equal keys keep the later value: with key1 == key3
     * the array ends up holding intValue there, not value. Both Int values are boxed to Integer on
     * the way in.
     */
    @JvmStatic fun fillSparseArray(value: Int, array: SparseArray<Any>, key1: Int, key2: Int, clazz: Class<*>, intValue: Int, key3: Int) {
        array.put(key1, value)
        array.put(key2, clazz)
        array.put(key3, intValue)
    }

    /**
     * Returns the builder's whole text: a builder holding "cost=" with 250 and "ms" gives
     * "cost=250ms".
     */
    @JvmStatic fun appendLong(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The fragment contributes its toString() text between prefix and suffix.
     */
    @JvmStatic fun joinFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return prefix + fragment + suffix
    }

    /**
     * Note the argument order, end before start. It keeps the characters from index start up to
     * length - end, so ("abcdef", 2, 1) gives "bcd"; if start exceeds length - end, substring
     * throws StringIndexOutOfBoundsException.
     */
    @JvmStatic fun trimSubstring(s: String, end: Int, start: Int): String {
        return s.substring(start, s.length - end)
    }

    @JvmStatic fun appendUrl(url: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(url))
        return builder.toString()
    }

    /**
     * onChanged() is called directly here, which compiles only through the file's visibility
     * suppressions; on a nested protobuf builder it tells the enclosing builder that this one
     * changed. The clock is read afterwards, so the call's cost is inside the returned
     * milliseconds.
     */
    @JvmStatic fun markAdConfigRespElapsed(builder: AdConfigProto.AdConfigResp.Builder, startTime: Long): Long {
        builder.onChanged();
        return System.currentTimeMillis() - startTime
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending: ("size=", 3, ";") holds
     * "size=3;".
     */
    @JvmStatic fun buildStringBuilder(s: String, i: Int, s1: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1)
    }

    @JvmStatic fun concatFile(prefix: String, file: File): String {
        return prefix + file
    }

    /**
     * protobuf's BinaryWriter fills its buffer from the end backward, so a field's payload is
     * written first and start is getTotalBytesWritten() taken before it. The difference is the
     * payload length, written as a varint, and then the tag (field number tag1, wire type tag2),
     * which lands in front when the bytes are read forward. Example: start 10 and a total of 15
     * after the payload write length 5.
     */
    @JvmStatic fun writeLengthPrefix(writer: BinaryWriter, start: Int, tag1: Int, tag2: Int) {
        writer.writeVarint32(writer.getTotalBytesWritten() - start);
        writer.writeTag(tag1, tag2)
    }

    /**
     * Returns a mutable map with one entry; later puts keep their insertion order after it.
     */
    @JvmStatic fun singleEntryLinkedMap(key: String, value: String): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map[key] = value
        return map
    }

    @JvmStatic fun newBuilderWith(i: Int): StringBuilder {
        return StringBuilder().append(i)
    }

    /**
     * The result is System.currentTimeMillis() minus startTime, in wall-clock milliseconds read
     * after the decode, so startTime must come from the same clock: 1000 and a clock of 1250 give
     * 250. A change of the device clock between the two reads shifts the result and can make it
     * negative.
     */
    @JvmStatic fun decodeElapsed(bytes: ByteArray, aad: ByteArray, startTime: Long): Long {
        StringDecoder2.decode(bytes, aad);
        return System.currentTimeMillis() - startTime
    }

    /**
     * getRaw returns the element as stored, a String or a ByteString, without converting it, and
     * GeneratedMessageV3.writeString writes either form under field tag; an IOException from the
     * stream propagates. The returned value is just i2 + i3, independent of the write.
     */
    @Throws(IOException::class)
    @JvmStatic fun writeStringAndSum(list: LazyStringList, index: Int, stream: CodedOutputStream, tag: Int, i2: Int, i3: Int): Int {
        GeneratedMessageV3.writeString(stream, tag, list.getRaw(index));
        return i2 + i3
    }

    /**
     * The builder's full text after the decoded part is appended goes with s and i to
     * ArgsChecker.checkNotNullArgs; the builder keeps the appended text whatever the check does.
     */
    @JvmStatic fun appendDecodedAndCheck(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, s: String, i: Int) {
        builder.append(StringDecoder2.decode(bytes, aad));
        ArgsChecker.checkNotNullArgs(builder.toString(), s, i)
    }

    /**
     * Base for appendAndBuild(bytes, aad, builder); returns the builder's whole text after the
     * decoded part.
     */
    @JvmStatic fun formatArg(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String {
        builder.append(StringDecoder2.decode(bytes, aad))
        return builder.toString()
    }

    /**
     * Base for buildWithIntAndChar: a builder holding "[" with 7 and ']' gives "[7]".
     */
    @JvmStatic fun appendIntAndChar(builder: StringBuilder, i: Int, ch: Char): String {
        builder.append(i)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * The decoded text goes in before i, so the number always ends the returned text.
     */
    @JvmStatic fun appendDecodedAndInt(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, i: Int): String {
        builder.append(StringDecoder2.decode(bytes, aad))
        builder.append(i)
        return builder.toString()
    }

    /**
     * Overloaded: this appendTail takes a Long and a Char, while the later appendTail takes bytes
     * and aad and forwards to appendDecoded; the argument types decide which runs.
     */
    @JvmStatic fun appendTail(builder: StringBuilder, value: Long, ch: Char): String =
        builder.append(value).append(ch).toString()

    /**
     * Returns the builder itself for further chaining rather than its text; a null value is
     * appended as "null".
     */
    @JvmStatic fun appendLog(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder2.decode(bytes, aad)).append(value)

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few color names and throws
     * IllegalArgumentException otherwise; since ellipsize and maxLines are set first, a bad color
     * leaves them applied and color and size unchanged. textUnit is a TypedValue unit, so
     * (COMPLEX_UNIT_SP, 14f) gives 14sp text.
     */
    @JvmStatic fun styleTextView(view: TextView, at: TextUtils.TruncateAt, maxLines: Int, color: String, textUnit: Int, textSize: Float) {
        view.ellipsize = at
        view.maxLines = maxLines
        view.setTextColor(Color.parseColor(color))
        view.setTextSize(textUnit, textSize)
    }

    @JvmStatic fun concatLong(s: String, l: Long): String {
        return s + l
    }

    /**
     * javaClass.name is the runtime class with its package, so a Kotlin Int passed as Number
     * appends "java.lang.Integer" and a Double "java.lang.Double".
     */
    @JvmStatic fun appendNumberClassName(number: Number, builder: StringBuilder, suffix: String): String {
        builder.append(number.javaClass.name)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Calls onChanged through the reflection handle rather than directly as the AdConfigProto
     * builders do; an exception inside onChanged arrives wrapped in InvocationTargetException, and
     * the clock is read only after the call.
     */
    @JvmStatic fun markGlobalConfigRespElapsed(builder: com.meldavia.wkdgv.adcore.ad.data.pb.GlobalConfigBeanPb.Resp.Builder, startTime: Long): Long {
        builderOnChanged.invoke(builder)
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun concatFileWith(prefix: String, file: File, suffix: String): String {
        return prefix + file + suffix
    }

    /**
     * TextUtils.equals is null-safe; as the type argument is never null, a null type from tc()
     * gives false rather than a NullPointerException.
     */
    @JvmStatic fun isTypeEqual(nested: gb, type: String): Boolean {
        return TextUtils.equals(nested.tc().type, type)
    }

    @JvmStatic fun concatException(prefix: String, e: java.lang.Exception) {
        val s = prefix + e
    }

    @JvmStatic fun concatUri(prefix: String, uri: Uri): String {
        return prefix + uri
    }

    /**
     * A Throwable with no message appends "null".
     */
    @JvmStatic fun appendExceptionMessage(e: Throwable, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic fun appendStringAndChar(builder: StringBuilder, s: String, ch: Char): String {
        builder.append(s)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * s is only checked for null, with the decoded text as the expression name in the
     * NullPointerException message; the returned number comes from s1, and s1.toInt() throws
     * NumberFormatException for text such as "12a" or "3.5".
     */
    @JvmStatic fun parseIntChecked(bytes: ByteArray, aad: ByteArray, s: String?, s1: String): Int {
        Intrinsics.checkNotNullExpressionValue(s, StringDecoder2.decode(bytes, aad));
        return s1.toInt()
    }

    /**
     * Same shape as logException but hands the text to DebugLogger.e; a null message appears as
     * "null".
     */
    @JvmStatic fun logExceptionWithDebug(e: Exception, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        DebugLogger.e(tag, builder.toString())
    }

    @JvmStatic fun appendDecodedAndString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, s: String) {
        builder.append(StringDecoder2.decode(bytes, aad));
        builder.append(s)
    }

    /**
     * restoreToCount pops every save above saveCount, bringing back the matrix and clip that were
     * current when save() returned that count; a saveCount below 1 makes Canvas throw.
     */
    @JvmStatic fun restoreCanvas(i: Int, canvas: Canvas, saveCount: Int, i2: Int) {
        canvas.restoreToCount(saveCount)
    }

    @JvmStatic fun appendTwoToString(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    /**
     * Gives the same text as appendDecodedAndInt.
     */
    @JvmStatic fun appendDecodedIntToString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, i: Int): String {
        builder.append(StringDecoder2.decode(bytes, aad))
        builder.append(i)
        return builder.toString()
    }

    @JvmStatic fun queryDefaultSparse(i: Int, clazz: Class<*>): SparseArray<Any> {
        return com.bytedance.sdk.openadsdk.w.c.d().d(i).d(clazz).hc()
    }

    /**
     * The name passed to context.var is the builder's whole text, so any prefix already in the
     * builder becomes part of it; the Int returned is whatever var gives for that name.
     */
    @JvmStatic fun appendAndVar(builder: StringBuilder, s: String, s1: String, context: ASMDeserializerFactory.Context): Int {
        builder.append(s)
        builder.append(s1)
        return context.`var`(builder.toString())
    }

    @JvmStatic fun concatThree(s: String, s1: String, s2: String): String {
        return s + s1 + s2
    }

    /**
     * Builds s + s1 in a fresh builder, leaving any caller builder untouched, and passes it with
     * tag to c.d.
     */
    @JvmStatic fun logConcat(s: String, s1: String, tag: String) {
        c.d(tag, StringBuilder(s).append(s1).toString())
    }

    /**
     * Float math: (7 - 2) / 5 + 1 gives 2.0; an f2 of 0 yields Infinity, or NaN when f equals f1,
     * instead of throwing.
     */
    @JvmStatic fun normalizeValue(f: Float, f1: Float, f2: Float, f3: Float): Float {
        return ((f - f1) / f2) + f3
    }

    /**
     * i is expected to be negative: size 5 and i -1 read index 4, the last item; i -5 reads the
     * first, and 0 or a positive i throws IndexOutOfBoundsException.
     */
    @JvmStatic fun listGetFromEnd(list: List<Any>, i: Int): Any {
        return list[list.size + i]
    }

    @JvmStatic fun newBuilderWithChar(ch: Char): StringBuilder {
        return StringBuilder().append(ch)
    }

    /**
     * Same as singleEntryLinkedMap, except that HashMap keeps no insertion order for later
     * entries.
     */
    @JvmStatic fun singleEntryHashMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key] = value
        return map
    }

    /**
     * Same reflective onChanged-then-clock order as markGlobalConfigRespElapsed, here for the
     * bidding material builder.
     */
    @JvmStatic fun markBidMaterialElapsed(builder: CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta.Builder, startTime: Long): Long {
        builderOnChanged.invoke(builder)
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun concatFileBuilder(s: String, file: File, s1: String): String {
        return StringBuilder(s).append(file).append(s1).toString()
    }

    /**
     * The caller must hold the read lock; a ReentrantReadWriteLock throws
     * IllegalMonitorStateException otherwise. Each call releases one hold, so a thread that took
     * the read lock twice still holds it once after this.
     */
    @JvmStatic fun unlockReadAndElapsed(lock: ReadWriteLock, startTime: Long): Long {
        lock.readLock().unlock();
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun queryDefaultManager(i: Int, clazz: Class<*>): com.bytedance.sdk.openadsdk.w.c {
        return com.bytedance.sdk.openadsdk.w.c.d().d(i).d(clazz)
    }

    /**
     * Base for stop(lock), unlockAndElapsed, elapsedWithLock, timeWrite and releaseWriteLock. A
     * reentrant write lock taken twice is still held after one call, and other threads stay
     * blocked until its hold count reaches zero.
     */
    @JvmStatic fun unlockWriteAndElapsed(lock: ReadWriteLock, startTime: Long): Long {
        lock.writeLock().unlock();
        return System.currentTimeMillis() - startTime
    }

    /**
     * i.toUInt() keeps the bits, so a negative i acts as a large unsigned value and the sum wraps
     * modulo 2^32: 5u plus -1 gives 4u.
     */
    @JvmStatic fun addUnsignedInt(ui: UInt, i: Int): UInt {
        return ui + i.toUInt()
    }

    /**
     * Compares the calling thread's name exactly; thread names need not be unique, so every thread
     * carrying that name matches.
     */
    @JvmStatic fun isCurrentThread(s: String): Boolean {
        return Thread.currentThread().name == s
    }

    @JvmStatic fun appendStrCharStr(builder: StringBuilder, s: String, ch: Char, s1: String) {
        builder.append(s)
        builder.append(ch)
        builder.append(s1)
    }

    // Generated builders keep onChanged() protected: the timing helpers reach it through this one handle.
    private val builderOnChanged = com.google.protobuf.GeneratedMessageV3.Builder::class.java.getDeclaredMethod("onChanged").apply { isAccessible = true }

    /**
     * Reflective onChanged, then the clock, as in markBidElapsed and markFreqConfigElapsed.
     */
    @JvmStatic fun markDeviceElapsed(builder: com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean.Device.Builder, startTime: Long): Long {
        builderOnChanged.invoke(builder)
        return System.currentTimeMillis() - startTime
    }

    /**
     * Like getOrCreateList, replaces any earlier value under key with the new list; putting an
     * existing key again keeps its original place in the LinkedHashMap's order.
     */
    @JvmStatic fun getOrCreateUnsafeList(map: LinkedHashMap<Any, Any>, key: Any): ArrayList<Any> {
        val list = ArrayList<Any>();
        map[key] = list;
        return list
    }

    /**
     * f - f1 is scaled by f2 and shifted by f3: (7 - 2) * 0.5 + 1 gives 3.5.
     */
    @JvmStatic fun lerpFloat(f: Float, f1: Float, f2: Float, f3: Float): Float {
        return ((f - f1) * f2) + f3
    }

    /**
     * Base for inflate, inflateLayout and inflateBinding. With attach true and a non-null group,
     * LayoutInflater returns group itself after adding the inflated root; otherwise it returns the
     * inflated root, and a given group only supplies its layout params.
     */
    @JvmStatic fun inflateView(bytes: ByteArray, aad: ByteArray, inflater: LayoutInflater, layoutId: Int, group: ViewGroup?, attach: Boolean): View {
        return inflater.inflate(layoutId, group, attach)
    }

    /**
     * start is added to the length, so it is zero or negative: ("abcdef", -2, 1) keeps indices 1
     * up to 4, "bcd".
     */
    @JvmStatic fun trimEndOffset(s: String, start: Int, offset: Int): String {
        return s.substring(offset, s.length + start)
    }

    /**
     * The id lets RelativeLayout rules and findViewById refer to the view; it has no layout params
     * until added to a parent.
     */
    @JvmStatic fun createTextViewWithId(context: Context, id: Int): TextView {
        val view = TextView(context);
        view.id = id;
        return view
    }

    /**
     * get(i) reads this field's bit out of the packed flags Int; the boxed result is checked
     * against null, with s as the name shown in the error, and returned unboxed.
     */
    @JvmStatic fun readBooleanFlag(field: Flags.BooleanFlagField, i: Int, s: String): Boolean {
        val b = field.get(i)
        Intrinsics.checkNotNullExpressionValue(b, s);
        return b
    }

    /**
     * ints[index] is boxed into a UInt object when passed as Any, so function must cast to UInt,
     * not Int; an index outside the array throws before function runs.
     */
    @JvmStatic fun invokeWithUInt(ints: UIntArray, index: Int, function: (Any) -> Any?): Any? {
        return function(ints[index])
    }

    @JvmStatic fun appendChar(s: String, ch: Char): String {
        return s + ch
    }

    @JvmStatic fun newBuilder(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    @JvmStatic fun buildStringBuilderThree(s: String, s1: String, s2: String): StringBuilder {
        return StringBuilder().append(s).append(s1).append(s2)
    }

    /**
     * Throwable.toString() gives the class name plus ": message" when a message exists, e.g.
     * "java.io.IOException: closed", and the bare class name otherwise.
     */
    @JvmStatic fun appendExceptionString(e: Exception, builder: StringBuilder): String {
        builder.append(e.toString())
        return builder.toString()
    }

    @JvmStatic fun buildFive(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
        return StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Appends the decoded text; callers read the result from their builder.
     */
    @JvmStatic fun appendDecodedOnly(bytes: ByteArray, aad: ByteArray, builder: StringBuilder) {
        builder.append(StringDecoder2.decode(bytes, aad));
        builder.toString()
    }

    /**
     * getColor returns i1 when attribute i is not defined in the TypedArray; the Int is boxed, so
     * the list holds Integer objects. The caller keeps ownership of array and recycles it.
     */
    @JvmStatic fun addColorToList(array: TypedArray, i: Int, i1: Int, list: ArrayList<Any>) {
        list.add(Integer.valueOf(array.getColor(i, i1)))
    }

    /**
     * The message s + i is built even when debug logging is off, since log checks the flag only
     * after receiving it; the return is i1, unrelated to the logged text.
     */
    @JvmStatic fun logAndReturn(s: String, i: Int, i1: Int): Int? {
        log(s + i);
        return i1
    }

    /**
     * Counts from the end with a positive i: size 5 and i 1 read index 4; i 0 reads index 5 and
     * throws.
     */
    @JvmStatic fun listGetFromEndMinus(list: List<Any>, i: Int): Any {
        return list[list.size - i]
    }

    @JvmStatic fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String {
        return s + s1 + s2 + s3 + s4
    }

    /**
     * getAndIncrement returns the value before incrementing, so a counter at 3 appends "3" and is
     * left at 4; the atomic step gives concurrent callers distinct numbers.
     */
    @JvmStatic fun appendAndIncrement(integer: AtomicInteger, builder: StringBuilder): String {
        builder.append(integer.getAndIncrement())
        return builder.toString()
    }

    @JvmStatic fun createRelativeLayout(context: Context, id: Int): RelativeLayout {
        val layout = RelativeLayout(context);
        layout.id = id;
        return layout
    }

    @JvmStatic fun appendIntAndString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun concatWithInts(s: String, i: Int, s1: String, i1: Int): String {
        return s + i + s1 + i1
    }

    /**
     * A null o is written as "null", unlike join(first, second), which treats null as nothing.
     */
    @JvmStatic fun concatAny(s: String, o: Any?): String {
        return s + o
    }

    @JvmStatic fun invokeWithULong(longs: ULongArray, index: Int, function: (Any) -> Any?): Any? {
        return function(longs[index])
    }

    @JvmStatic fun appendDecodedAndStringReturn(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, s: String): String {
        builder.append(StringDecoder2.decode(bytes, aad))
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic fun buildFiveFromBuilder(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
    }

    /**
     * Gives the same text as appendDecoded(bytes, aad, builder).
     */
    @JvmStatic fun appendDecodedReturn(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String {
        builder.append(StringDecoder2.decode(bytes, aad))
        return builder.toString()
    }

    @JvmStatic fun appendThreeReturn(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * Runs an.d with primary and its data first, then b_2.d with the context from
     * hc_2.getContext(), secondary and hashMap2; if the first call throws, the second does not
     * run.
     */
    @JvmStatic fun notifyBidding(primary: com.bytedance.msdk.u.c, hcData: hc, tcData: tc, bData: b, hashMap: HashMap<Any, Any>, secondary: com.bytedance.msdk.u.c, hashMap2: HashMap<Any, Any>) {
        an.d(primary, hcData, tcData, bData, hashMap);
        b_2.d(hc_2.getContext(), secondary, hashMap2)
    }

    /**
     * Direct onChanged call, as in markAdConfigRespElapsed and markRuleConfigElapsed, followed by
     * the elapsed reading.
     */
    @JvmStatic fun markAdConfigRequestElapsed(builder: AdConfigProto.AdConfigRequest.Builder, startTime: Long): Long {
        builder.onChanged();
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun concatFour(s: String, s1: String, s2: String, s3: String): String {
        return s + s1 + s2 + s3
    }

    /**
     * Each single call on the returned map locks on it, but iterating over it, or a check followed
     * by a put, needs the caller to synchronize on the map itself for the whole sequence.
     */
    @JvmStatic fun createSyncMap(): MutableMap<Any, Any> {
        return Collections.synchronizedMap(HashMap<Any, Any>())
    }

    @JvmStatic fun buildThreeString(s: String, s1: String, s2: String): String {
        return StringBuilder(s).append(s1).append(s2).toString()
    }

    /**
     * bytes[index] is boxed as UByte, so its 0..255 value is not sign-extended as a Byte would be.
     */
    @JvmStatic fun invokeWithUByte(bytes: UByteArray, index: Int, function: (Any) -> Any?): Any? {
        return function(bytes[index])
    }

    /**
     * LinearLayout is horizontal by default; set its orientation before adding children that
     * should stack vertically.
     */
    @JvmStatic fun createLinearLayout(context: Context, id: Int): LinearLayout {
        val layout = LinearLayout(context);
        layout.id = id;
        return layout
    }

    /**
     * A relative path is resolved against the process's working directory.
     */
    @JvmStatic fun fileExists(s: String): Boolean {
        return File(s).exists()
    }

    /**
     * Map.toString gives "{a=1, b=2}" style text, and the concatenation is built before log checks
     * the debug flag.
     */
    @JvmStatic fun logMap(s: String, map: Map<*, *>) {
        log(s + map)
    }

    @JvmStatic fun appendIntToString(s: String, i: Int): String {
        return StringBuilder(s).append(i).toString()
    }

    @JvmStatic fun concatIntMiddle(s: String, i: Int, s1: String): String {
        return s + i + s1
    }

    @JvmStatic fun markFreqConfigElapsed(builder: com.meldavia.wkdgv.adcore.ad.data.pb.GlobalConfigBeanPb.AdReqFreqConfigDto.Builder, startTime: Long): Long {
        builderOnChanged.invoke(builder)
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun buildTwo(s: String, s1: String): StringBuilder {
        return StringBuilder(s).append(s1)
    }

    /**
     * Returns a new empty builder; the decoded text is not placed in it, so startLog callers begin
     * from an empty message.
     */
    @JvmStatic fun decodeToNewBuilder(bytes: ByteArray, aad: ByteArray): StringBuilder {
        StringDecoder2.decode(bytes, aad);
        return StringBuilder()
    }

    /**
     * Appends the result of view.d() and returns the builder's whole text.
     */
    @JvmStatic fun appendRecyclerDescription(view: com.bytedance.sdk.component.widget.recycler.RecyclerView, builder: StringBuilder): String {
        builder.append(view.d())
        return builder.toString()
    }

    /**
     * The color is applied before r.b runs, so an invalid color string throws
     * IllegalArgumentException from Color.parseColor and r.b is not reached; the Int returned is
     * r.b's result, not the color.
     */
    @JvmStatic fun applyColorAndDp(s: String, drawable: GradientDrawable, context: Context, dp: Float): Int {
        drawable.setColor(Color.parseColor(s));
        return r.b(context, dp)
    }

    /**
     * Same unsigned hex as logHexValue, without logging: 4096 appends "1000".
     */
    @JvmStatic fun appendHexString(value: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(value))
        return builder.toString()
    }

    @JvmStatic fun buildWithLong(s: String, l: Long, s1: String): StringBuilder {
        return StringBuilder().append(s).append(l).append(s1)
    }

    @JvmStatic fun appendFourReturn(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    /**
     * sequence[index] is a Char boxed to Character; index must lie in 0 until length.
     */
    @JvmStatic fun invokeWithChar(sequence: CharSequence, index: Int, function: (Any) -> Any?): Any? {
        return function(sequence[index])
    }

    @JvmStatic fun invokeWithUShort(shorts: UShortArray, index: Int, function: (Any) -> Any?): Any? {
        return function(shorts[index])
    }

    /**
     * A null b1 prints as "null", so three states can show: "true", "false" and "null".
     */
    @JvmStatic fun logBoolean(s: String, b1: Boolean?) {
        log(s + b1)
    }

    /**
     * key1 gets value and key2 gets o; with equal keys only o remains.
     */
    @JvmStatic fun putTwoSparse(value: Int, array: SparseArray<Any>, key1: Int, key2: Int, o: Any) {
        array.put(key1, value);
        array.put(key2, o)
    }

    @JvmStatic fun buildIntString(s: String, i: Int, s1: String): StringBuilder {
        return StringBuilder().append(s).append(i).append(s1)
    }

    @JvmStatic fun appendLongChar(builder: StringBuilder, l: Long, ch: Char): String {
        builder.append(l)
        builder.append(ch)
        return builder.toString()
    }

    /**
     * Same steps as measureRequest: startRequest() first, the clock afterward.
     */
    @JvmStatic fun markOkJsonElapsed(request: OkJsonRequest<*>, startTime: Long): Long {
        request.startRequest();
        return System.currentTimeMillis() - startTime
    }

    /**
     * verb is a RelativeLayout rule such as BELOW or ALIGN_PARENT_TOP; anchor is a sibling view
     * id, or RelativeLayout.TRUE for parent-aligned rules. Width and height are pixel sizes or
     * MATCH_PARENT and WRAP_CONTENT.
     */
    @JvmStatic fun createLayoutParams(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, anchor);
        return params
    }

    @JvmStatic fun logBooleanConcat(s: String, z: Boolean, tag: String) {
        c.d(tag, StringBuilder(s).append(z).toString())
    }

    @JvmStatic fun markBidElapsed(builder: com.meldavia.wkdgv.companys.gdtsource.bidding.pb.GDTS2SBiddingBean.Bid.Builder, startTime: Long): Long {
        builderOnChanged.invoke(builder)
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun concatTwo(s: String, s1: String): String {
        return s + s1
    }

    @JvmStatic fun logConcatAny(s: String, o: Any?) {
        log(s + o)
    }

    @JvmStatic fun buildIntWithString(s: String, i: Int, s1: String): String {
        return StringBuilder(s).append(i).append(s1).toString()
    }

    /**
     * The appends and the returned entry.value are independent; a live map entry gives the value
     * the map holds at the time of the call.
     */
    @JvmStatic fun appendAndGetValue(builder: StringBuilder, s: String, s1: String, entry: MutableMap.MutableEntry<Any, Any>): Any {
        builder.append(s)
        builder.append(s1)
        return entry.value
    }

    @JvmStatic fun buildTwoNew(s: String, s1: String): StringBuilder {
        return StringBuilder().append(s).append(s1)
    }

    /**
     * The copy's order follows the source's iteration order, which for a HashMap source is
     * unspecified; keys and values are the same objects, so later puts to the source don't change
     * the copy, while changes inside a value show through both maps.
     */
    @JvmStatic fun copyToLinkedMap(map: MutableMap<Any, Any>): LinkedHashMap<Any, Any> {
        val map1 = LinkedHashMap<Any, Any>();
        map1.putAll(map);
        return map1
    }

    /**
     * Concatenates s, z, s1 and s2 into one line for MediationApiLog.i; z is written as "true" or
     * "false".
     */
    @JvmStatic fun logFour(s: String, z: Boolean, s1: String, s2: String) {
        MediationApiLog.i(s + z + s1 + s2)
    }

    /**
     * Sets the view's id but does not attach the returned params to it; the caller passes them to
     * setLayoutParams or addView.
     */
    @JvmStatic fun createLinearParams(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        view.id = id;
        return LinearLayout.LayoutParams(width, height)
    }

    @JvmStatic fun concatStringIntMix(s: String, s1: String, i: Int): String {
        return s + s1 + i
    }

    /**
     * computeStringSizeNoTag counts the length varint plus the encoded bytes without the field
     * tag: "abc" gives 1 + 3 = 4, to which i1 is added.
     */
    @JvmStatic fun computeStringSize(list: LazyStringList, index: Int, i1: Int): Int {
        return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + i1
    }

    @JvmStatic fun buildThree(s: String, s1: String, s2: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2)
    }

    @JvmStatic fun concatInt(s: String, i: Int): String {
        return s + i
    }

    @JvmStatic fun appendAndLogBuilder(builder: StringBuilder, s: String, s1: String) {
        builder.append(s)
        com.bytedance.msdk.d.u.b.d(s1, builder.toString())
    }

    /**
     * Int arithmetic wraps on overflow; "a".hashCode() is 97, so ("a", 3, 31) gives (97 + 3) * 31
     * = 3100.
     */
    @JvmStatic fun hashAndMultiply(s: String, i: Int, i1: Int): Int {
        return (s.hashCode() + i) * i1
    }

    /**
     * Calls a_2.a with s and s1 before building the returned s2 + s3; the two parts don't depend
     * on each other.
     */
    @JvmStatic fun logAndConcat(s: String, s1: String, s2: String, s3: String): String {
        a_2.a(s, s1);
        return s2 + s3
    }

    @JvmStatic fun createImageView(context: Context, id: Int): ImageView {
        val view = ImageView(context);
        view.id = id;
        return view
    }

    @JvmStatic fun putTwoSparseClass(value: Int, array: SparseArray<Any>, key1: Int, key2: Int, clazz: Class<*>) {
        array.put(key1, value);
        array.put(key2, clazz)
    }

    @JvmStatic fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    /**
     * Indexes the message types of descriptor.proto's file descriptor in their declared order; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getMessageType(index: Int): Any {
        return DescriptorProtos.getDescriptor().messageTypes.get(index)
    }

    /**
     * s.toInt() runs before the lookup, so a non-numeric fallback throws NumberFormatException
     * even when s1 is present. optInt returns the fallback when s1 is missing or unreadable as a
     * number; a numeric string such as "42" counts, and 3.9 becomes 3.
     */
    @JvmStatic fun optIntParse(s: String, `object`: JSONObject, s1: String): Int {
        return `object`.optInt(s1, s.toInt())
    }

    /**
     * A builder ending in "f" with "x", '(' and ')' ends in "fx()".
     */
    @JvmStatic fun appendTwoCharsReturn(builder: StringBuilder, s: String, ch1: Char, ch2: Char): String {
        builder.append(s)
        builder.append(ch1)
        builder.append(ch2)
        return builder.toString()
    }

    @JvmStatic fun markRuleConfigElapsed(builder: com.meldavia.wkdgv.adcore.ad.data.pb.AdConfigProto.AdConfigResp.AdRuleConfig.Builder, startTime: Long): Long {
        builder.onChanged();
        return System.currentTimeMillis() - startTime
    }

    @JvmStatic fun concatNewBuilder(s: String, s1: String): String {
        return StringBuilder(s).append(s1).toString()
    }

    /**
     * function receives the result of the call chain, and its return is passed back unchanged.
     */
    @JvmStatic fun applyDefaultHc(index: Int, clazz: Class<*>, function: java.util.function.Function<Any?, Any?>): Any? {
        return function.apply(com.bytedance.sdk.openadsdk.w.c.d().d(index).d(clazz).hc())
    }

    /**
     * writeTo puts the unknown fields into the stream's buffer; CodedOutputStream buffers output,
     * so the caller must flush() it before the bytes reach an underlying OutputStream. An
     * IOException propagates before the clock is read.
     */
    @Throws(IOException::class)
    @JvmStatic fun writeUnknownElapsed(set: UnknownFieldSet, stream: CodedOutputStream, startTime: Long): Long {
        set.writeTo(stream);
        return System.currentTimeMillis() - startTime
    }

    /**
     * Base for elapsedSince(request, startTime): submit() first, then the clock.
     */
    @JvmStatic fun markProtobufElapsed(request: ProtobufRequest<*>, startTime: Long): Long {
        request.submit();
        return System.currentTimeMillis() - startTime
    }

    /** Submits the request (GlobalConfigRequestTask); the time since startTime. */
    @JvmStatic fun elapsedSince(request: ProtobufRequest<*>, startTime: Long): Long = markProtobufElapsed(request, startTime)

    /**
     * Joins before printing, so one println carries the whole line: 250 with " ms" prints "250 ms"
     * followed by the line separator.
     */
    @JvmStatic fun printLongString(l: Long, s: String, stream: PrintStream) {
        stream.println(l.toString() + s)
    }

    /**
     * ArrayDeque here is kotlin.collections.ArrayDeque, which keeps a circular array: head is the
     * slot holding element 0 and elementData is the backing array.
     */
    private val dequeHead = ArrayDeque::class.java.getDeclaredField("head").apply { isAccessible = true }
    private val dequeData = ArrayDeque::class.java.getDeclaredField("elementData").apply { isAccessible = true }

    /**
     * Maps logical index i to its slot in the circular array: head 6, i 3 and capacity 8 give 9,
     * wrapped to 1. Only one wrap is applied, so head + i must stay below twice the capacity; head
     * is read from deque and the capacity from deque1.
     */
    @JvmStatic fun positiveModIndex(deque: ArrayDeque<Any>, i: Int, deque1: ArrayDeque<Any>): Int {
        val index = dequeHead.getInt(deque) + i
        val size = (dequeData.get(deque1) as Array<*>).size
        return if (index >= size) index - size else index
    }

    /**
     * (2 * 3 + 1) * 4 gives 28; overflow wraps in Int.
     */
    @JvmStatic fun computeLinear(i: Int, i1: Int, i2: Int, i3: Int): Int {
        return ((i * i1) + i2) * i3
    }

    @JvmStatic fun buildLongString(s: String, l: Long, s1: String): StringBuilder {
        return StringBuilder(s).append(l).append(s1)
    }

    // Slow-call timing lines (elapsed ms + suffix to a stream): the names the callers use for printLongString.
    @JvmStatic fun dump(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun e(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun info(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    /**
     * Unlike log(message), this log overload writes to stream regardless of the debug setting,
     * since it only forwards to printLongString.
     */
    @JvmStatic fun log(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logCost(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logDuration(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logElapsed(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logIfSlow(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logSlow(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logSlowCall(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logTime(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun logTiming(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    /**
     * Shares its name with logAndReturn(String, Int, Int) but prints and returns Unit; the
     * argument types choose between them.
     */
    @JvmStatic fun logAndReturn(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun print(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun printElapsed(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun printLong(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun printTime(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun printTiming(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    /** The text from [start] to [end] counted from its end (-1 drops the last character, e.g. a trailing newline). */
    @JvmStatic fun trimLast(text: String, end: Int, start: Int): String = text.substring(start, text.length + end)
    @JvmStatic fun profile(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun record(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun report(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun reportElapsed(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun reportSlow(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)
    @JvmStatic fun reportSlowCall(elapsed: Long, suffix: String, stream: PrintStream) = printLongString(elapsed, suffix, stream)

    /** Debug log line. */
    @JvmStatic fun log(message: String) {
        // The flag is checked on every call, so turning debug on takes effect with the next line;
        // callers still pay for building messages that are then dropped.
        if (AppInitializer.isDebugEnabled()) android.util.Log.d("TimingLogger", message)
    }

    /** Debug log line under tag. */
    @JvmStatic fun log(tag: String, message: String) = log(message, tag, 1)

    /** Debug log line under tag (TimingLogger's own when null); level 1 is the plainest. */
    @JvmStatic fun log(message: String, tag: String?, level: Int) {
        // Priority is Log.VERBOSE (2) plus level: level 1 gives DEBUG (3), 2 INFO, 3 WARN, 4 ERROR
        // and 5 ASSERT. log(tag, message) passes its message first and its tag second to this
        // overload.
        if (AppInitializer.isDebugEnabled()) android.util.Log.println(android.util.Log.VERBOSE + level, tag ?: "TimingLogger", message)
    }

    // Layout inflation under the names the callers use for inflateView.
    @JvmStatic fun inflate(bytes: ByteArray, aad: ByteArray, inflater: LayoutInflater, layoutId: Int, group: ViewGroup?, attach: Boolean): View =
        inflateView(bytes, aad, inflater, layoutId, group, attach)

    /**
     * Forwards unchanged to inflateView, as do inflate and inflateBinding.
     */
    @JvmStatic fun inflateLayout(bytes: ByteArray, aad: ByteArray, inflater: LayoutInflater, layoutId: Int, group: ViewGroup?, attach: Boolean): View =
        inflateView(bytes, aad, inflater, layoutId, group, attach)

    @JvmStatic fun inflateBinding(bytes: ByteArray, aad: ByteArray, inflater: LayoutInflater, layoutId: Int, group: ViewGroup?, attach: Boolean): View =
        inflateView(bytes, aad, inflater, layoutId, group, attach)

    /** Android log line at the given priority. */
    @JvmStatic fun log(priority: Int, tag: String, message: String) {
        // Not gated by the debug flag: writes whenever called. priority is one of Log's constants,
        // such as Log.WARN (5).
        android.util.Log.println(priority, tag, message)
    }

    // Elapsed time since a start, after the (hidden) label is decoded: the names the callers use for decodeElapsed.
    @JvmStatic fun elapsedSince(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    @JvmStatic fun elapsed(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    @JvmStatic fun decodeAndMeasure(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    @JvmStatic fun measure(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    @JvmStatic fun measureElapsed(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    @JvmStatic fun elapsedMillis(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    /**
     * This logElapsed overload only measures time; logElapsed(Long, String, PrintStream) is the
     * one that prints.
     */
    @JvmStatic fun logElapsed(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)

    // Message building: the builder, then the decoded text, then the value.
    @JvmStatic fun newBuilder(bytes: ByteArray, aad: ByteArray): StringBuilder = StringBuilder(StringDecoder2.decode(bytes, aad))

    /**
     * Base for most builder aliases below; returns the builder's whole text after the decoded
     * part, and the builder keeps that text.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String =
        builder.append(StringDecoder2.decode(bytes, aad)).toString()

    /**
     * value goes through StringBuilder.append(Object), so null appends "null" and an Int appends
     * its decimal digits.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder2.decode(bytes, aad)).append(value).toString()

    @JvmStatic fun buildMessage(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    /** Appends [value] and [suffix]; the message built. */
    @JvmStatic fun buildMessage(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic fun toDecodedString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    @JvmStatic fun buildWithDecodedSuffix(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    @JvmStatic fun buildMessage(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, aad, builder, value)

    @JvmStatic fun buildErrorMessage(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, aad, builder, value)

    @JvmStatic fun buildKey(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, aad, builder, value)

    // Message helpers of the ID SDK (com.zx.a.net): builder, decoded text, value.
    @JvmStatic fun startMessage(prefix: String): StringBuilder = StringBuilder(prefix)

    /**
     * Both concat forms return a builder, not a String, so callers can keep appending.
     */
    @JvmStatic fun concat(a: String, b: String): StringBuilder = StringBuilder(a).append(b)

    @JvmStatic fun concat(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    /** s without its first start and last fromEnd characters. */
    @JvmStatic fun substring(s: String, start: Int, fromEnd: Int): String = s.substring(start, s.length - fromEnd)

    @JvmStatic fun joinDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, aad, builder, value)

    /**
     * Base for append(bytes, aad, builder, value); returns nothing, so callers read the builder
     * afterwards.
     */
    @JvmStatic fun appendPart(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder2.decode(bytes, aad)).append(value)
    }

    @JvmStatic fun finishDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    /** Debug log line: the decoded tag and the builder's text. */
    @JvmStatic fun logMessage(bytes: ByteArray, aad: ByteArray, builder: StringBuilder) {
        // The decoded text is the tag and the builder's text the message; Log.d is called
        // directly, so unlike log(message) this writes even when debug is off.
        android.util.Log.d(StringDecoder2.decode(bytes, aad), builder.toString())
    }

    // Message helpers of the statistics part (action reporter, crash handler, file writer).
    @JvmStatic fun createBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
    /**
     * Three createBuilder overloads exist: from a String prefix, from decoded bytes and from an
     * Int capacity; an Int argument picks the capacity form, which starts empty.
     */
    @JvmStatic fun createBuilder(bytes: ByteArray, aad: ByteArray): StringBuilder = StringBuilder(StringDecoder2.decode(bytes, aad))

    @JvmStatic fun format(prefix: String): StringBuilder = StringBuilder(prefix)

    /**
     * ("id=", 5, ";") gives "id=5;".
     */
    @JvmStatic fun format(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
    /**
     * A null value appears as "null" between prefix and suffix.
     */
    @JvmStatic fun format(prefix: String, value: String?, suffix: String): String = prefix + value + suffix

    /** Appends the three parts to the builder and returns its text. */
    @JvmStatic fun sceneTypeDText(builder: StringBuilder, a: String?, b: String?, c: String?): String =
        builder.append(a).append(b).append(c).toString()

    @JvmStatic fun toText(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    /** The builder's text followed by the counter's next value (thread names). */
    @JvmStatic fun appendIndex(counter: java.util.concurrent.atomic.AtomicInteger, builder: StringBuilder): String =
        builder.append(counter.getAndIncrement()).toString()

    @JvmStatic fun startMessage(bytes: ByteArray, aad: ByteArray): StringBuilder = newBuilder(bytes, aad)

    // Ad-core part: builders of the ad position beans' hidden strings.
    @JvmStatic fun finish(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    /**
     * This appendTail forwards to appendDecoded, unlike appendTail(builder, Long, Char), which
     * appends a number and a char.
     */
    @JvmStatic fun appendTail(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    /**
     * A builder holding "name='" with "a", '\'' and '}' gives "name='a'}".
     */
    @JvmStatic fun finish(builder: StringBuilder, text: Any?, quote: Char, end: Char): String =
        builder.append(text).append(quote).append(end).toString()

    @JvmStatic fun build(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    /**
     * Forwards to appendPart; a null value appends "null".
     */
    @JvmStatic fun append(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: String?) {
        appendPart(bytes, aad, builder, value)
    }

    /**
     * Capacity only sizes the first buffer; the builder starts empty and grows as needed, and a
     * negative capacity throws NegativeArraySizeException.
     */
    @JvmStatic fun createBuilder(capacity: Int): StringBuilder = StringBuilder(capacity)

    @JvmStatic fun decodeString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Int): String =
        appendDecoded(bytes, aad, builder, value)

    /** Appends the decoded indent [depth] times (the nesting of a logged line). */
    @JvmStatic fun indentChars(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, depth: Int) {
        // Decodes once and reuses the text: depth 3 appends it three times, and depth 0 or below
        // appends nothing.
        val indent = StringDecoder2.decode(bytes, aad)
        repeat(depth) { builder.append(indent) }
    }

    /** The builder's text after the value and the closing character are appended. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** The builder's text after the decoded closing label is appended. */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = formatArg(bytes, aad, builder)

    @JvmStatic fun decodeToBuilder(bytes: ByteArray, aad: ByteArray): StringBuilder = newBuilder(bytes, aad)

    /** The builder's text, then value, then end (e.g. "name(" + id + ')'). */
    @JvmStatic fun join(builder: StringBuilder, value: String?, end: Char): String = builder.append(value).append(end).toString()

    /**
     * Forwards to appendFlagAndChar: true with ';' appends "true;".
     */
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, flag: Boolean, ch: Char): String = appendFlagAndChar(builder, flag, ch)

    /** Hash-code step: hash * factor plus the string's hash (text style hashCode). */
    @JvmStatic fun combineHash(s: String, hash: Int, factor: Int): Int = hash * factor + s.hashCode()

    @JvmStatic fun finishString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)

    @JvmStatic fun joinWithDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, aad, builder, value)

    /**
     * Same result as appendTail(builder, Long, Char) and appendLongChar.
     */
    @JvmStatic fun buildWithLongAndChar(builder: StringBuilder, value: Long, ch: Char): String = builder.append(value).append(ch).toString()

    // Ad-core part: message, lock and list helpers under the names its files use.
    @JvmStatic fun buildWithIntAndChar(builder: StringBuilder, value: Int, ch: Char): String = appendIntAndChar(builder, value, ch)
    /**
     * A null message is written as "null" before separator.
     */
    @JvmStatic fun pendingTasks(message: String?, separator: String): StringBuilder = StringBuilder().append(message).append(separator)
    /**
     * Forwards to appendIndex: a builder holding "worker-" with a counter at 0 gives "worker-0"
     * and leaves the counter at 1.
     */
    @JvmStatic fun formatName(counter: AtomicInteger, builder: StringBuilder): String = appendIndex(counter, builder)
    @JvmStatic fun decodeAndBuild(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun buildString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun buildString(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun buildTag(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun buildPrefix(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun finishBuilder(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun decodeText(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    @JvmStatic fun decodeKey(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun formatError(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun formatResult(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun compose(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun formatWithPrefix(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendKey(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendTo(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendText(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendInfo(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = appendDecoded(bytes, aad, builder, value)
    /**
     * The Int goes in as decimal digits after the decoded text.
     */
    @JvmStatic fun appendInt(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Int): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendCount(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Int): String = appendDecoded(bytes, aad, builder, value)
    @JvmStatic fun appendSuffix(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    /**
     * A null prefix starts the builder with "null"; join(first, second) drops nulls instead.
     */
    @JvmStatic fun begin(prefix: String?): StringBuilder = StringBuilder().append(prefix)
    @JvmStatic fun newStringBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)
    @JvmStatic fun beginDecoded(bytes: ByteArray, aad: ByteArray): StringBuilder = newBuilder(bytes, aad)
    @JvmStatic fun begin(bytes: ByteArray, aad: ByteArray): StringBuilder = newBuilder(bytes, aad)
    @JvmStatic fun logPrefix(bytes: ByteArray, aad: ByteArray): StringBuilder = newBuilder(bytes, aad)
    /** Debug log line of the builder's text (after the hidden tag is decoded). */
    @JvmStatic fun logAppended(bytes: ByteArray, aad: ByteArray, builder: StringBuilder) {
        StringDecoder2.decode(bytes, aad)
        // Routed through log(message), so the line carries the TimingLogger tag and is dropped
        // when debug logging is off.
        log(builder.toString())
    }
    @JvmStatic fun logDecoded(bytes: ByteArray, aad: ByteArray, builder: StringBuilder) = logAppended(bytes, aad, builder)
    @JvmStatic fun writeLog(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, tag: String?, priority: Int) {
        StringDecoder2.decode(bytes, aad)
        log(builder.toString())
    }
    /**
     * Overloaded with stop(lock, startTime): passing bytes and aad measures after a decode,
     * passing a lock releases the write lock first.
     */
    @JvmStatic fun stop(bytes: ByteArray, aad: ByteArray, startTime: Long): Long = decodeElapsed(bytes, aad, startTime)
    @JvmStatic fun elapsedFor(bytes: ByteArray, aad: ByteArray, loader: AdPositionLoader, startTime: Long): Long =
        measureLoaderElapsed(bytes, aad, loader, startTime)
    // The write (or read) lock is released before the clock is read.
    @JvmStatic fun stop(lock: ReadWriteLock, startTime: Long): Long = unlockWriteAndElapsed(lock, startTime)
    @JvmStatic fun unlockAndElapsed(lock: ReadWriteLock, startTime: Long): Long = unlockWriteAndElapsed(lock, startTime)
    @JvmStatic fun elapsedWithLock(lock: ReadWriteLock, startTime: Long): Long = unlockWriteAndElapsed(lock, startTime)
    /**
     * Unlike stop, unlockAndElapsed and elapsedWithLock, this overload releases the read lock; a
     * ReentrantReadWriteLock throws IllegalMonitorStateException when the thread holds no read
     * lock.
     */
    @JvmStatic fun elapsedSince(lock: ReadWriteLock, startTime: Long): Long = unlockReadAndElapsed(lock, startTime)
    /**
     * Nulls count as nothing: (null, "x") gives "x", where concatAny would give "nullx".
     */
    @JvmStatic fun join(first: String?, second: String?): String = (first ?: "") + (second ?: "")
    /**
     * This log overload builds and returns text through joinDecoded; it writes no log line.
     */
    @JvmStatic fun log(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = joinDecoded(bytes, aad, builder, value)
    @JvmStatic fun record(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = joinDecoded(bytes, aad, builder, value)
    /**
     * The three-argument buildTag appends only the decoded text; this one also appends value.
     */
    @JvmStatic fun buildTag(bytes: ByteArray, aad: ByteArray, builder: StringBuilder, value: Any?): String = joinDecoded(bytes, aad, builder, value)
    /**
     * Forwards to decodeToNewBuilder, so the returned builder starts empty.
     */
    @JvmStatic fun startLog(bytes: ByteArray, aad: ByteArray): StringBuilder = decodeToNewBuilder(bytes, aad)
    @JvmStatic fun elapsedSince(bytes: ByteArray, aad: ByteArray, loader: AdPositionLoader, startTime: Long): Long =
        measureLoaderElapsed(bytes, aad, loader, startTime)
    @JvmStatic fun measure(bytes: ByteArray, aad: ByteArray, loader: AdPositionLoader, startTime: Long): Long =
        measureLoaderElapsed(bytes, aad, loader, startTime)
    @JvmStatic fun timeWrite(lock: ReadWriteLock, startTime: Long): Long = unlockWriteAndElapsed(lock, startTime)
    @JvmStatic fun releaseWriteLock(lock: ReadWriteLock, startTime: Long): Long = unlockWriteAndElapsed(lock, startTime)
    /**
     * timeRead and releaseReadLock release the read lock, timeWrite and releaseWriteLock the write
     * lock; pick the one matching the lock the thread took.
     */
    @JvmStatic fun timeRead(lock: ReadWriteLock, startTime: Long): Long = unlockReadAndElapsed(lock, startTime)
    @JvmStatic fun releaseReadLock(lock: ReadWriteLock, startTime: Long): Long = unlockReadAndElapsed(lock, startTime)
    /**
     * The format overloads differ by arguments: a String alone returns a builder, (prefix, value,
     * suffix) returns a String, and this bytes form appends decoded text and returns the builder's
     * whole text.
     */
    @JvmStatic fun format(bytes: ByteArray, aad: ByteArray, builder: StringBuilder): String = appendDecoded(bytes, aad, builder)
    /** The item at index. */
    @JvmStatic fun getItem(list: List<Any?>, index: Int): Any? = list[index]
    /** The item counted from the end: -1 is the last. */
    @JvmStatic fun getItemAt(list: List<Any?>, index: Int): Any? = list[list.size + index]
}

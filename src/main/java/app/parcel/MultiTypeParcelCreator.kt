/*
 * Turns Android Parcel data back into objects for a fixed set of types, through one
 * Parcelable.Creator whose kind, set at construction, picks the type. newArray and
 * createFromParcel both branch on kind, so each index must name the same type in both. Any kind
 * outside 0 to 28 falls to the same last type in each. Most branches read a tagged layout through
 * CoroutineRunner: an object header that gives the end position, then fields in any order up to
 * that end. The other branches read plain values in a fixed order, so each read must follow the
 * order in which the values were written.
 */
package app.parcel

import android.os.Build
import android.os.Parcel
import highlight.HighlightType
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader as CoroutineRunner
import java.util.ArrayList
import java.util.HashSet

// One Parcelable.Creator shared by many parcelable types; kind selects which type is read or allocated.
class MultiTypeParcelCreator(val kind: Int) : android.os.Parcelable.Creator<Any?> {

    /**
     * Allocates a null-filled array of the type that matches kind, for Parcel code that needs a
     * typed array. The else branch catches every kind not listed, including negatives. So kind 29
     * and kind -1 both give an array of zzo, the same type that createFromParcel builds in its own
     * else branch.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<com.google.android.gms.appset.zza>(size)
        1 -> arrayOfNulls<com.google.android.gms.appset.zzc>(size)
        2 -> arrayOfNulls<com.caltavik.quran.data.model.other.HighlightAyahDetails>(size)
        3 -> arrayOfNulls<com.google.android.gms.auth.AccountChangeEvent>(size)
        4 -> arrayOfNulls<com.google.android.gms.auth.AccountChangeEventsRequest>(size)
        5 -> arrayOfNulls<com.google.android.gms.auth.AccountChangeEventsResponse>(size)
        6 -> arrayOfNulls<com.google.android.gms.auth.TokenData>(size)
        7 -> arrayOfNulls<com.caltavik.quran.data.model.relations.AyaDetails>(size)
        8 -> arrayOfNulls<com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya>(size)
        9 -> arrayOfNulls<com.caltavik.quran.data.model.relations.BookmarkDetails>(size)
        10 -> arrayOfNulls<com.caltavik.quran.data.model.relations.DravazaDetails>(size)
        11 -> arrayOfNulls<com.caltavik.quran.data.model.relations.PageBookmarkDetails>(size)
        12 -> arrayOfNulls<com.caltavik.quran.data.model.relations.PageDetails>(size)
        13 -> arrayOfNulls<com.caltavik.quran.data.model.relations.TranslationDetails>(size)
        14 -> arrayOfNulls<com.google.android.gms.auth.api.accounttransfer.zzo>(size)
        15 -> arrayOfNulls<com.google.android.gms.auth.api.accounttransfer.zzs>(size)
        16 -> arrayOfNulls<com.google.android.gms.auth.api.accounttransfer.zzu>(size)
        17 -> arrayOfNulls<com.google.android.gms.auth.api.accounttransfer.zzw>(size)
        18 -> arrayOfNulls<com.google.android.gms.auth.api.accounttransfer.DeviceMetaData>(size)
        19 -> arrayOfNulls<com.huawei.location.req.LocationRequestInfo>(size)
        20 -> arrayOfNulls<com.google.android.gms.auth.api.proxy.ProxyRequest>(size)
        21 -> arrayOfNulls<com.google.android.gms.auth.api.proxy.ProxyResponse>(size)
        22 -> arrayOfNulls<com.huawei.location.resp.Vw>(size)
        23 -> arrayOfNulls<com.huawei.location.resp.yn>(size)
        24 -> arrayOfNulls<com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable>(size)
        25 -> arrayOfNulls<com.google.android.gms.auth.api.signin.internal.SignInConfiguration>(size)
        26 -> arrayOfNulls<com.caltavik.quran.ui.screen.landing.QuranRedirectionExtras>(size)
        27 -> arrayOfNulls<com.google.android.gms.common.ConnectionResult>(size)
        28 -> arrayOfNulls<com.google.android.gms.common.Feature>(size)
        else -> arrayOfNulls<com.google.android.gms.common.zzo>(size)
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, which matters when this object is nested inside a larger parcel. Branches with a header
     * loop accept missing and unknown fields. The fixed-order branches have no tags, so a
     * reordered or missing value shifts every read after it.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            // validateObjectHeader consumes the object's header and size and returns n, the
            // absolute position where this object's data ends. The loop below must not read past
            // it.
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var s1: String? = null
            var s2: String? = null
            // Fields may come in any order and each is consumed whole, so the loop stops once the
            // position reaches n. A field id that appears twice just overwrites the earlier value.
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                // toChar keeps only the low 16 bits of the header, which hold the field id. The
                // high bits carry the size that the typed reads and skipUnknownField use. For
                // example, a header of 0x00040002 gives field id 2 with size 4.
                when (h.toChar()) {
                    '\u0001' -> s1 = CoroutineRunner.createString(parcel, h)
                    '\u0002' -> s2 = CoroutineRunner.createString(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            // ensureAtEnd throws a ParseException if the position is not exactly n, which catches
            // a field whose read ran past the object's end.
            CoroutineRunner.ensureAtEnd(parcel, n)
            // Fields absent from the parcel keep their starting values, so a missing field 1 or 2
            // gives null here.
            com.google.android.gms.appset.zza(s1, s2)
        }
        1 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var s: String? = null
            // Stays 0 when field 2 is absent.
            var i2 = 0
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0002' -> i2 = CoroutineRunner.readInt(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.appset.zzc(s, i2)
        }
        // Fixed-order read with no header: an AyaEntity first, then the HighlightType name.
        // valueOf throws IllegalArgumentException for a name that is not a constant, and the !!
        // throws if the string was written as null.
        2 -> com.caltavik.quran.data.model.other.HighlightAyahDetails(
            com.caltavik.quran.data.model.entity.AyaEntity.CREATOR.createFromParcel(parcel),
            HighlightType.valueOf(parcel.readString()!!),
        )
        3 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var i4: Long = 0
            var s1: String? = null
            var i2 = 0
            var i3 = 0
            var s2: String? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> i4 = CoroutineRunner.readLong(parcel, h)
                    '\u0003' -> s1 = CoroutineRunner.createString(parcel, h)
                    '\u0004' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0005' -> i3 = CoroutineRunner.readInt(parcel, h)
                    '\u0006' -> s2 = CoroutineRunner.createString(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            // The constructor takes the values in field-id order 1 through 6 (i1, i4, s1, i2, i3,
            // s2), so the local names do not match the field numbers.
            com.google.android.gms.auth.AccountChangeEvent(i1, i4, s1, i2, i3, s2)
        }
        4 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var i2 = 0
            var s: String? = null
            // Stays null when field 4 is missing. createParcelable also returns null for a field
            // written with size 0.
            var account: android.accounts.Account? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0003' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0004' -> account = CoroutineRunner.createParcelable(parcel, h, android.accounts.Account.CREATOR) as android.accounts.Account?
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.AccountChangeEventsRequest(i1, i2, s, account)
        }
        5 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            // createTypedList reads each element with AccountChangeEvent.CREATOR, the same type
            // that kind 3 of this class builds.
            var list: ArrayList<com.google.android.gms.auth.AccountChangeEvent>? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> list = CoroutineRunner.createTypedList(parcel, h, com.google.android.gms.auth.AccountChangeEvent.CREATOR)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            // The constructor takes the list before the int, the reverse of their field ids 2 and
            // 1.
            com.google.android.gms.auth.AccountChangeEventsResponse(list, i1)
        }
        6 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var s1: String? = null
            // Kept as a nullable Long because readLongObject returns null when field 3 was written
            // with size 0, so such a field leaves null rather than 0.
            var l: Long? = null
            var b1 = false
            var b2 = false
            // createStringList yields an ArrayList of strings, which is kept here as ArrayList<*>
            // and passed on as it is.
            var list: ArrayList<*>? = null
            var s2: String? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> s1 = CoroutineRunner.createString(parcel, h)
                    '\u0003' -> l = CoroutineRunner.readLongObject(parcel, h)
                    '\u0004' -> b1 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0005' -> b2 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0006' -> list = CoroutineRunner.createStringList(parcel, h)
                    '\u0007' -> s2 = CoroutineRunner.createString(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.TokenData(i1, s1, l, b1, b2, list, s2)
        }
        // Fixed-order read of three entities, then an int flag. A flag of 0 means the
        // PageBookmarkEntity is null and nothing more is read; any other value means the entity
        // follows.
        7 -> com.caltavik.quran.data.model.relations.AyaDetails(
            com.caltavik.quran.data.model.entity.AyaEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.JuzEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else com.caltavik.quran.data.model.entity.PageBookmarkEntity.CREATOR.createFromParcel(parcel),
        )
        // Same layout as kind 7, with a SimpleAyaEntity read between the AyaEntity and the
        // SuraEntity. The argument order is the read order.
        8 -> com.caltavik.quran.data.model.relations.AyaDetailsWithNormalizedAya(
            com.caltavik.quran.data.model.entity.AyaEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.SimpleAyaEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.JuzEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else com.caltavik.quran.data.model.entity.PageBookmarkEntity.CREATOR.createFromParcel(parcel),
        )
        // Two entities read back to back with no flags, so neither may be null in the data.
        9 -> com.caltavik.quran.data.model.relations.BookmarkDetails(
            com.caltavik.quran.data.model.entity.AyaEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel),
        )
        // Only the second value is nullable. It is guarded by an int flag that must be nonzero for
        // the SuraFavoriteEntity to be read.
        10 -> com.caltavik.quran.data.model.relations.DravazaDetails(
            com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else com.caltavik.quran.data.model.entity.SuraFavoriteEntity.CREATOR.createFromParcel(parcel),
        )
        // Three entities read in this exact order, none of them guarded by a flag.
        11 -> com.caltavik.quran.data.model.relations.PageBookmarkDetails(
            com.caltavik.quran.data.model.entity.PageBookmarkEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel),
            com.caltavik.quran.data.model.entity.JuzEntity.CREATOR.createFromParcel(parcel),
        )
        // Reads the page number, then a count followed by that many SuraEntity values, then the
        // JuzEntity and two flag-guarded nullable values. With page 5 and count 2, the reads are
        // two ints, two suras, one juz, then the two flags.
        12 -> {
            val page = parcel.readInt()
            val count = parcel.readInt()
            // The count presizes the list. It has to be non-negative, because the ArrayList
            // constructor rejects a negative capacity.
            val suras = ArrayList<com.caltavik.quran.data.model.entity.SuraEntity>(count)
            for (i in 0 until count) suras.add(
                com.caltavik.quran.data.model.entity.SuraEntity.CREATOR.createFromParcel(parcel)
            )
            val juz = com.caltavik.quran.data.model.entity.JuzEntity.CREATOR.createFromParcel(parcel)
            // Each flag is its own int read. A flag of 0 yields null and skips that entity
            // entirely.
            val bookmark = if (parcel.readInt() == 0) null
            else com.caltavik.quran.data.model.entity.PageBookmarkEntity.CREATOR.createFromParcel(parcel)
            val ayaBookmark = if (parcel.readInt() == 0) null
            else com.caltavik.quran.data.model.entity.AyaEntity.CREATOR.createFromParcel(parcel)
            com.caltavik.quran.data.model.relations.PageDetails(page, suras, juz, bookmark, ayaBookmark)
        }
        // Reads an AyaDetails through its CREATOR, then three strings. Each !! throws if that
        // string was written as null.
        13 -> com.caltavik.quran.data.model.relations.TranslationDetails(
            com.caltavik.quran.data.model.relations.AyaDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
        // Same header loop as the other tagged branches, but it also records in set the id of
        // every field actually read. The set is passed as the first constructor argument, so which
        // fields were present travels along with the values.
        14 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            // Ids are added as 1 to 4, matching the field cases; unknown fields are skipped and
            // never added. A parcel that carries only fields 1 and 3 gives the set {1, 3}, with
            // list and parcelable left null.
            val set = HashSet<Int>()
            var i1 = 0
            var i3 = 0
            var list: ArrayList<com.google.android.gms.auth.api.accounttransfer.zzu>? = null
            var parcelable: com.google.android.gms.auth.api.accounttransfer.zzs? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> { i1 = CoroutineRunner.readInt(parcel, h); set.add(1) }
                    '\u0002' -> { list = CoroutineRunner.createTypedList(parcel, h, com.google.android.gms.auth.api.accounttransfer.zzu.CREATOR); set.add(2) }
                    '\u0003' -> { i3 = CoroutineRunner.readInt(parcel, h); set.add(3) }
                    '\u0004' -> { parcelable = CoroutineRunner.createParcelable(parcel, h, com.google.android.gms.auth.api.accounttransfer.zzs.CREATOR) as com.google.android.gms.auth.api.accounttransfer.zzs?; set.add(4) }
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            // Performs the same end check that ensureAtEnd makes in the other branches, throwing a
            // ParseException when the position is not exactly n.
            if (parcel.dataPosition() != n) throw com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=$n", parcel)
            com.google.android.gms.auth.api.accounttransfer.zzo(set, i1, list, i3, parcelable)
        }
        // Reads six fields: an int, then five string lists. Each list is null when its field is
        // absent.
        15 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var list1: ArrayList<*>? = null
            var list2: ArrayList<*>? = null
            var list3: ArrayList<*>? = null
            var list4: ArrayList<*>? = null
            var list5: ArrayList<*>? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> list1 = CoroutineRunner.createStringList(parcel, h)
                    '\u0003' -> list2 = CoroutineRunner.createStringList(parcel, h)
                    '\u0004' -> list3 = CoroutineRunner.createStringList(parcel, h)
                    '\u0005' -> list4 = CoroutineRunner.createStringList(parcel, h)
                    '\u0006' -> list5 = CoroutineRunner.createStringList(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.accounttransfer.zzs(i1, list1, list2, list3, list4, list5)
        }
        // Presence-tracking loop like kind 14. Field 2 is a nested zzw parcelable, read through
        // zzw.CREATOR, and each id read is added to set.
        16 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            val set = HashSet<Int>()
            var i1 = 0
            var parcelable: com.google.android.gms.auth.api.accounttransfer.zzw? = null
            var s1: String? = null
            var s2: String? = null
            var s3: String? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> { i1 = CoroutineRunner.readInt(parcel, h); set.add(1) }
                    '\u0002' -> { parcelable = CoroutineRunner.createParcelable(parcel, h, com.google.android.gms.auth.api.accounttransfer.zzw.CREATOR) as com.google.android.gms.auth.api.accounttransfer.zzw?; set.add(2) }
                    '\u0003' -> { s1 = CoroutineRunner.createString(parcel, h); set.add(3) }
                    '\u0004' -> { s2 = CoroutineRunner.createString(parcel, h); set.add(4) }
                    '\u0005' -> { s3 = CoroutineRunner.createString(parcel, h); set.add(5) }
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            // Same end-of-object check as in kind 14.
            if (parcel.dataPosition() != n) throw com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=$n", parcel)
            com.google.android.gms.auth.api.accounttransfer.zzu(set, i1, parcelable, s1, s2, s3)
        }
        // Presence-tracking loop with six fields. The int from field 3 is passed after the string
        // and before the byte array. Field 6 holds a DeviceMetaData, the type that kind 18 reads.
        17 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            val set = HashSet<Int>()
            var i1 = 0
            var s: String? = null
            var bytes: ByteArray? = null
            var intent: android.app.PendingIntent? = null
            var metadata: com.google.android.gms.auth.api.accounttransfer.DeviceMetaData? = null
            var i2 = 0
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> { i1 = CoroutineRunner.readInt(parcel, h); set.add(1) }
                    '\u0002' -> { s = CoroutineRunner.createString(parcel, h); set.add(2) }
                    '\u0003' -> { i2 = CoroutineRunner.readInt(parcel, h); set.add(3) }
                    '\u0004' -> { bytes = CoroutineRunner.createByteArray(parcel, h); set.add(4) }
                    '\u0005' -> { intent = CoroutineRunner.createParcelable(parcel, h, android.app.PendingIntent.CREATOR) as android.app.PendingIntent?; set.add(5) }
                    '\u0006' -> { metadata = CoroutineRunner.createParcelable(parcel, h, com.google.android.gms.auth.api.accounttransfer.DeviceMetaData.CREATOR) as com.google.android.gms.auth.api.accounttransfer.DeviceMetaData?; set.add(6) }
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            if (parcel.dataPosition() != n) throw com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=$n", parcel)
            com.google.android.gms.auth.api.accounttransfer.zzw(set, i1, s, i2, bytes, intent, metadata)
        }
        // Reads four fields. i3 is a Long despite its name and stays 0 when field 3 is absent.
        18 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var b1 = false
            var i3: Long = 0
            var b2 = false
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> b1 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0003' -> i3 = CoroutineRunner.readLong(parcel, h)
                    '\u0004' -> b2 = CoroutineRunner.readBoolean(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.accounttransfer.DeviceMetaData(i1, b1, i3, b2)
        }
        // The LocationRequestInfo constructor reads its own fields from the parcel.
        19 -> com.huawei.location.req.LocationRequestInfo(parcel)
        20 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var s: String? = null
            var i2 = 0
            var i3: Long = 0
            var bytes: ByteArray? = null
            var bundle: android.os.Bundle? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0002' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0003' -> i3 = CoroutineRunner.readLong(parcel, h)
                    '\u0004' -> bytes = CoroutineRunner.createByteArray(parcel, h)
                    '\u0005' -> bundle = CoroutineRunner.createBundle(parcel, h)
                    '\u03e8' -> i1 = CoroutineRunner.readInt(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.proxy.ProxyRequest(i1, s, i2, i3, bytes, bundle)
        }
        // Field 1 fills i2 and field 1000 fills i1. The constructor call puts the PendingIntent
        // between i2 and i3, which is not field order.
        21 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var parcelable: android.app.PendingIntent? = null
            var i2 = 0
            var i3 = 0
            var bundle: android.os.Bundle? = null
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> parcelable = CoroutineRunner.createParcelable(parcel, h, android.app.PendingIntent.CREATOR) as android.app.PendingIntent?
                    '\u0003' -> i3 = CoroutineRunner.readInt(parcel, h)
                    '\u0004' -> bundle = CoroutineRunner.createBundle(parcel, h)
                    '\u0005' -> bytes = CoroutineRunner.createByteArray(parcel, h)
                    '\u03e8' -> i1 = CoroutineRunner.readInt(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.proxy.ProxyResponse(i1, i2, parcelable, i3, bundle, bytes)
        }
        // createTypedArrayList reads a count, then that many yn objects through yn.CREATOR. It
        // gives null when the count is negative.
        22 -> com.huawei.location.resp.Vw().apply { a = parcel.createTypedArrayList(com.huawei.location.resp.yn.CREATOR) }
        // Reads a Location field by field in a fixed order. When a is null, a new Location is
        // first created with the string read as its provider. Then come the time and
        // elapsed-realtime nanos, then one byte that is read and dropped so the doubles that
        // follow stay aligned, then latitude, longitude, altitude, speed, bearing and accuracy.
        23 -> com.huawei.location.resp.yn().apply {
            if (a == null) a = android.location.Location(parcel.readString())
            a.time = parcel.readLong()
            a.elapsedRealtimeNanos = parcel.readLong()
            parcel.readByte()
            a.latitude = parcel.readDouble()
            a.longitude = parcel.readDouble()
            a.altitude = parcel.readDouble()
            a.speed = parcel.readFloat()
            a.bearing = parcel.readFloat()
            a.accuracy = parcel.readFloat()
            // The three accuracy setters exist on Location only from API 26, so on older devices
            // these three floats are not read at all. The written data must match that choice, or
            // the bundle read below will not line up.
            if (Build.VERSION.SDK_INT >= 26) {
                a.verticalAccuracyMeters = parcel.readFloat()
                a.speedAccuracyMetersPerSecond = parcel.readFloat()
                a.bearingAccuracyDegrees = parcel.readFloat()
            }
            // The bundle is read with yn's class loader, which is used to create any Parcelable
            // values stored in it.
            a.extras = parcel.readBundle(com.huawei.location.resp.yn::class.java.classLoader)
        }
        // Reads two ints and an optional Bundle, and passes them in field order.
        24 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var i2 = 0
            var bundle: android.os.Bundle? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0003' -> bundle = CoroutineRunner.createBundle(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable(i1, i2, bundle)
        }
        // Only field ids 2 and 5 are handled; ids 1, 3 and 4 fall to skipUnknownField. s or
        // options stays null when its field is missing.
        25 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var s: String? = null
            var options: com.google.android.gms.auth.api.signin.GoogleSignInOptions? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0002' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0005' -> options = CoroutineRunner.createParcelable(parcel, h, com.google.android.gms.auth.api.signin.GoogleSignInOptions.CREATOR) as com.google.android.gms.auth.api.signin.GoogleSignInOptions?
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.auth.api.signin.internal.SignInConfiguration(s, options)
        }
        // Reads one int flag, then the value only when the flag is nonzero. The ints 1 and 42 give
        // 42, while a lone 0 gives null and consumes just four bytes.
        26 -> com.caltavik.quran.ui.screen.landing.QuranRedirectionExtras(
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        // Reads four fields and passes them in id order. The PendingIntent stays null when field 3
        // is absent or has size 0.
        27 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var i1 = 0
            var i2 = 0
            var parcelable: android.app.PendingIntent? = null
            var s: String? = null
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0002' -> i2 = CoroutineRunner.readInt(parcel, h)
                    '\u0003' -> parcelable = CoroutineRunner.createParcelable(parcel, h, android.app.PendingIntent.CREATOR) as android.app.PendingIntent?
                    '\u0004' -> s = CoroutineRunner.createString(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.common.ConnectionResult(i1, i2, parcelable, s)
        }
        28 -> {
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var s: String? = null
            var i1 = 0
            // Starts at -1 rather than 0, so an object without field 3 gets -1 for that long.
            var i2: Long = -1
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0002' -> i1 = CoroutineRunner.readInt(parcel, h)
                    '\u0003' -> i2 = CoroutineRunner.readLong(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.common.Feature(s, i1, i2)
        }
        else -> {
            // Fallback for every kind not matched above. It reads six fields and passes them in id
            // order to zzo.
            val n = CoroutineRunner.validateObjectHeader(parcel)
            var s: String? = null
            var b1 = false
            var b2 = false
            // Filled by readIBinder from field 4, and stays null when that field is absent.
            var iBinder: android.os.IBinder? = null
            var b3 = false
            var b4 = false
            while (parcel.dataPosition() < n) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0001' -> s = CoroutineRunner.createString(parcel, h)
                    '\u0002' -> b1 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0003' -> b2 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0004' -> iBinder = CoroutineRunner.readIBinder(parcel, h)
                    '\u0005' -> b3 = CoroutineRunner.readBoolean(parcel, h)
                    '\u0006' -> b4 = CoroutineRunner.readBoolean(parcel, h)
                    else -> CoroutineRunner.skipUnknownField(parcel, h)
                }
            }
            CoroutineRunner.ensureAtEnd(parcel, n)
            com.google.android.gms.common.zzo(s, b1, b2, iBinder, b3, b4)
        }
    }
}

/*
 * Holds one record made of an id and five text fields. Equality, hashing and the text form all use
 * those six fields. It can move between components in two ways: written to and read from an
 * Android Parcel in a fixed order, or through the kotlinx serializer returned by the companion.
 * Every field is a mutable var with a non-null default.
 */
package com.caltavik.mimetra.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class MimeTraEntity : Parcelable {
    var id: Int = 0
    var name: String = ""
    var transliteration: String = ""
    var translation: String = ""
    var descriptionAr: String = ""
    var descriptionEn: String = ""
    
    /**
     * Leaves id at 0 and every string empty.
     */
    constructor()
    
    constructor(
        id: Int,
        name: String,
        transliteration: String,
        translation: String,
        descriptionAr: String,
        descriptionEn: String
    ) {
        this.id = id
        this.name = name
        this.transliteration = transliteration
        this.translation = translation
        this.descriptionAr = descriptionAr
        this.descriptionEn = descriptionEn
    }
    
    /**
     * Two instances with the same six values are equal even when they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MimeTraEntity) return false
        
        val that = other as MimeTraEntity
        
        if (id != that.id) return false
        if (name != that.name) return false
        if (transliteration != that.transliteration) return false
        if (translation != that.translation) return false
        if (descriptionAr != that.descriptionAr) return false
        if (descriptionEn != that.descriptionEn) return false
        
        return true
    }
    
    /**
     * Hashing folds the fields in with a factor of 31. With id 1 and all five strings empty, each
     * string hash is 0, so the result is 31^5 = 28629151. Because the fields are vars, changing
     * one after the entity is stored in a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + transliteration.hashCode()
        result = 31 * result + translation.hashCode()
        result = 31 * result + descriptionAr.hashCode()
        result = 31 * result + descriptionEn.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "MimeTraEntity(" +
            "id=" + id + ", " +
            "name=" + name + ", " +
            "transliteration=" + transliteration + ", " +
            "translation=" + translation + ", " +
            "descriptionAr=" + descriptionAr + ", " +
            "descriptionEn=" + descriptionEn +
            ")"
    }
    
    /**
     * Writes the id first and then the five strings. createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(transliteration)
        parcel.writeString(translation)
        parcel.writeString(descriptionAr)
        parcel.writeString(descriptionEn)
    }
    
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        /** The serializer the plugin would give this @Serializable class (MimeTraEntitySerializer), typed as the route's NavType takes it. */
        @Suppress("UNCHECKED_CAST")
        fun serializer() = app.mimetra.model.MimeTraEntitySerializer as kotlinx.serialization.KSerializer<Any?>

        @JvmField
        val CREATOR: Parcelable.Creator<MimeTraEntity> = object : Parcelable.Creator<MimeTraEntity> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): MimeTraEntity = MimeTraEntity(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<MimeTraEntity?> = arrayOfNulls(size)
        }
    }
}

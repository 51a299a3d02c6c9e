package com.okta.android.auth.core

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationFragmentContent(
    val type: NotificationFragmentType,
    val message: String,
    val details: String? = null,
    val retryAction: String? = null,
    val extras: Bundle? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(message)
        dest.writeString(details)
        dest.writeString(retryAction)
        dest.writeBundle(extras)
    }

    companion object CREATOR : Parcelable.Creator<NotificationFragmentContent> {
        override fun createFromParcel(source: Parcel): NotificationFragmentContent = NotificationFragmentContent(
            NotificationFragmentType.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readBundle(NotificationFragmentContent::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<NotificationFragmentContent?> = arrayOfNulls(size)
    }
}

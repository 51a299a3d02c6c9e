package com.okta.android.auth.storage.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.integrity.CharDecoder
import app.integrity.MiscUtil
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

@Entity(
    tableName = "enrollment_info",
    foreignKeys = [
        ForeignKey(
            entity = OrganizationInfo::class,
            parentColumns = ["organizationRowId"],
            childColumns = ["parentOrganizationRowId"],
            onDelete = ForeignKey.RESTRICT
        )
    ],
    indices = [
        Index(value = ["enrollmentId"], unique = true),
        Index(value = ["userId"], unique = true),
        Index(value = ["parentOrganizationRowId"])
    ]
)
data class EnrollmentInfo(
    @Embedded
    val enrollmentValues: EnrollmentValues,

    val parentOrganizationRowId: Int
) {
    @PrimaryKey(autoGenerate = true)
    var enrollmentRowId: Long = 0

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (RandomSource.seed() xor 0xffffe502.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromCode(seed + seed + index + decoder.codeOf(code))
            index++
        }
        val builder1 = builder.append(String(codes, 0, index)).append(enrollmentValues)
            .append(MiscUtil.decode("", (RegisterBank.seed() xor 0x30c4).toShort()))
            .append(parentOrganizationRowId)
        val seed1 = (SeedKeyProviderB.seed() xor 0xffffa539.toInt()).toShort()
        val seed2 = (SeedKeyProviderB.seed() xor 0xfffff9a3.toInt()).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val decoder = CharDecoder.of(code)
            codes1[index1] = decoder.fromCode(seed1 + index1 + decoder.codeOf(code) - seed2)
            index1++
        }
        return builder1.append(String(codes1, 0, index1)).toString()
    }
}

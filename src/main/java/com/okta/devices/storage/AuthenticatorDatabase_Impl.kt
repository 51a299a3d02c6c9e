package com.okta.devices.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import com.okta.devices.storage.dao.AccountInformationDao
import com.okta.devices.storage.dao.AccountInformationDao_Impl
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.dao.DeviceInformationDao_Impl
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.dao.EnrollmentInformationDao_Impl
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.dao.MethodInformationDao_Impl
import com.okta.devices.storage.dao.OrganizationInformationDao
import com.okta.devices.storage.dao.OrganizationInformationDao_Impl
import com.okta.devices.storage.dao.PublicKeyCredentialSourceDao
import com.okta.devices.storage.dao.PublicKeyCredentialSourceDao_Impl
import kotlin.reflect.KClass

@Suppress("DEPRECATION")
internal class AuthenticatorDatabase_Impl : AuthenticatorDatabase() {
  // The open delegate stands in its own class; it reaches the protected tracker set-up through here.
  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  private val _accountInformationDao: Lazy<AccountInformationDao> = lazy {
    AccountInformationDao_Impl(this)
  }

  private val _enrollmentInformationDao: Lazy<EnrollmentInformationDao> = lazy {
    EnrollmentInformationDao_Impl(this)
  }

  private val _deviceInformationDao: Lazy<DeviceInformationDao> = lazy {
    DeviceInformationDao_Impl(this)
  }

  private val _methodInformationDao: Lazy<MethodInformationDao> = lazy {
    MethodInformationDao_Impl(this)
  }

  private val _organizationInformationDao: Lazy<OrganizationInformationDao> = lazy {
    OrganizationInformationDao_Impl(this)
  }

  private val _publicKeyCredentialSourceDao: Lazy<PublicKeyCredentialSourceDao> = lazy {
    PublicKeyCredentialSourceDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = AuthenticatorDatabaseOpenDelegate(this)
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Table names are decoded at runtime.
    val fourthKey = (IntSource.value() xor 0xffffdd93.toInt()).toShort()
    val fourthOffset = (IntSource.value() xor 0xffffeb87.toInt()).toShort()
    val fourthCodes = IntArray("".length)
    val fourthCursor = StringCursor("")
    var fourthLength = 0
    while (fourthCursor.hasNext()) {
      val code = fourthCursor.next()
      val decoder = CharDecoder.forChar(code)
      fourthCodes[fourthLength] = decoder.charOf(decoder.codeOf(code) - (fourthKey + fourthLength) - fourthOffset)
      fourthLength++
    }
    val fourthTable = String(fourthCodes, 0, fourthLength)
    val fifthKey = (RandomSource.value() xor 0x6657).toShort()
    val fifthCodes = IntArray("".length)
    val fifthCursor = StringCursor("")
    var fifthLength = 0
    while (fifthCursor.hasNext()) {
      val code = fifthCursor.next()
      val decoder = CharDecoder.forChar(code)
      fifthCodes[fifthLength] = decoder.charOf(fifthKey + fifthKey + fifthKey + fifthLength + decoder.codeOf(code))
      fifthLength++
    }
    val fifthTable = String(fifthCodes, 0, fifthLength)
    val firstKey = (SeedSource.value() xor 0xffffd23f.toInt()).toShort()
    val firstStep = (SeedSource.value() xor 0xffff9fdb.toInt()).toShort()
    val firstCodes = IntArray("".length)
    val firstCursor = StringCursor("")
    var firstLength = 0
    while (firstCursor.hasNext()) {
      val code = firstCursor.next()
      val decoder = CharDecoder.forChar(code)
      firstCodes[firstLength] = decoder.charOf(decoder.codeOf(code) - ((firstLength * firstStep) xor firstKey.toInt()))
      firstLength++
    }
    val firstTable = String(firstCodes, 0, firstLength)
    val secondTable = TextDecoder.decode("", (KeySource.value() xor 0x3958).toShort(),
        (KeySource.value() xor 0x7aab).toShort())
    val thirdKey = (SaltSource.value() xor 0x75ba).toShort()
    val thirdStep = (SaltSource.value() xor 0x129d).toShort()
    val thirdCodes = IntArray("".length)
    val thirdCursor = StringCursor("")
    var thirdLength = 0
    while (thirdCursor.hasNext()) {
      val code = thirdCursor.next()
      val decoder = CharDecoder.forChar(code)
      thirdCodes[thirdLength] = decoder.charOf(decoder.codeOf(code) - (KeyTable.KEYS[thirdLength % KeyTable.KEYS.size] xor (thirdLength * thirdStep + thirdKey)))
      thirdLength++
    }
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        firstTable, secondTable, String(thirdCodes, 0, thirdLength), fourthTable, fifthTable)
  }

  public override fun clearAllTables() {
    // Table names are decoded at runtime.
    val fourthKey = (SeedSource.value() xor 0xffff948c.toInt()).toShort()
    val fourthCodes = IntArray("".length)
    val fourthCursor = StringCursor("")
    var fourthLength = 0
    while (fourthCursor.hasNext()) {
      val code = fourthCursor.next()
      val decoder = CharDecoder.forChar(code)
      fourthCodes[fourthLength] = decoder.charOf(decoder.codeOf(code) - (KeyTable.KEYS[fourthLength % KeyTable.KEYS.size] xor (fourthKey + fourthLength)))
      fourthLength++
    }
    val fourthTable = String(fourthCodes, 0, fourthLength)
    val fifthTable = StringDecoder.decode("", (MaskSource.value() xor 0xffff8dbb.toInt()).toShort(),
        (MaskSource.value() xor 0xffff9850.toInt()).toShort())
    val firstTable = KeyTable.decode("", (MaskSource.value() xor 0xffffa88b.toInt()).toShort())
    val secondKey = (KeySource.value() xor 0x312a).toShort()
    val secondCodes = IntArray("".length)
    val secondCursor = StringCursor("")
    var secondLength = 0
    while (secondCursor.hasNext()) {
      val code = secondCursor.next()
      val decoder = CharDecoder.forChar(code)
      val decoded = decoder.codeOf(code)
      secondCodes[secondLength] = decoder.charOf((KeyTable.KEYS[secondLength % KeyTable.KEYS.size] xor (secondKey + secondKey + secondLength)) + decoded)
      secondLength++
    }
    val secondTable = String(secondCodes, 0, secondLength)
    val thirdKey = (IntSource.value() xor 0xfffffe6b.toInt()).toShort()
    val thirdCodes = IntArray("".length)
    val thirdCursor = StringCursor("")
    var thirdLength = 0
    while (thirdCursor.hasNext()) {
      val code = thirdCursor.next()
      val decoder = CharDecoder.forChar(code)
      thirdCodes[thirdLength] = decoder.charOf(decoder.codeOf(code) - (thirdKey + thirdKey + thirdKey + thirdLength))
      thirdLength++
    }
    super.performClear(true, firstTable, secondTable, String(thirdCodes, 0, thirdLength), fourthTable, fifthTable)
  }

  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>>
      {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountInformationDao::class, AccountInformationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnrollmentInformationDao::class, EnrollmentInformationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceInformationDao::class, DeviceInformationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MethodInformationDao::class, MethodInformationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizationInformationDao::class,
        OrganizationInformationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PublicKeyCredentialSourceDao::class,
        PublicKeyCredentialSourceDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out
      AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AuthenticatorDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AuthenticatorDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AuthenticatorDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AuthenticatorDatabase_AutoMigration_4_5_Impl())
    return _autoMigrations
  }

  override fun accountInformationDao(): AccountInformationDao = _accountInformationDao.value

  override fun enrollmentInformationDao(): EnrollmentInformationDao = _enrollmentInformationDao.value

  override fun deviceInformationDao(): DeviceInformationDao = _deviceInformationDao.value

  override fun methodInformationDao(): MethodInformationDao = _methodInformationDao.value

  override fun organizationInformationDao(): OrganizationInformationDao =
      _organizationInformationDao.value

  override fun publicKeyCredentialSourceDao(): PublicKeyCredentialSourceDao =
      _publicKeyCredentialSourceDao.value
}

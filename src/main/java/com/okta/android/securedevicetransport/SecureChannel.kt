package com.okta.android.securedevicetransport

/**
 * This class takes a [baseChannel] and decrypts data read from the input stream
 * and encrypts data to be written to the ouput stream.
 * The encryption and Decryption is done using [dataEncryptionProvider]
 */
class SecureChannel(
    @JvmField val baseChannel: IOChannel,
    @JvmField val dataEncryptionProvider: DataEncryptionProvider
) : IOChannel {

    /**
     * reads data from the [baseChannel] and decrypts it using [dataEncryptionProvider]
     *
     * @return a result object wrapping decrypted [ByteArray] or a failure if an error occurs
     */
    override suspend fun read(): Result<ByteArray> {
        val data = baseChannel.read().getOrElse {
            return Result.failure(it)
        }

        return try {
            Result.success(dataEncryptionProvider.decrypt(data))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * encrypts [data] using [dataEncryptionProvider] and writes it to [baseChannel]
     *
     * @param data plain data bytes to be written to stream
     *
     * @return Result object wrapping [Unit] or a failure if an error occurs
     */
    override suspend fun write(data: ByteArray): Result<Unit> {
        val encrypted = try {
            dataEncryptionProvider.encrypt(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return baseChannel.write(encrypted)
    }
}

package sdk.pendo.io.failure

import sdk.pendo.io.data.BytePairResult
import sdk.pendo.io.data.BytePairSource
import sdk.pendo.io.source.DataSource
import sdk.pendo.io.util.ExceptionChecks

class BytePairFetcher(val source: BytePairSource) : DataSource<BytePairResult> {
    override suspend fun fetch(): BytePairResult {
        val first = try {
            source.readFirst()
        } catch (e: Exception) {
            if (ExceptionChecks.isIgnorable(e)) {
                return Skipped
            }
            return ExceptionResult(e)
        }
        val second = try {
            source.readSecond()
        } catch (e: Exception) {
            if (ExceptionChecks.isIgnorable(e)) {
                return DefaultLabel
            }
            return ExceptionWrapper2(e)
        }
        return BytePairResult.Success(first, second)
    }

    override suspend fun store(item: BytePairResult) {
    }

    override suspend fun isValid(value: BytePairResult?): Boolean {
        return value is BytePairResult.Success
    }
}

package sdk.pendo.io.crash

import android.content.Context
import codec.CharMapper
import app.reflect.Prng
import app.reflect.SeedKeys
import app.reflect.TextCursor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import sdk.pendo.io.init.InitManager
import sdk.pendo.io.util.FileUtils2

object InitScope : CoroutineScope {

    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    @JvmStatic
    fun launchInit(context: Context, name:String): Job = launch {
        val key = (SeedKeys.nextInt() xor 0x3233).toShort().toInt()
        val offset = (SeedKeys.nextInt() xor 0x5332).toShort().toInt()
        FileUtils2.writeCacheText(context, name, decodeText("") { index, code -> key + index + code - offset })
    }

    @JvmStatic
    fun isReady(context: Context): Boolean {
        val key = (Prng.nextInt() xor 0x678e).toShort().toInt()
        val offset = (Prng.nextInt() xor 0x6df4).toShort().toInt()
        return FileUtils2.deleteCacheFile(context, decodeText("") { index, code -> key + index + code + offset })
    }

    @JvmStatic
    fun getStoredValue(context: Context): String? {
        val key = (SeedKeys.nextInt() xor 0x710c).toShort().toInt()
        return FileUtils2.readCacheFile(context, decodeText("") { index, code -> code - (key xor index) })
    }
    @JvmStatic
    fun sendStoredValue(context: Context): Job = launch {
        InitManager.getInstance().sendRawData(getStoredValue(context))
    }

}

/** Rebuilds a string from [text], passing each character code and its index through [transform]. */
private inline fun decodeText(text: String, transform: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(text.length)
    val cursor = TextCursor(text)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val mapper = CharMapper.of(ch)
        codes[index] = mapper.fromCode(transform(index, mapper.toCode(ch)))
        index++
    }
    return String(codes, 0, index)
}

package interceptors

import codec.KeyBank
import codec.KeyBlock
import codec.StringCodec
import codec.TextCodec
import com.instabug.apm.di.InterceptorsServiceLocator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [InterceptorsServiceLocator.postNetworkLoggingTask] as a [Function1].
 */
class PostTaskFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    InterceptorsServiceLocator::class.java,
    TextCodec.decode("", (KeyBank.seed() xor 0x6583).toShort()),
    StringCodec.decodeWithKeys(
        "",
        (KeyBlock.seed() xor 0xffffd724.toInt()).toShort(),
        (KeyBlock.seed() xor 0xffffb70b.toInt()).toShort()
    ),
    0
), Function1<Any?, Any?> {

    fun postTask(runnable: Runnable) {
        InterceptorsServiceLocator.postNetworkLoggingTask(runnable)
    }

    override fun invoke(p1: Any?): Any? {
        postTask(p1 as Runnable)
        return Unit
    }
}

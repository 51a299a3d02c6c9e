package com.instabug.bug.utils

import com.instabug.bug.model.Bug
import com.instabug.bug.testingreport.TestingReportEventPublisher
import com.instabug.library.internal.storage.operation.DiskOperationCallback
import com.instabug.library.util.InstabugSDKLogger
import app.reflect.u16du41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f

internal class BugDeleteCallback(private val bug: Bug) : DiskOperationCallback<Boolean> {

    override fun onSuccess(result: Boolean?) {
        BugDeletionHelper.deleteBug(this.bug)
        TestingReportEventPublisher.instance.post(1)
    }

    override fun onFailure(throwable: Throwable) {
        InstabugSDKLogger.e(
            u90au41f.Ǘ("", (u5da.乊() xor 0x1264).toShort()),
            u16du41f.Ҁ("", (u5d9u5d7.___23() xor 0x7884).toShort()) + throwable.message,
            throwable
        )
        TestingReportEventPublisher.instance.post(1)
    }
}

package com.instabug.apm.appflow.usecases

fun interface UseCase<in I, out O> {
    operator fun invoke(input: I): O
}

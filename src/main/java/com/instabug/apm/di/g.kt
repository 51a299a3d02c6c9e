package com.instabug.apm.di

typealias g<T> = Provider<T>

package com.instabug.library.sessionV3.model

sealed class ListModel(val items: List<*>) {
    class ArrayListModel(items: List<*>) : ListModel(items)
    class LinkedListModel(items: List<*>) : ListModel(items)
}

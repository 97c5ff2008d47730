/*
 * Serializable sort entry with id, name, type and a selection flag; toString prints all four
 * fields in order.
 */
package com.melmelor.lereader.bean

import java.io.Serializable

data class BookSort(var id: Int = 0, var name: String = "", var type: Int = 0, var select: Boolean = false):
    Serializable {

    override fun toString(): String {
        return "BookSort(id=$id, name='$name', type=$type, select=$select)"
    }
}

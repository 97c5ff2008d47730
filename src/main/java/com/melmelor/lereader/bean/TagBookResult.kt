/*
 * Pairs a total count with one list of TagBook entries.
 */
package com.melmelor.lereader.bean

data class TagBookResult(
    var count: Int,
    var list: List<TagBook>
)

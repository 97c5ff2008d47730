/*
 * Lists four ad sites: Shelf, discovery, read and profile.
 */
package com.melmelor.lereader.bean

enum class AdsSite {
    Shelf,
    discovery,
    read,
    profile
}

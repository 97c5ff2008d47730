/*
 * Reading fonts. BookConfig stores the constant name and maps each constant to a font resource.
 */
package com.melmelor.lereader.wiget.read;

public enum ReadFont {
    LibreBaskerville,
    SourceSansPro,
    Roboto
}

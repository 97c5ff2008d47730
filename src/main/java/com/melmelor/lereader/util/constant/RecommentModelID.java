/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.melmelor.lereader.util.constant;

public class RecommentModelID {
}

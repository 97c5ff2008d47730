/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.melmelor.lereader.bean;

public class BookIndexBean {
}

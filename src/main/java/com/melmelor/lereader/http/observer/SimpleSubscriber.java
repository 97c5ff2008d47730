/*
 * Declares an empty class with no fields or methods.
 */
package com.melmelor.lereader.http.observer;

public class SimpleSubscriber {}

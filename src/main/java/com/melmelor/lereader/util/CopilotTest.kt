/*
 * Declares an empty class with no members or behavior.
 */
package com.melmelor.lereader.util

class CopilotTest
